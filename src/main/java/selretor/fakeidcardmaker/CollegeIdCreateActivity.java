/*
 * Reuses the generic text-field form, with field names and card screen taken from
 * CollegeIdViewActivity.
 */
package selretor.fakeidcardmaker;

/** The college ID form. */
public class CollegeIdCreateActivity extends CardCreateActivity {
	public CollegeIdCreateActivity() {
		super(CollegeIdViewActivity.class, CollegeIdViewActivity.FIELDS);
	}
}
