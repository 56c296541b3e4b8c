/*
 * Robolectric tests for the movie ticket screens and the My Creations grid. The ticket is reached
 * from menu child 0 and filled with seven values. Its card's text views are then checked by id
 * against those values before saving. The grid test writes two pictures into the creations folder
 * and checks that the empty-state image hides and two cells appear. It then taps the second cell
 * and checks that the full view shows that picture.
 */
package selretor.fakeidcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static selretor.fakeidcardmaker.Screens.creationsFolder;
import static selretor.fakeidcardmaker.Screens.fill;
import static selretor.fakeidcardmaker.Screens.follow;
import static selretor.fakeidcardmaker.Screens.nextStarted;
import static selretor.fakeidcardmaker.Screens.start;
import static selretor.fakeidcardmaker.Screens.writePicture;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
	/**
	 * Values in the form's field order; the third is the Show Timing field.
	 */
	private static final String[] TICKET = { "Odeon", "Dune", "18:30", "12/12/2026", "4", "250", "10/12/2026" };

	@Test
	public void movieTicketIsMadeSavedAndListed() throws Exception {
		MainActivity main = start(MainActivity.class, null);
		((CircleMenuLayout) main.findViewById(R.id.id_menulayout)).getChildAt(0).performClick();
		MovieTicketCreateActivity form = follow(MovieTicketCreateActivity.class);
		fill(form, TICKET);
		form.findViewById(R.id.imageButton1).performClick();
		MovieTicketViewActivity card = follow(MovieTicketViewActivity.class);
		// Pairs the i-th value with the i-th id, so the fifth and sixth values go to textView9 and
		// textView8 in that order.
		int[] views = { R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView9,
				R.id.textView8, R.id.textView10 };
		Screens.assertTexts(card, views, TICKET);
		Screens.save(card);
	}

	@Test
	public void anEmptyFieldIsReportedAndNothingStarts() {
		MovieTicketCreateActivity form = start(MovieTicketCreateActivity.class, null);
		// Only the third value, Show Timing, is empty.
		fill(form, "Odeon", "Dune", "", "12/12/2026", "4", "250", "10/12/2026");
		form.findViewById(R.id.imageButton1).performClick();
		assertEquals("Show Timing is Required..!", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
	}

	@Test
	public void myCreationsListsTheSavedImagesAndOpensOne() throws Exception {
		// Runs before any file is written, so the empty-state image should be visible.
		MyCreationActivity empty = start(MyCreationActivity.class, null);
		assertEquals(View.VISIBLE, empty.findViewById(R.id.img_mycreation).getVisibility());

		creationsFolder().mkdirs();
		// The pictures differ in width, 40 against 60, so the full view can tell them apart.
		writePicture(new File(creationsFolder(), "a.png"), 40, 30);
		writePicture(new File(creationsFolder(), "b.png"), 60, 20);
		MyCreationActivity creations = start(MyCreationActivity.class, null);
		assertEquals(View.GONE, creations.findViewById(R.id.img_mycreation).getVisibility());
		GridView grid = (GridView) creations.findViewById(R.id.grv_mycreation);
		assertEquals(2, grid.getAdapter().getCount());

		// The path is read from the adapter before the click because the test does not fix the
		// grid's file order.
		String chosen = (String) grid.getAdapter().getItem(1);
		shadowOf(grid).performItemClick(1);
		Fullview_Activity full = follow(Fullview_Activity.class);
		Bitmap shown = ((BitmapDrawable) ((ImageView) full.findViewById(R.id.fullview)).getDrawable()).getBitmap();
		// A width of 40 means a.png was chosen, and 60 means b.png.
		assertEquals(chosen.endsWith("a.png") ? 40 : 60, shown.getWidth());
	}
}
