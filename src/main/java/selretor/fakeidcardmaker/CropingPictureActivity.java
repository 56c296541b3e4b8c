package selretor.fakeidcardmaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.io.FileOutputStream;

/**
 * Crops the picture at the extra "image-path" to a frame of aspectX:aspectY that the user places.
 * Save writes the framed part, scaled to outputX x outputY when "scale" is set, back over the same
 * file and returns RESULT_OK with "image-path"; Cancel returns RESULT_CANCELED and leaves the file.
 */
public class CropingPictureActivity extends MonitoredActivity {

	private String imagePath;
	private Bitmap bitmap;
	private CropView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_croping_picture);

		final Intent intent = getIntent();
		imagePath = intent.getStringExtra("image-path");
		bitmap = BitmapFactory.decodeFile(imagePath);
		cropView = (CropView) findViewById(R.id.crop_view);
		cropView.setImage(bitmap, intent.getIntExtra("aspectX", 1), intent.getIntExtra("aspectY", 1));

		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Rect rect = cropView.getCropRect();
				Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
				if (intent.getBooleanExtra("scale", false)) {
					cropped = Bitmap.createScaledBitmap(cropped, intent.getIntExtra("outputX", rect.width()),
							intent.getIntExtra("outputY", rect.height()), true);
				}
				try {
					FileOutputStream out = new FileOutputStream(imagePath);
					cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
					out.close();
					setResult(RESULT_OK, new Intent().putExtra("image-path", imagePath));
				} catch (Exception e) {
					Log.e("CropingPictureActivity", "cannot save the cropped picture", e);
					setResult(RESULT_CANCELED);
				}
				finish();
			}
		});
	}
}
