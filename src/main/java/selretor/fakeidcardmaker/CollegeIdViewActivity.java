/*
 * Shows the four college ID values as card lines. FIELDS also names the form's hints and extra
 * keys.
 */
package selretor.fakeidcardmaker;

/** The college ID card. */
public class CollegeIdViewActivity extends CardViewActivity {
	static final String[] FIELDS = { "College Name", "Student Name", "Course", "Id Number" };

	public CollegeIdViewActivity() {
		super(FIELDS);
	}
}
