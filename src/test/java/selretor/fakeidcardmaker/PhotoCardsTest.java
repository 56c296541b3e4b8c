/*
 * Walks the photo card flows end to end. A form asks for a photo through a dialog, and the test
 * plays the gallery or the camera by writing a picture with Screens.writePicture and handing the
 * result back. The form then asks CropingPictureActivity for a crop, and crop runs that activity
 * and returns its result to the form. The card view must then show the fields and the 200-pixel
 * photo and, through Screens.save, write one image. Other cases check refusals (no photo, no
 * signature, a creations path that cannot be written) and the crop's own cancel and output size.
 */
package selretor.fakeidcardmaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selretor.fakeidcardmaker.Screens.fill;
import static selretor.fakeidcardmaker.Screens.follow;
import static selretor.fakeidcardmaker.Screens.start;
import static selretor.fakeidcardmaker.Screens.writePicture;

import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoCardsTest {
	private static final String[] SCHOOL = { "Green Hill", "Asha", "01/02/2012", "S-42", "Five", "1 Lake Road", "98765" };

	/** Taps the photo button and picks "Take Photo" (0) or "Choose from Gallery" (1). */
	private static IntentForResult askForPhoto(Activity form, int choice) {
		// Opening the photo dialog; getLatestAlertDialog is the one this click raised, and
		// clickOnItem's index picks the option.
		form.findViewById(R.id.imageButton2).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
		// Pops the request, so a later call sees only the next one.
		return shadowOf(form).getNextStartedActivityForResult();
	}

	/** Runs the crop the form asked for, Save pressed, and hands its result back. */
	private static void crop(Activity form) {
		// Pops the form's latest request for result, which must be the crop; callers that only
		// peeked at it leave it in place for this.
		IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
		CropingPictureActivity cropper = start(CropingPictureActivity.class, request.intent);
		cropper.findViewById(R.id.save).performClick();
		// The original request intent is given back so the form's pending request is matched, with
		// the cropper's code and data as if it had finished.
		shadowOf(form).receiveResult(request.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
	}

	/**
	 * Reads the width of the bitmap an ImageView shows; the view must hold a BitmapDrawable.
	 */
	private static int shownWidth(Activity activity, int imageView) {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(imageView)).getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void schoolIdFromGalleryThroughCropToSavedCard() throws Exception {
		SchoolIdCreateActivity form = start(SchoolIdCreateActivity.class, null);
		IntentForResult pick = askForPhoto(form, 1);
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// A 300×300 picture, larger than the 200×200 crop asked for, so a shown width of 200 can
		// only come from the crop.
		File picture = writePicture(new File(form.getCacheDir(), "gallery.png"), 300, 300);
		// Answers the pick with a file Uri in the result data, as a gallery does.
		shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

		// Peeked, not popped, so crop below still finds this request.
		Intent cropRequest = shadowOf(form).peekNextStartedActivityForResult().intent;
		assertEquals(CropingPictureActivity.class.getName(), cropRequest.getComponent().getClassName());
		File temp = new File(form.getFilesDir(), "temp.jpg");
		assertEquals(temp.getPath(), cropRequest.getStringExtra("image-path"));
		// The form copied the picked bytes unchanged into files/temp.jpg before asking for the
		// crop.
		assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(temp.toPath()));
		assertEquals(200, cropRequest.getIntExtra("outputX", 0));
		assertEquals(200, cropRequest.getIntExtra("outputY", 0));
		crop(form);
		assertEquals(View.VISIBLE, form.findViewById(R.id.imageView1).getVisibility());
		// 200 matches outputX: the cropped image reached the form's preview.
		assertEquals(200, shownWidth(form, R.id.imageView1));

		fill(form, SCHOOL);
		form.findViewById(R.id.imageButton1).performClick();
		SchoolIdViewActivity card = follow(SchoolIdViewActivity.class);
		// The fourth and fifth values are read from textView8 and textView7, so on the card they
		// sit in the other order from the form.
		int[] views = { R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView8, R.id.textView7,
				R.id.textView9, R.id.textView10 };
		Screens.assertTexts(card, views, SCHOOL);
		assertEquals(200, shownWidth(card, R.id.imageView1));
		// Screens.save checks that exactly one image is written and that My Creations opens.
		Screens.save(card);
	}

	@Test
	public void schoolIdWithoutPhotoIsRefused() {
		SchoolIdCreateActivity form = start(SchoolIdCreateActivity.class, null);
		fill(form, SCHOOL);
		form.findViewById(R.id.imageButton1).performClick();
		assertEquals("You have not selected any image", ShadowToast.getTextOfLatestToast());
		// Refused: a toast and no activity started.
		assertNull(Screens.nextStarted());
	}

	@Test
	public void cameraPictureGoesToTheCrop() throws Exception {
		SchoolIdCreateActivity form = start(SchoolIdCreateActivity.class, null);
		IntentForResult capture = askForPhoto(form, 0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		// The camera intent carries its target Uri in EXTRA_OUTPUT; the test writes the picture
		// there itself and then answers RESULT_OK with no data.
		Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		File picture = writePicture(new File(form.getCacheDir(), "camera.png"), 120, 90);
		try (OutputStream out = form.getContentResolver().openOutputStream(output)) {
			out.write(Files.readAllBytes(picture.toPath()));
		}
		shadowOf(form).receiveResult(capture.intent, Activity.RESULT_OK, null);

		Intent cropRequest = shadowOf(form).peekNextStartedActivityForResult().intent;
		BufferedImage taken = ImageIO.read(new File(cropRequest.getStringExtra("image-path")));
		// The file the crop is asked to open holds the camera picture at the size it was written,
		// 120×90.
		assertEquals(120, taken.getWidth());
		assertEquals(90, taken.getHeight());
	}

	/** After a second in which the form is laid out, draws one stroke down and across the signature pad as a finger would. */
	private static void sign(Activity form, int y) {
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		int[] pad = new int[2];
		form.findViewById(R.id.signaturePad).getLocationInWindow(pad);
		View window = form.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		// Coordinates are window coordinates offset from the pad's corner, sent through the decor
		// view as a real touch would be; y sets where the stroke starts, so calls with different y
		// draw separate strokes.
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pad[0] + 10, pad[1] + y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, pad[0] + 60, pad[1] + y + 20, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, pad[0] + 100, pad[1] + y + 30, 0));
	}

	/** The smart card form filled in, with a cropped camera photo and no signature yet. */
	private static CreateSmartActivity smartForm(int genderButton) throws Exception {
		CreateSmartActivity form = start(CreateSmartActivity.class, null);
		// Name and date of birth go to editText1 and editText2.
		fill(form, "Ravi", "03/04/1990");
		EditText idNumber = (EditText) form.findViewById(R.id.editText3);
		// Appended one character at a time, as typing would; the card later shows the number as
		// "1234 5678".
		for (char c : "12345678".toCharArray()) {
			idNumber.append(String.valueOf(c));
		}
		form.findViewById(genderButton).performClick();
		// The 100×150 picture sits where the camera would have written it, files/temp.jpg.
		writePicture(new File(form.getFilesDir(), "temp.jpg"), 100, 150);
		form.onActivityResult(2, Activity.RESULT_OK, null); // the camera wrote temp.jpg
		crop(form);
		return form;
	}

	private static SmartcardViewActivity smartCard(int genderButton) throws Exception {
		CreateSmartActivity form = smartForm(genderButton);
		// One stroke is enough for the form to accept the signature and go on.
		sign(form, 10);
		form.findViewById(R.id.imageButton1).performClick();
		return follow(SmartcardViewActivity.class);
	}

	@Test
	public void smartCardNeedsASignatureAndKeepsEachStrokeOfIt() throws Exception {
		CreateSmartActivity form = smartForm(R.id.radio0);
		// Drops the crop's intent still queued at application level, so the assertNull below sees
		// only what the button starts.
		Screens.nextStarted(); // the crop
		form.findViewById(R.id.imageButton1).performClick();
		assertEquals("Signature is Required..!", ShadowToast.getTextOfLatestToast());
		assertNull(Screens.nextStarted());

		sign(form, 10);
		sign(form, 40);
		// Two separate sign calls add two strokes to the same gesture rather than replacing the
		// first.
		assertEquals(2, ((GestureOverlayView) form.findViewById(R.id.signaturePad)).getGesture().getStrokesCount());
		form.findViewById(R.id.imageButton3).performClick(); // Clear
		form.findViewById(R.id.imageButton1).performClick();
		// After Clear the pad is empty again, so the signature check refuses and nothing starts.
		assertNull(Screens.nextStarted());
	}

	@Test
	public void cardThatCannotBeWrittenIsNotReportedSaved() throws Exception {
		// The path Screens.save reads cards from.
		File folder = Screens.creationsFolder();
		folder.getParentFile().mkdirs();
		assertTrue(folder.createNewFile()); // a file where the folder should be: nothing can be written
		// Every key gets the same "x", and the same intent starts both card views.
		String[] keys = { "name", "dob", "mno", "add", "sname", "clas", "idno", "gen", "signimg", "pa" };
		Intent extras = new Intent();
		for (String key : keys) {
			extras.putExtra(key, "x");
		}
		for (Class<? extends Activity> type : Arrays.asList(SchoolIdViewActivity.class, SmartcardViewActivity.class)) {
			ShadowToast.reset(); // each card's own toast is checked
			start(type, extras).findViewById(R.id.imageButton2).performClick();
			assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
			// A failed write shows "Save Failed" and opens no My Creations screen.
			assertNull(Screens.nextStarted());
		}
	}

	@Test
	public void smartCardShowsFieldsGenderPhotoAndSignature() throws Exception {
		SmartcardViewActivity male = smartCard(R.id.radio0);
		int[] views = { R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView10 };
		// Gender shows in English in textView6 and in Hindi, with a trailing space, in textView10;
		// the eight digits typed are split into two groups of four.
		Screens.assertTexts(male, views, new String[] { "Ravi", "03/04/1990", "Male", "1234 5678", "पुरुष " });
		assertEquals(200, shownWidth(male, R.id.imageView1));
		// imageView23 holds a second bitmap, 240 pixels wide, apart from the 200-pixel photo.
		assertEquals(240, shownWidth(male, R.id.imageView23));

		SmartcardViewActivity female = smartCard(R.id.radio1);
		Screens.assertTexts(female, new int[] { R.id.textView6, R.id.textView10 }, new String[] { "Female", "महिला " });
	}

	@Test
	public void cropSavesTheFramedPartAtTheAskedSizeAndCancelKeepsThePicture() throws Exception {
		// A 400×300 picture, left half red and right half blue, written straight into the app's
		// files/temp.jpg.
		File picture = writePicture(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "temp.jpg"), 400, 300);
		// Asks for a 200×300 output at a 2:3 aspect, taller than wide, though the input is wider
		// than tall.
		Intent request = new Intent().putExtra("image-path", picture.getPath()).putExtra("scale", true)
				.putExtra("outputX", 200).putExtra("outputY", 300).putExtra("aspectX", 2).putExtra("aspectY", 3);

		byte[] before = Files.readAllBytes(picture.toPath());
		CropingPictureActivity cancelled = start(CropingPictureActivity.class, request);
		cancelled.findViewById(R.id.cancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
		// Cancel leaves the file byte for byte as it was.
		assertArrayEquals(before, Files.readAllBytes(picture.toPath()));

		CropingPictureActivity cropper = start(CropingPictureActivity.class, request);
		cropper.findViewById(R.id.save).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
		// Save writes the crop back over the same path and returns that path in image-path.
		assertEquals(picture.getPath(), shadowOf(cropper).getResultIntent().getStringExtra("image-path"));
		BufferedImage cropped = ImageIO.read(picture);
		assertEquals(200, cropped.getWidth());
		// The output size follows outputX and outputY exactly.
		assertEquals(300, cropped.getHeight());
	}
}
