/*
 * Drives the home screens under Robolectric: Splash's two buttons, then MainActivity's circular
 * menu, whose children must carry the activity's menuLabels in order and each start its own form.
 * Every click is checked by popping the intent the app asked for through the Screens helpers.
 */
package selretor.fakeidcardmaker;

import static org.junit.Assert.assertEquals;
import static selretor.fakeidcardmaker.Screens.follow;
import static selretor.fakeidcardmaker.Screens.nextStarted;
import static selretor.fakeidcardmaker.Screens.start;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMenuTest {

	@Test
	public void splashOpensTheMenuAndMyCreations() {
		Splash splash = start(Splash.class, null);
		splash.findViewById(R.id.start).performClick();
		follow(MainActivity.class);
		splash.findViewById(R.id.mycreation).performClick();
		follow(MyCreationActivity.class);
	}

	@Test
	public void menuItemsOpenTheirFormsAndBackReturnsHome() {
		Class<?>[] forms = { MovieTicketCreateActivity.class, EmployeeBadgeCreateActivity.class,
				AadharCardCreateActivity.class, CreaditCardCreateActivity.class, DrivingLicenceCreateActivity.class,
				PoliceAgentCreateActivity.class, SchoolIdCreateActivity.class, CollegeIdCreateActivity.class,
				CreateSmartActivity.class };
		MainActivity main = start(MainActivity.class, null);
		CircleMenuLayout menu = (CircleMenuLayout) main.findViewById(R.id.id_menulayout);
		// Nine children, one for each entry of forms; the loop pairs child i with forms[i] and
		// menuLabels[i].
		assertEquals(9, menu.getChildCount());
		for (int i = 0; i < forms.length; i++) {
			assertEquals(main.menuLabels[i], ((TextView) menu.getChildAt(i)).getText().toString());
			menu.getChildAt(i).performClick();
			assertEquals(forms[i].getName(), nextStarted().getComponent().getClassName());
		}

		// A down and an up at the layout's centre, at the same time and spot, must raise the toast
		// checked below.
		float x = menu.getWidth() / 2f, y = menu.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		assertEquals("you can do something just like ccb  ", ShadowToast.getTextOfLatestToast());

		// Back from the menu must start Splash again; follow fails if no activity was started.
		main.onBackPressed();
		follow(Splash.class);
	}
}
