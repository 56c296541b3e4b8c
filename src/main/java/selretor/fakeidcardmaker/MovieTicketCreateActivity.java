/*
 * Collects seven movie-ticket fields from text inputs and, once all are filled, passes them as
 * string extras to MovieTicketViewActivity. Submit checks the fields top to bottom and stops at
 * the first empty one, showing a toast that names it. The back key and the back button both return
 * to MainActivity with CLEAR_TOP.
 */
package selretor.fakeidcardmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

public class MovieTicketCreateActivity extends Activity {

	/**
	 * These fields map in order to editText1 through editText7 in the layout.
	 */
	EditText theaterNameInput, movieTitleInput, showTimeInput, showDateInput,
			hallNumberInput, ticketPriceInput, purchaseDateInput;

	ImageButton submitButton;
	String theaterName, movieTitle, showTime, showDate, hallNumber,
			ticketPrice, purchaseDate;
	private ImageView backButton;

	@Override
	public void onBackPressed() {
		Intent getBack = new Intent(this, MainActivity.class);
		getBack.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(getBack);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_movie_ticket);

		theaterNameInput = (EditText) findViewById(R.id.editText1);
		movieTitleInput = (EditText) findViewById(R.id.editText2);
		showTimeInput = (EditText) findViewById(R.id.editText3);
		showDateInput = (EditText) findViewById(R.id.editText4);
		hallNumberInput = (EditText) findViewById(R.id.editText5);
		ticketPriceInput = (EditText) findViewById(R.id.editText6);
		purchaseDateInput = (EditText) findViewById(R.id.editText7);
		submitButton = (ImageButton) findViewById(R.id.imageButton1);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MovieTicketCreateActivity.this,
						MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Only an empty string fails the check; whitespace such as " " has length 1 and
				// passes.
				if (theaterNameInput.getText().toString().length() == 0) {
					Toast.makeText(getApplicationContext(),
							"Theater Name is Required..!", Toast.LENGTH_SHORT).show();
				} else if (movieTitleInput.getText().toString().length() == 0) {
					Toast.makeText(getApplicationContext(),
							"Movie Title is Required..!", Toast.LENGTH_SHORT).show();
				} else if (showTimeInput.getText().toString().length() == 0) {
					Toast.makeText(getApplicationContext(),
							"Show Timing is Required..!", Toast.LENGTH_SHORT).show();
				} else if (showDateInput.getText().toString().length() == 0) {
					Toast.makeText(getApplicationContext(),
							"Show Date is Required..!", Toast.LENGTH_SHORT).show();
				} else if (hallNumberInput.getText().toString().length() == 0) {
					Toast.makeText(getApplicationContext(),
							"Hall Number is Required..!", Toast.LENGTH_SHORT).show();
				} else if (ticketPriceInput.getText().toString().length() == 0) {
					Toast.makeText(getApplicationContext(),
							"Ticket Price is Required..!", Toast.LENGTH_SHORT).show();
				} else if (purchaseDateInput.getText().toString().length() == 0) {
					Toast.makeText(getApplicationContext(),
							"Purchase Date is Required..!", Toast.LENGTH_SHORT).show();
				} else {
					// The text is read again here, so these fields are assigned only after every
					// check has passed.
					theaterName = theaterNameInput.getText().toString();
					movieTitle = movieTitleInput.getText().toString();
					showTime = showTimeInput.getText().toString();
					showDate = showDateInput.getText().toString();
					hallNumber = hallNumberInput.getText().toString();
					ticketPrice = ticketPriceInput.getText().toString();
					purchaseDate = purchaseDateInput.getText().toString();

					Intent i = new Intent(MovieTicketCreateActivity.this,
							MovieTicketViewActivity.class);
					// These extra keys are the contract with MovieTicketViewActivity, which reads
					// the same seven keys and calls toString on each value. Renaming a key on one
					// side makes getStringExtra return null there and throw NullPointerException.
					i.putExtra("tname", theaterName);
					i.putExtra("mtitle", movieTitle);
					i.putExtra("stime", showTime);
					i.putExtra("sdate", showDate);
					i.putExtra("hno", hallNumber);
					i.putExtra("tprice", ticketPrice);
					i.putExtra("pdate", purchaseDate);
					startActivity(i);
				}
			}
		});
	}
}
