/*
 * Shows the four police agent values as card lines. FIELDS also names the form's hints and extra
 * keys.
 */
package selretor.fakeidcardmaker;

/** The police agent card. */
public class PoliceAgentViewActivity extends CardViewActivity {
	static final String[] FIELDS = { "Name", "Agent Id", "Rank", "Station" };

	public PoliceAgentViewActivity() {
		super(FIELDS);
	}
}
