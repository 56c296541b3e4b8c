/*
 * A home screen with two buttons. start opens MainActivity and mycreation opens
 * MyCreationActivity, each stacked on this screen with no flags. The card form's back button and
 * the card view's back key both return here.
 */
package selretor.fakeidcardmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** The home screen: one button opens the card menu, the other My Creations. */
public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Splash.this, MainActivity.class));
			}
		});
		findViewById(R.id.mycreation).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Splash.this, MyCreationActivity.class));
			}
		});
	}
}
