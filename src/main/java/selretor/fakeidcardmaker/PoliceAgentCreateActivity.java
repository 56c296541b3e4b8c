/*
 * Reuses the generic text-field form, with field names and card screen taken from
 * PoliceAgentViewActivity.
 */
package selretor.fakeidcardmaker;

/** The police agent form. */
public class PoliceAgentCreateActivity extends CardCreateActivity {
	public PoliceAgentCreateActivity() {
		super(PoliceAgentViewActivity.class, PoliceAgentViewActivity.FIELDS);
	}
}
