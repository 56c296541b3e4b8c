/*
 * Displays whatever bitmap ScreenshotHolder.sharedBitmap holds when the screen is created, so
 * whoever starts it must set that field first. Back returns to MyCreationActivity with CLEAR_TOP
 * instead of simply finishing.
 */
package selretor.fakeidcardmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ScreenshotHolder;

/** Shows the creation chosen in My Creations full size. */
public class Fullview_Activity extends Activity {

	@Override
	public void onBackPressed() {
		Intent getBack = new Intent(this, MyCreationActivity.class);
		getBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(getBack);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullview);
		((ImageView) findViewById(R.id.fullview)).setImageBitmap(ScreenshotHolder.sharedBitmap);
	}
}
