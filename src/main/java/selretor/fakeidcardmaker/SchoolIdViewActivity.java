/*
 * Shows the school card built from the eight extras sent by SchoolIdCreateActivity and lets the
 * user save the visible layout as a PNG. onCreate fills the text and photo views, shows a loading
 * dialog and starts two timed threads. One reveals contentLayout after about 2.1 seconds and
 * dismisses the dialog. The other captures screenRoot into the screenshot field after 3 seconds,
 * on the UI thread. Saving takes a fresh drawing cache of screenRoot and writes it under
 * ScreenshotHolder.folderName on external storage. It then records the path and Uri in
 * ScreenshotHolder, asks the media scanner to index the file and opens MyCreationActivity.
 */
package selretor.fakeidcardmaker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BaseActivity;
import unnamed.ScreenshotHolder;

public class SchoolIdViewActivity extends BaseActivity {

    String schoolName, name, dob, idNumber, className, address, mobileNumber,
            photoPath;
    ProgressDialog loadingDialog;
    SchoolIdViewActivity activity = this;
    ImageButton actionButton, saveButton, homeButton;
    RelativeLayout screenRoot;
    LinearLayout contentLayout;

    TextView schoolNameView, nameView, dobView, idNumberView, classView,
            addressView, mobileView;
    ImageView photoView;
    Bitmap screenshot;

    /**
     * Renders the view at its measured size into a new ARGB_8888 bitmap. If the view has not been
     * measured, a zero width or height makes createBitmap throw. That is logged and null is
     * returned, which is also the result for a null view.
     */
    public static Bitmap captureView(View view) {
        Bitmap screenShot = null;
        if (view != null)
            try {
                screenShot = Bitmap.createBitmap(view.getMeasuredWidth(),
                        view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(screenShot);

                view.draw(canvas);
            } catch (Exception e) {
                Log.d("ScreenShotActivity",
                        "Failed to capture screenshot because:" + e.getMessage());
            }
        return screenShot;
    }

    private void saveScreenshot() {

        // Enabling the cache before getDrawingCache makes the call build a bitmap of the current
        // layout, which becomes ScreenshotHolder.screenshot.
        screenRoot.setDrawingCacheEnabled(true);
        ScreenshotHolder.screenshot = screenRoot.getDrawingCache();

        String extStorageDirectory = Environment.getExternalStorageDirectory()
                .toString();

        File mkDir = new File(extStorageDirectory + "/" + ScreenshotHolder.folderName);
        mkDir.mkdirs();

        // The millisecond timestamp keeps names distinct between saves; a time of 123456 gives
        // "FakeIdCard_ 123456.png", including the space after the underscore.
        File file = new File(mkDir, "FakeIdCard_ " + System.currentTimeMillis() + ".png");
        ScreenshotHolder.imagePath = file.getPath();
        // This first Uri is parsed from a bare path with no scheme; it is replaced with a file Uri
        // before the scan broadcast.
        ScreenshotHolder.imageUri = Uri.parse(ScreenshotHolder.imagePath);

        if (file.exists()) {
            file.delete();
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            try (FileOutputStream ostream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 80 has no effect on the output.
                ScreenshotHolder.screenshot.compress(Bitmap.CompressFormat.PNG, 80, ostream);
            }
            screenRoot.setDrawingCacheEnabled(false);
            Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT)
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Save Failed", Toast.LENGTH_SHORT).show();
            // Returning here skips the scan broadcast and the move to MyCreationActivity, so the
            // user stays on the card.
            return;
        }

        // let the media scanner pick up the saved image
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        // ACTION_MEDIA_SCANNER_SCAN_FILE takes a file scheme Uri, which lets the scanner find the
        // new PNG.
        ScreenshotHolder.imageUri = Uri.fromFile(new File(ScreenshotHolder.imagePath));

        intent.setData(ScreenshotHolder.imageUri);
        sendBroadcast(intent);
        Intent intent2 = new Intent(SchoolIdViewActivity.this, MyCreationActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
    }

    @Override
    public void onBackPressed() {

        // Back opens Splash without finishing this activity or clearing the stack.
        Intent intent2 = new Intent(SchoolIdViewActivity.this, Splash.class);
        startActivity(intent2);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_id);
        Window window = SchoolIdViewActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // setStatusBarColor exists only from API 21, hence the version check; the flags above let
        // the window draw its own status bar background.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(SchoolIdViewActivity.this.getResources().getColor(
                    R.color.instacolor));
        }

        schoolNameView = (TextView) findViewById(R.id.textView4);
        nameView = (TextView) findViewById(R.id.textView5);
        dobView = (TextView) findViewById(R.id.textView6);
        classView = (TextView) findViewById(R.id.textView7);
        idNumberView = (TextView) findViewById(R.id.textView8);
        addressView = (TextView) findViewById(R.id.textView9);
        mobileView = (TextView) findViewById(R.id.textView10);
        photoView = (ImageView) findViewById(R.id.imageView1);
        actionButton = (ImageButton) findViewById(R.id.imageButton1);
        saveButton = (ImageButton) findViewById(R.id.imageButton2);
        homeButton = (ImageButton) findViewById(R.id.imageButton3);
        screenRoot = (RelativeLayout) findViewById(R.id.screenroot);
        contentLayout = (LinearLayout) findViewById(R.id.ly);

        Intent i = getIntent();
        // getStringExtra returns null for a missing key, so toString throws a NullPointerException
        // unless all eight keys are present.
        name = i.getStringExtra("name").toString();
        dob = i.getStringExtra("dob").toString();
        mobileNumber = i.getStringExtra("mno").toString();
        address = i.getStringExtra("add").toString();
        schoolName = i.getStringExtra("sname").toString();
        className = i.getStringExtra("clas").toString();
        idNumber = i.getStringExtra("idno").toString();
        photoPath = i.getStringExtra("pa").toString();

        schoolNameView.setText(schoolName);
        nameView.setText(name);
        dobView.setText(dob);
        classView.setText(className);
        idNumberView.setText(idNumber);
        addressView.setText(address);
        mobileView.setText(mobileNumber);

        // Decodes the photo file written by the create screen; if decoding fails, decodeFile
        // returns null and the view shows no image.
        photoView.setImageBitmap(BitmapFactory.decodeFile(photoPath));

        loadingDialog = ProgressDialog.show(this, "", "Loading...");

        // This thread waits 2000 ms, then posts a reveal of contentLayout with a further 100 ms
        // delay. The layout therefore appears about 2.1 seconds after start, unless it is pressed
        // at that moment. The dialog is dismissed after the wait even if the sleep throws.
        new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    final LinearLayout layout = contentLayout;
                    layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!contentLayout.isPressed()) {
                                layout.setVisibility(View.VISIBLE);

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

        // capture the card once it has been laid out
        new Thread() {
            public void run() {
                try {
                    sleep(3000);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Posting from finally queues the capture on the UI thread even if the sleep
                    // is interrupted. The 3000 ms wait gives the layout time to be measured, so
                    // the size is non-zero.
                    screenRoot.post(new Runnable() {

                        @Override
                        public void run() {
                            screenshot = captureView(screenRoot);
                        }
                    });
                }
            }
        }.start();

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The save reads a fresh drawing cache of screenRoot rather than the screenshot
                // field.
                saveScreenshot();

            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Home starts MainActivity without CLEAR_TOP, so earlier screens stay on the stack
                // below it.
                Intent intent2 = new Intent(SchoolIdViewActivity.this, MainActivity.class);
                startActivity(intent2);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
