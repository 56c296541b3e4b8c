/*
 * Displays the ticket fields received as intent extras and can save the screen as a PNG on
 * external storage. onCreate fills the text views and shows a loading dialog. One background
 * thread waits 2 s, posts a UI-thread change that makes the ticket layout visible, and dismisses
 * the dialog. Another waits 3 s and posts a capture of the screen root. On save, saveScreenshot
 * writes the PNG into ScreenshotHolder's folder, records its path, Uri and bitmap in
 * ScreenshotHolder, asks the media scanner to index the file and opens MyCreationActivity.
 */
package selretor.fakeidcardmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ScreenshotHolder;

public class MovieTicketViewActivity extends Activity {

	/**
	 * Static, so it always points at the root of the most recently created instance, since each
	 * onCreate overwrites it.
	 */
	static RelativeLayout screenRoot;
	TextView theaterNameView;
	TextView movieTitleView;
	TextView showTimeView;
	TextView showDateView;
	TextView hallNumberView;
	TextView ticketPriceView;
	TextView purchaseDateView;
	ImageButton menuButton, saveButton ,homeButton;
	LinearLayout ticketLayout;
	String theaterName, movieTitle, showTime, showDate, hallNumber,
			ticketPrice, purchaseDate;

	ProgressDialog loadingDialog;
	Context context = this;
	Bitmap screenshot;

	/**
	 * Draws the view into an ARGB_8888 bitmap of its measured size, at 4 bytes per pixel, so a
	 * 1080×1920 view takes about 8.3 MB. It returns null when the view is null or drawing throws;
	 * an unmeasured view has width 0, which makes createBitmap throw and is caught here.
	 */
	public static Bitmap captureView(View view) {
		Bitmap screenshot = null;

		try {
			if (view != null) {
				screenshot = Bitmap.createBitmap(view.getMeasuredWidth(),
						view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

				Canvas canvas = new Canvas(screenshot);

				view.draw(canvas);
			}
		} catch (Exception e) {
			Log.d("ScreenShotActivity",
					"Failed to capture screenshot because:" + e.getMessage());
		}

		return screenshot;
	}

	private void saveScreenshot() {
		// The drawing cache has to be enabled before getDrawingCache returns a bitmap; it is
		// switched off again only after a successful write.
		screenRoot.setDrawingCacheEnabled(true);
		ScreenshotHolder.screenshot = screenRoot.getDrawingCache();
		String extStorageDirectory = Environment.getExternalStorageDirectory()
				.toString();
		File folder = new File(extStorageDirectory + "/"
				+ ScreenshotHolder.folderName);
		folder.mkdirs();
		// The millisecond timestamp gives each save a new name, so the exists and delete check
		// below matters only on a name collision.
		File file = new File(folder, "FakeIdCard_ " + System.currentTimeMillis()
				+ ".png");
		ScreenshotHolder.imagePath = file.getPath();
		ScreenshotHolder.imageUri = Uri.parse(ScreenshotHolder.imagePath);

		if (file.exists())
			file.delete();
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
			try (FileOutputStream ostream = new FileOutputStream(file)) {
				// PNG is lossless, and Bitmap.compress ignores the quality value of 80 for this
				// format.
				ScreenshotHolder.screenshot.compress(Bitmap.CompressFormat.PNG, 80,
						ostream);
			}
			screenRoot.setDrawingCacheEnabled(false);
			Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Save Failed", Toast.LENGTH_SHORT).show();
			// On failure the method returns before the media scan and navigation, so the user
			// stays on this screen.
			return;
		}
		// The scan broadcast asks the media scanner to index the new file so that gallery apps can
		// list it.
		Intent mediaScannerIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		ScreenshotHolder.imageUri = Uri.fromFile(new File(
				ScreenshotHolder.imagePath));
		mediaScannerIntent.setData(ScreenshotHolder.imageUri);
		sendBroadcast(mediaScannerIntent);

		Intent getBack = new Intent(this, MyCreationActivity.class);
		getBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(getBack);

	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(MovieTicketViewActivity.this, Splash.class);
		startActivity(i);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_movie_ticket);

		theaterNameView = (TextView) findViewById(R.id.textView4);
		movieTitleView = (TextView) findViewById(R.id.textView5);
		showTimeView = (TextView) findViewById(R.id.textView6);
		showDateView = (TextView) findViewById(R.id.textView7);
		ticketPriceView = (TextView) findViewById(R.id.textView8);
		hallNumberView = (TextView) findViewById(R.id.textView9);
		purchaseDateView = (TextView) findViewById(R.id.textView10);
		menuButton = (ImageButton) findViewById(R.id.imageButton1);
		saveButton = (ImageButton) findViewById(R.id.imageButton2);
		homeButton = (ImageButton) findViewById(R.id.imageButton3);
		screenRoot = (RelativeLayout) findViewById(R.id.screenroot);

		ticketLayout = (LinearLayout) findViewById(R.id.ly);

		Intent i = getIntent();
		// The activity must be launched with all seven extras, as MovieTicketCreateActivity does,
		// because a missing key returns null and the toString call then throws.
		theaterName = i.getStringExtra("tname").toString();
		movieTitle = i.getStringExtra("mtitle").toString();
		showTime = i.getStringExtra("stime").toString();
		showDate = i.getStringExtra("sdate").toString();
		hallNumber = i.getStringExtra("hno").toString();
		ticketPrice = i.getStringExtra("tprice").toString();
		purchaseDate = i.getStringExtra("pdate").toString();

		theaterNameView.setText(theaterName);
		movieTitleView.setText(movieTitle);
		showTimeView.setText(showTime);
		showDateView.setText(showDate);
		ticketPriceView.setText(ticketPrice);
		hallNumberView.setText(hallNumber);
		purchaseDateView.setText(purchaseDate);

		loadingDialog = ProgressDialog.show(MovieTicketViewActivity.this, "",
				"Loading...");
		new Thread() {
			public void run() {
				try {
					sleep(2000);
					final View parentLayout = ticketLayout;

					// View changes must run on the UI thread, so the visibility change is posted
					// to the layout and runs 100 ms later; it is skipped if the layout is pressed
					// at that moment.
					parentLayout.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (!ticketLayout.isPressed()) {
								parentLayout.setVisibility(View.VISIBLE);
							}
						}
					}, 100);

				} catch (Exception e) {
					Log.e("tag", e.getMessage());
				}

				// dismiss the progressdialog
				loadingDialog.dismiss();
			}
		}.start();

		new Thread() {

			@Override
			public void run() 
			{
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
					return;
				} finally {
					// A finally block also runs after the return in the catch, so the capture is
					// posted both after a normal 3 s sleep and after an interrupt. The capture
					// runs through post on the UI thread because views must be drawn there.
					screenRoot.post(new Runnable() {
						public void run() {
							screenshot = captureView(screenRoot);

						}
					});
				}
			}
		}.start();

		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				saveScreenshot();
			}
		});
		homeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MovieTicketViewActivity.this,MainActivity.class);
				startActivity(i);
			}
		});
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
