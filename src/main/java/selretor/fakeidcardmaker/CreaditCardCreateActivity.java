/*
 * Collects a card holder's name, bank name, card number, issue date and expiry date in a form and
 * passes them to CreaditCardActivity as Intent extras. onCreate loads a banner ad into the adView
 * layout, finds the five fields and attaches a watcher that puts spaces into the card number while
 * it is typed. The submit button checks the fields in order and sends them on only when none is
 * empty. The back key returns to MainActivity and the on-screen back arrow returns to Splash.
 */
package selretor.fakeidcardmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import unnamed.ScreenshotHolder;

public class CreaditCardCreateActivity extends Activity
{
	private ImageView back;
	ImageButton submit;
	EditText name,bankname,cardnumber,issuedate,expirydate;
	/**
	 * These strings are filled only on a successful submit, just before they are sent as extras.
	 */
	String c_name,cc_bankname,cc_cardnumber,cc_issuedate,cc_expirydate;
	

	@Override
	public void onBackPressed()
	{
	    // super.onBackPressed is not called, so the back key starts MainActivity instead of
	    // finishing this screen. FLAG_ACTIVITY_CLEAR_TOP removes the activities above MainActivity
	    // if it is already in the task.
	    Intent a = new Intent(CreaditCardCreateActivity.this, MainActivity.class);
	    a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(a);
	   
	}

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_credit);
		ScreenshotHolder.loadBannerAd(this,(RelativeLayout)findViewById(R.id.adView),ScreenshotHolder.bannerAdUnitId);
		name=(EditText)findViewById(R.id.editText1);
		bankname=(EditText)findViewById(R.id.editText2);
		cardnumber=(EditText)findViewById(R.id.editText3);
		issuedate=(EditText)findViewById(R.id.editText4);
		expirydate=(EditText)findViewById(R.id.editText5);
		
		// Groups the card number into blocks of four digits separated by spaces
		cardnumber.addTextChangedListener(new TextWatcher() 
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) 
			{
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) 
			{
			}
			
			@Override
			public void afterTextChanged(Editable str) 
			{
				  // Handles deleting. Backspacing "1234 5" leaves "1234 ", which has length 5 and
				  // ends in a space, so the space is removed and "1234" remains.
				  if(str.length() > 0 && str.length() %5 ==0){
					   final char c=str.charAt(str.length() - 1);
					   if(' '==c)
					   {
						   str.delete(str.length()-1, str.length());
					   }
                 }
                   // Handles typing. Typing a fifth digit gives "12345", with length 5 and a digit
                   // at the end, so a space is put before the last digit to give "1234 5". Later
                   // inserts happen at lengths 10 and 15.
                   if(str.length() > 0 && str.length() %5 ==0)
                   {
		            	  final char c=str.charAt(str.length() - 1);
		                  // At most three spaces are added. At "1234 5678 9012 34567" the split
		                  // already yields four parts, so the 17th digit is left unspaced.
		                  if(Character.isDigit(c) && TextUtils.split(str.toString(), String.valueOf(' ')).length<=3)
		                  {
		                	  // Changing the Editable runs this watcher again on the new text. For
		                	  // "1234 5" that run does nothing, because its length of 6 is not a
		                	  // multiple of 5.
		                	  str.insert(str.length()-1, String.valueOf(' '));
		                  }	                   
                   }		
			}
		});
		
		back=(ImageView)findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View arg0)
			{
				// The on-screen arrow opens Splash, while the back key opens MainActivity.
				Intent i = new Intent(CreaditCardCreateActivity.this,Splash.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		submit=(ImageButton)findViewById(R.id.imageButton1);
				
		submit.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View arg0)
			{
				// The first empty field gets a toast and stops the submit. A field holding only
				// spaces counts as filled.
				if (name.getText().toString().length() == 0) 
				{
					Toast.makeText(getApplicationContext(), "Name is Required..!",Toast.LENGTH_SHORT).show();

				} 
				else if (bankname.getText().toString().length() == 0) 
				{
					Toast.makeText(getApplicationContext(), "Bank Name is Required..!",Toast.LENGTH_SHORT).show();
				}
				else if (cardnumber.getText().toString().length() == 0) 
				{
					Toast.makeText(getApplicationContext(), "Card Number is Required..!",Toast.LENGTH_SHORT).show();
				}
				else if (issuedate.getText().toString().length() == 0) 
				{
					Toast.makeText(getApplicationContext(), "Issue Date is Required..!",Toast.LENGTH_SHORT).show();
				}
				else if (expirydate.getText().toString().length() == 0) 
				{
					Toast.makeText(getApplicationContext(), "Expiry Date is Required..!",Toast.LENGTH_SHORT).show();
				}
				else
				{
					c_name=name.getText().toString();
					cc_bankname=bankname.getText().toString();
					cc_cardnumber=cardnumber.getText().toString();
					cc_issuedate=issuedate.getText().toString();
					cc_expirydate=expirydate.getText().toString();
					// The extra keys "name", "bname", "cardno", "issdate" and "expdate" must match
					// the keys CreaditCardActivity reads. The card number is sent with the spaces
					// the watcher added.
					Intent go_credit = new Intent(CreaditCardCreateActivity.this,CreaditCardActivity.class);
					go_credit.putExtra("name", c_name);
					go_credit.putExtra("bname", cc_bankname);
					go_credit.putExtra("cardno", cc_cardnumber);
					go_credit.putExtra("issdate",cc_issuedate);
					go_credit.putExtra("expdate", cc_expirydate);
					startActivity(go_credit);
				  }
				}
			});
		}	
}
