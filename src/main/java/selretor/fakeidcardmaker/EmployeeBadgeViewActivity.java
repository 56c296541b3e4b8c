/*
 * Shows the four employee badge values as card lines. FIELDS also names the form's hints and extra
 * keys.
 */
package selretor.fakeidcardmaker;

/** The employee badge card. */
public class EmployeeBadgeViewActivity extends CardViewActivity {
	static final String[] FIELDS = { "Company Name", "Employee Name", "Designation", "Employee Id" };

	public EmployeeBadgeViewActivity() {
		super(FIELDS);
	}
}
