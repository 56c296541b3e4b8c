/*
 * Robolectric tests that drive the card screens end to end through the Screens helpers. A test
 * taps a menu item, follows the started form, fills and submits it, follows the card, checks its
 * lines and saves it. One test checks the empty-field toast and that nothing starts. Another
 * checks how the credit card number box groups digits.
 */
package selretor.fakeidcardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static selretor.fakeidcardmaker.Screens.creationsFolder;
import static selretor.fakeidcardmaker.Screens.fill;
import static selretor.fakeidcardmaker.Screens.follow;
import static selretor.fakeidcardmaker.Screens.nextStarted;
import static selretor.fakeidcardmaker.Screens.start;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardScreensTest {

	/** Fills and submits the form, checks the card shows every value in order, and saves it. */
	private static void makeAndSave(Activity form, Class<? extends Activity> cardType, String... values) throws Exception {
		fill(form, values);
		form.findViewById(R.id.imageButton1).performClick();
		Activity card = follow(cardType);
		LinearLayout lines = (LinearLayout) card.findViewById(R.id.ly);
		// One line per value confirms that the card adds exactly its extra keys and no more.
		assertEquals(values.length, lines.getChildCount());
		for (int i = 0; i < values.length; i++) {
			assertEquals(values[i], ((TextView) lines.getChildAt(i)).getText().toString());
		}
		Screens.save(card);
		// Emptying the creations folder after each card means the next save, and any test that
		// lists the folder, starts from an empty folder.
		for (File saved : creationsFolder().listFiles()) {
			saved.delete();
		}
	}

	@Test
	public void eachCardTypeIsMadeFromItsMenuItemAndSaved() throws Exception {
		// The first column is the menu child index. Index 0 opens the movie ticket, which
		// CreationsTest covers. The credit card is reached by starting its form directly.
		Object[][] cards = {
				{ 1, EmployeeBadgeCreateActivity.class, EmployeeBadgeViewActivity.class, new String[] { "Acme", "Ravi", "Engineer", "E-7" } },
				{ 2, AadharCardCreateActivity.class, AadharCardViewActivity.class, new String[] { "Ravi", "03/04/1990", "Male", "1234 5678 9012" } },
				{ 4, DrivingLicenceCreateActivity.class, DrivingLicenceViewActivity.class, new String[] { "Ravi", "DL-99", "03/04/1990", "2030" } },
				{ 5, PoliceAgentCreateActivity.class, PoliceAgentViewActivity.class, new String[] { "Ravi", "A-1", "Inspector", "North" } },
				{ 7, CollegeIdCreateActivity.class, CollegeIdViewActivity.class, new String[] { "City College", "Asha", "Physics", "C-3" } } };
		MainActivity main = start(MainActivity.class, null);
		CircleMenuLayout menu = (CircleMenuLayout) main.findViewById(R.id.id_menulayout);
		for (Object[] card : cards) {
			// Each click passes through the menu listener with the child's index, so the form that
			// follows depends on MainActivity's index-to-screen mapping.
			menu.getChildAt((Integer) card[0]).performClick();
			@SuppressWarnings("unchecked")
			Activity form = follow((Class<? extends Activity>) card[1]);
			@SuppressWarnings("unchecked")
			Class<? extends Activity> view = (Class<? extends Activity>) card[2];
			makeAndSave(form, view, (String[]) card[3]);
		}
		// The credit card screens use their own five keys rather than a FIELDS array.
		makeAndSave(start(CreaditCardCreateActivity.class, null), CreaditCardActivity.class,
				"Ravi", "City Bank", "1234", "01/25", "01/30");
	}

	@Test
	public void anEmptyFieldIsReportedInFormOrderAndNothingStarts() {
		Activity form = start(PoliceAgentCreateActivity.class, null);
		// Two fields are empty. Only the first, Agent Id, is reported, because the check returns
		// at the first gap.
		fill(form, "Ravi", "", "", "North");
		form.findViewById(R.id.imageButton1).performClick();
		assertEquals("Agent Id is Required..!", ShadowToast.getTextOfLatestToast());
		// Expects that no activity was started after the toast.
		assertNull(nextStarted());
	}

	@Test
	public void creditCardNumberGroupsInFours() {
		CreaditCardCreateActivity form = start(CreaditCardCreateActivity.class, null);
		EditText number = (EditText) form.findViewById(R.id.editText3);
		number.append("1");
		number.append("2");
		number.append("3");
		number.append("4");
		number.append("5");
		// A space is inserted after every fourth digit as it is typed.
		assertEquals("1234 5", number.getText().toString());
		number.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		// A single delete removes both the 5 and the space before it.
		assertEquals("1234", number.getText().toString());
		for (char c : "567890123456789".toCharArray()) {
			number.append(String.valueOf(c));
		}
		// Only three spaces appear; the seven digits after the twelfth stay together.
		assertEquals("1234 5678 9012 3456789", number.getText().toString());
	}
}
