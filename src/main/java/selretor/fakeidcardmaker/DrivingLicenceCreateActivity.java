/*
 * Reuses the generic text-field form, with field names and card screen taken from
 * DrivingLicenceViewActivity.
 */
package selretor.fakeidcardmaker;

/** The driving licence form. */
public class DrivingLicenceCreateActivity extends CardCreateActivity {
	public DrivingLicenceCreateActivity() {
		super(DrivingLicenceViewActivity.class, DrivingLicenceViewActivity.FIELDS);
	}
}
