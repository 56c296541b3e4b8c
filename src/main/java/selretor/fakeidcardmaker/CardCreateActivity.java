/*
 * Builds a form from a list of field names. Each name is bound, in order, to one of the layout's
 * fixed text boxes and shown as that box's hint. The submit button walks the boxes in order and
 * stops at the first empty one with a toast. Otherwise it packs every value into an intent extra
 * keyed by its field name and starts the card screen given to the constructor. The back key and
 * the back button leave the form by different routes.
 */
package selretor.fakeidcardmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

/**
 * A card form of text fields. Submitting checks the fields in form order, reports only the first
 * empty one, and otherwise hands each field's text to the card view under the field's name.
 */
public class CardCreateActivity extends Activity {
	/**
	 * The layout offers only these four boxes, so fieldNames may hold at most four entries; a
	 * fifth would index past this array in onCreate.
	 */
	private static final int[] FIELD_IDS = { R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4 };

	private final Class<? extends Activity> cardView;
	private final String[] fieldNames;
	EditText[] fields;

	protected CardCreateActivity(Class<? extends Activity> cardView, String[] fieldNames) {
		this.cardView = cardView;
		this.fieldNames = fieldNames;
	}

	@Override
	public void onBackPressed() {
		Intent a = new Intent(this, MainActivity.class);
		// CLEAR_TOP closes the screens above an existing MainActivity in the task rather than
		// stacking another copy on top.
		a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(a);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_card);
		fields = new EditText[fieldNames.length];
		for (int i = 0; i < fieldNames.length; i++) {
			fields[i] = (EditText) findViewById(FIELD_IDS[i]);
			fields[i].setHint(fieldNames[i]);
		}

		findViewById(R.id.back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(CardCreateActivity.this, Splash.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		findViewById(R.id.imageButton1).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent card = new Intent(CardCreateActivity.this, cardView);
				for (int i = 0; i < fields.length; i++) {
					// The check runs before the value is added, so the early return starts
					// nothing. Length is not trimmed, so a value of only spaces counts as filled.
					if (fields[i].getText().toString().length() == 0) {
						Toast.makeText(getApplicationContext(), fieldNames[i] + " is Required..!", Toast.LENGTH_SHORT).show();
						return;
					}
					// Extras are keyed by the display name, so the card screen must read back the
					// very same FIELDS strings.
					card.putExtra(fieldNames[i], fields[i].getText().toString());
				}
				startActivity(card);
			}
		});
	}
}
