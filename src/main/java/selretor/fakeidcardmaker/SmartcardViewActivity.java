/*
 * Shows a smartcard built from six extras and saves the visible layout as a PNG. The extras are
 * name, date of birth, id number, gender, photo path and signature image path. onCreate fills the
 * views and maps the gender text to a Devanagari label. It then runs two timed threads: one
 * reveals contentLayout after about 2.1 seconds and dismisses the loading dialog, the other
 * captures screenRoot into screenshot after 3 seconds. The save button writes a fresh drawing
 * cache under ScreenshotHolder.folderName and publishes its path and Uri through ScreenshotHolder.
 * It then triggers a media scan and opens MyCreationActivity.
 */
package selretor.fakeidcardmaker;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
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

public class SmartcardViewActivity extends BaseActivity {

    String name, dob, idNumber, photoPath, gender, signaturePath;
    ProgressDialog loadingDialog;

    ImageButton saveButton, homeButton;
    RelativeLayout screenRoot;
    LinearLayout contentLayout;
    Context context = this;
    TextView nameView, dobView, idNumberView, genderView, genderLabel;
    ImageView photoView, topImageView;
    Bitmap screenshot;
    private ImageView signatureView;

    /**
     * Draws the view at its measured size onto a new ARGB_8888 bitmap. An unmeasured view gives
     * zero dimensions, so createBitmap throws and the logged failure leaves null as the result. A
     * null view also returns null.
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
        // The drawing cache must be enabled before getDrawingCache so that the current layout is
        // rendered into the bitmap stored in ScreenshotHolder.
        screenRoot.setDrawingCacheEnabled(true);
        ScreenshotHolder.screenshot = screenRoot.getDrawingCache();

        String extStorageDirectory = Environment.getExternalStorageDirectory()
                .toString();
        File mkDir = new File(extStorageDirectory + "/" + ScreenshotHolder.folderName);
        mkDir.mkdirs();

        // Each save gets a new name from the millisecond clock, so earlier saves are not
        // overwritten; the exists check below matters only if two saves land in the same
        // millisecond.
        File file = new File(mkDir, "FakeIdCard_ " + System.currentTimeMillis() + ".png");
        ScreenshotHolder.imagePath = file.getPath();
        // Holds a scheme-less Uri until a file Uri replaces it after a successful write.
        ScreenshotHolder.imageUri = Uri.parse(ScreenshotHolder.imagePath);
        if (file.exists()) {
            file.delete();
        }

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            try (FileOutputStream ostream = new FileOutputStream(file)) {
                // The quality argument is ignored for PNG, which is always lossless.
                ScreenshotHolder.screenshot.compress(Bitmap.CompressFormat.PNG, 80, ostream);
            }
            screenRoot.setDrawingCacheEnabled(false);
            Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT)
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Save Failed", Toast.LENGTH_SHORT).show();
            // A failed write returns before the scan broadcast and the navigation, leaving the
            // card on screen.
            return;
        }

        // let the media scanner pick up the saved image
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scanner broadcast takes a file scheme Uri pointing at the saved PNG.
        ScreenshotHolder.imageUri = Uri.fromFile(new File(ScreenshotHolder.imagePath));
        intent.setData(ScreenshotHolder.imageUri);
        sendBroadcast(intent);

        Intent intent2 = new Intent(SmartcardViewActivity.this,
                MyCreationActivity.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
    }

    @Override
    public void onBackPressed() {

        // Back opens Splash on top of the current stack without finishing this screen.
        Intent intent2 = new Intent(SmartcardViewActivity.this, Splash.class);
        startActivity(intent2);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_card);
        Window window = SmartcardViewActivity.this.getWindow();

        // These flags only let the window draw the status bar background; no bar color is set on
        // this screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        nameView = (TextView) findViewById(R.id.textView4);
        dobView = (TextView) findViewById(R.id.textView5);
        genderView = (TextView) findViewById(R.id.textView6);
        idNumberView = (TextView) findViewById(R.id.textView7);
        genderLabel = (TextView) findViewById(R.id.textView10);
        photoView = (ImageView) findViewById(R.id.imageView1);
        signatureView = (ImageView) findViewById(R.id.imageView23);
        topImageView = (ImageView) findViewById(R.id.imageButton1);
        saveButton = (ImageButton) findViewById(R.id.imageButton2);
        homeButton = (ImageButton) findViewById(R.id.imageButton3);
        screenRoot = (RelativeLayout) findViewById(R.id.screenroot);
        contentLayout = (LinearLayout) findViewById(R.id.ly);

        Intent i = getIntent();
        // Each toString call throws if its key is missing, so the sender must supply name, dob,
        // idno, gen, pa and signimg.
        name = i.getStringExtra("name").toString();
        dob = i.getStringExtra("dob").toString();
        idNumber = i.getStringExtra("idno").toString();
        gender = i.getStringExtra("gen").toString();
        photoPath = i.getStringExtra("pa").toString();
        signaturePath = i.getStringExtra("signimg").toString();

        nameView.setText(name);
        dobView.setText(dob);
        genderView.setText(gender);
        idNumberView.setText(idNumber);
        // decodeFile returns null for a path it cannot decode, which leaves the signature view
        // empty.
        signatureView.setImageBitmap(BitmapFactory.decodeFile(signaturePath));
        // The match is exact and case sensitive: only "Male" gets the male label. Anything else,
        // such as "male" or an empty string, gets the female label, and gender is rewritten to
        // "Female". genderView was already set from the original value, so the rewrite does not
        // change the displayed text.
        if (gender.equals("Male")) {
            genderLabel.setText("पुरुष ");
        } else {
            gender = "Female";
            genderLabel.setText("महिला ");
        }
        photoView.setImageBitmap(BitmapFactory.decodeFile(photoPath));

        loadingDialog = ProgressDialog.show(this, "", "Loading...");

        // After a 2000 ms sleep, the reveal of contentLayout is posted with a further 100 ms delay
        // and skipped if the layout is pressed at that moment. The dialog is dismissed after the
        // wait even if the sleep throws.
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

                    // The finally block queues the capture on the UI thread even after an
                    // interruption; the 3000 ms wait gives the layout time to be measured.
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
                saveScreenshot();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Home on this screen goes to Splash rather than MainActivity.
                Intent intent2 = new Intent(SmartcardViewActivity.this,
                        Splash.class);
                startActivity(intent2);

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
