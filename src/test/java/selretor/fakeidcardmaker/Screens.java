/*
 * Static helpers shared by the tests. start builds an activity to resumed and runs the main
 * looper; nextStarted pops the application's next started intent; follow combines the two to check
 * and start what the app asked for. fill and assertTexts pair values with view ids by index, and
 * save and creationsFolder read the card image the app writes to external storage.
 */
package selretor.fakeidcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.ScreenshotHolder;

/** Plays the host's part for the tests: starts what the app starts and reads what it saves. */
final class Screens {
	/**
	 * Form fields in the order fill uses: value i goes to editText(i+1), so at most seven values
	 * fit.
	 */
	static final int[] EDIT_TEXTS = { R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4,
			R.id.editText5, R.id.editText6, R.id.editText7 };

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs posted work so the activity is settled before the test touches it.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static Intent nextStarted() {
		// Pops, so each started intent is seen once; null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The activity the app asked for last, checked to be of the expected type, started. */
	static <T extends Activity> T follow(Class<T> expected) {
		Intent intent = nextStarted();
		assertNotNull("an activity was started", intent);
		// An implicit intent, with no component, fails here with a NullPointerException.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return start(expected, intent);
	}

	static void fill(Activity form, String... values) {
		for (int i = 0; i < values.length; i++) {
			((EditText) form.findViewById(EDIT_TEXTS[i])).setText(values[i]);
		}
	}

	static void assertTexts(Activity activity, int[] views, String[] values) {
		// Loops over values, so views may be longer; extra ids go unchecked.
		for (int i = 0; i < values.length; i++) {
			assertEquals(values[i], ((TextView) activity.findViewById(views[i])).getText().toString());
		}
	}

	static File creationsFolder() {
		return new File(Environment.getExternalStorageDirectory(), ScreenshotHolder.folderName);
	}

	/** Taps Save on a card view: one decodable image lands in the creations folder and My Creations opens. */
	static BufferedImage save(Activity card) throws IOException {
		card.findViewById(R.id.imageButton2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		File[] saved = creationsFolder().listFiles();
		// Exactly one file: the folder must hold nothing from earlier, and a missing folder makes
		// listFiles return null, failing here.
		assertEquals(1, saved.length);
		BufferedImage image = ImageIO.read(saved[0]);
		assertNotNull("the saved card decodes", image);
		assertEquals(MyCreationActivity.class.getName(), nextStarted().getComponent().getClassName());
		return image;
	}

	static File writePicture(File file, int width, int height) throws IOException {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// Left half red, right half blue by integer division: for width 5 columns 0 and 1
				// are red.
				image.setRGB(x, y, x < width / 2 ? 0xFF0000 : 0x0000FF);
			}
		}
		// Written as PNG whatever the file's extension.
		ImageIO.write(image, "png", file);
		return file;
	}

	private Screens() {
	}
}
