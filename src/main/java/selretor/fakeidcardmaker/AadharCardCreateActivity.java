/*
 * Reuses the generic text-field form, taking its field names and the screen it opens from
 * AadharCardViewActivity.
 */
package selretor.fakeidcardmaker;

/** The Aadhar card form. */
public class AadharCardCreateActivity extends CardCreateActivity {
	public AadharCardCreateActivity() {
		super(AadharCardViewActivity.class, AadharCardViewActivity.FIELDS);
	}
}
