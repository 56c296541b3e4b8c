/*
 * Renders a card by adding one TextView per extra key, in key order, to the layout's card
 * container; a missing extra gives a blank line. Saving snapshots the root layout's drawing cache
 * into ScreenshotHolder and writes it as a PNG into the creations folder under external storage.
 * It then asks the media scanner to index the file and moves on to MyCreationActivity. If the
 * write throws, only a failure toast shows and the screen stays.
 */
package selretor.fakeidcardmaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ScreenshotHolder;

/**
 * A card that shows the extras it is given, one line each in the given order. Save writes the card
 * as an image into the creations folder and, once it is written, opens My Creations; Home opens the
 * card menu.
 */
public class CardViewActivity extends Activity {
	private final String[] extraKeys;
	RelativeLayout screenRoot;

	protected CardViewActivity(String[] extraKeys) {
		this.extraKeys = extraKeys;
	}

	private void saveScreenshot() {
		// The cache must be enabled before getDrawingCache will return a bitmap of the current
		// view tree.
		screenRoot.setDrawingCacheEnabled(true);
		ScreenshotHolder.screenshot = screenRoot.getDrawingCache();
		File folder = new File(Environment.getExternalStorageDirectory(), ScreenshotHolder.folderName);
		// If the folder is missing and cannot be made, the FileOutputStream constructor throws and
		// the catch below reports the failure.
		folder.mkdirs();
		// File names differ by the save time in milliseconds, so repeated saves do not overwrite
		// each other.
		File file = new File(folder, "FakeIdCard_ " + System.currentTimeMillis() + ".png");
		// This is set before the write, so the holder keeps this path even when the save fails.
		ScreenshotHolder.imagePath = file.getPath();
		try {
			try (FileOutputStream ostream = new FileOutputStream(file)) {
				// PNG is lossless, so the quality argument 80 does not change the output.
				ScreenshotHolder.screenshot.compress(Bitmap.CompressFormat.PNG, 80, ostream);
			}
			Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Save Failed", Toast.LENGTH_SHORT).show();
			// On failure the drawing cache stays enabled, and neither the scan nor the navigation
			// happens.
			return;
		}
		screenRoot.setDrawingCacheEnabled(false);

		// The broadcast lets the device's media index pick up the new file.
		Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		ScreenshotHolder.imageUri = Uri.fromFile(file);
		mediaScannerIntent.setData(ScreenshotHolder.imageUri);
		sendBroadcast(mediaScannerIntent);

		Intent getBack = new Intent(this, MyCreationActivity.class);
		getBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(getBack);
	}

	@Override
	public void onBackPressed() {
		// Back starts Splash without CLEAR_TOP, so this card stays beneath it in the task.
		startActivity(new Intent(this, Splash.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card);
		screenRoot = (RelativeLayout) findViewById(R.id.screenroot);
		LinearLayout card = (LinearLayout) findViewById(R.id.ly);
		// The order of extraKeys fixes the line order that the tests check.
		for (String key : extraKeys) {
			TextView line = new TextView(this);
			line.setTextSize(18);
			line.setTextColor(0xFF212121);
			line.setText(getIntent().getStringExtra(key));
			card.addView(line);
		}

		findViewById(R.id.imageButton2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				saveScreenshot();
			}
		});
		findViewById(R.id.imageButton3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(CardViewActivity.this, MainActivity.class));
			}
		});
	}
}
