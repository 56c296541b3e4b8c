package selretor.fakeidcardmaker;

/** The credit card: shows the fields that CreaditCardCreateActivity passes on. */
public class CreaditCardActivity extends CardViewActivity {
	public CreaditCardActivity() {
		super(new String[] { "name", "bname", "cardno", "issdate", "expdate" });
	}
}
