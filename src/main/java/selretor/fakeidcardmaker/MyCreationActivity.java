/*
 * Lists previously saved images in a grid. onCreate scans ScreenshotHolder's folder on external
 * storage and adds the absolute path of each plain file to the CreationAdapter backing the
 * GridView. A text view is shown when the list ends up empty. Tapping a tile decodes that image
 * and stores its bitmap and path in ScreenshotHolder before Fullview_Activity is started with
 * CLEAR_TOP. The back key and the home button return to Splash.
 */
package selretor.fakeidcardmaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import unnamed.CreationAdapter;
import unnamed.ScreenshotHolder;

public class MyCreationActivity extends Activity {
	CreationAdapter adapter;
	ArrayList<String> creationPaths;
	GridView gridView;
	private ImageView homeButton;
	TextView emptyView;
	private File tempPhotoFile;
	private Bitmap selectedBitmap;

	@Override
	public void onBackPressed() {
		Intent getBack = new Intent(getApplicationContext(), Splash.class);
		getBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(getBack);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_creation);

		LinearLayout adLayout = (LinearLayout) findViewById(R.id.native_ad_container);
		ScreenshotHolder.loadNativeAd(MyCreationActivity.this, adLayout);

		emptyView = (TextView) findViewById(R.id.img_mycreation);
		creationPaths = new ArrayList<String>();
		gridView = (GridView) findViewById(R.id.grv_mycreation);

		adapter = new CreationAdapter(MyCreationActivity.this,
				R.layout.mycreation_gridadpater, creationPaths);
		adapter.notifyDataSetChanged();
		gridView.setAdapter(adapter);
		homeButton = (ImageView) findViewById(R.id.home);
		homeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MyCreationActivity.this,Splash.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		// The temp file goes in external storage when it is mounted, and otherwise in the app's
		// internal files directory.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

			tempPhotoFile = new File(Environment.getExternalStorageDirectory(),
					"temp_photo.jpg");
		}

		else {

			tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
		}

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> av, View v, int i, long l) {

				Intent in = new Intent(getApplicationContext(), Fullview_Activity.class);
				// decodeFile loads the image at full size and returns null if the file cannot be
				// decoded, so sharedBitmap may be null for a non-image file.
				selectedBitmap = BitmapFactory
						.decodeFile(creationPaths.get(i));
				ScreenshotHolder.selectedPath = creationPaths.get(i);
				ScreenshotHolder.sharedBitmap = selectedBitmap;
				ScreenshotHolder.lastSelectedPath = creationPaths.get(i);
				in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
			}
		});

		try {

			String extStorageDirectory = Environment
					.getExternalStorageDirectory().toString();
			File folder = new File(extStorageDirectory + "/"
					+ ScreenshotHolder.folderName);
			// mkdirs creates the folder on first run, so a missing folder lists as empty. If
			// listFiles still returns null, for example without storage access, the loop throws,
			// the empty catch swallows it and the grid stays empty.
			folder.mkdirs();

			for (File file : folder.listFiles()) {

				// Every non-directory entry is added, whatever its extension; subfolders are
				// skipped.
				if (!file.isDirectory()) {

					adapter.add(file.getAbsolutePath());
				}
			}
		}

		catch (Exception e) {

		}

		// Visibility is decided once, in onCreate, from the paths gathered by the scan above.
		if (!creationPaths.isEmpty()) {

			emptyView.setVisibility(View.GONE);
		}

		else {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

}
