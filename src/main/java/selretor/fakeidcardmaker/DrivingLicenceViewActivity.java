/*
 * Shows the four driving licence values as card lines. FIELDS also names the form's hints and
 * extra keys.
 */
package selretor.fakeidcardmaker;

/** The driving licence card. */
public class DrivingLicenceViewActivity extends CardViewActivity {
	static final String[] FIELDS = { "Name", "Licence Number", "Date of Birth", "Valid Till" };

	public DrivingLicenceViewActivity() {
		super(FIELDS);
	}
}
