/*
 * Shows the four Aadhar values as card lines. FIELDS also supplies the form's hints and the extra
 * keys.
 */
package selretor.fakeidcardmaker;

/** The Aadhar card card. */
public class AadharCardViewActivity extends CardViewActivity {
	static final String[] FIELDS = { "Name", "Date of Birth", "Gender", "Aadhar Number" };

	public AadharCardViewActivity() {
		super(FIELDS);
	}
}
