/*
 * Reuses the generic text-field form, with field names and card screen taken from
 * EmployeeBadgeViewActivity.
 */
package selretor.fakeidcardmaker;

/** The employee badge form. */
public class EmployeeBadgeCreateActivity extends CardCreateActivity {
	public EmployeeBadgeCreateActivity() {
		super(EmployeeBadgeViewActivity.class, EmployeeBadgeViewActivity.FIELDS);
	}
}
