/*
 * Builds the home screen: a circular menu of nine card types, whose icons and labels come from
 * parallel arrays indexed by position, and a tap starts the matching creation screen. onCreate
 * first requests a banner and an interstitial ad through the static ScreenshotHolder. It then
 * fills the menu and wires the listeners. Positions 2, 4 and 7 also try to show an interstitial
 * around the navigation. The back key and the back button both return to Splash with CLEAR_TOP,
 * and onDestroy releases the shared banner view held in ScreenshotHolder.
 */
package selretor.fakeidcardmaker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.MenuAdapter;
import unnamed.MenuItem;
import unnamed.ScreenshotHolder;

public class MainActivity extends BaseActivity {

	MenuAdapter adapter;
	private CircleMenuLayout menuLayout;
	private ImageView backButton;
	ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();

	/**
	 * The three arrays are parallel: index i of the labels, title ids and icons describes one menu
	 * entry. onItemClick's position numbers assume this order, with 0 for the first label and 8
	 * for the last, so a new entry means extending all three arrays and adding a branch below.
	 */
	String[] menuLabels = { "Movie Ticket", "Employ Badge", "Aadhar Card",
			"Credit Card", "Driving License", "Police Agent", "School Id",
			"College Id", "Smart card" };
	Integer[] menuTitleIds = { R.string.no1, R.string.no2, R.string.no3,
			R.string.no4, R.string.no5, R.string.no6, R.string.no7,
			R.string.no8, 9 };
	private int[] menuIconIds = new int[] { R.drawable.movie,
			R.drawable.employe, R.drawable.adahar, R.drawable.credit,
			R.drawable.driving, R.drawable.policeagent, R.drawable.school,
			R.drawable.collage, R.drawable.smart_card };

	@Override
	public void onBackPressed() {
		// With CLEAR_TOP, if Splash is already on the back stack, the activities above it are
		// finished rather than a second Splash being stacked on top.
		Intent getback = new Intent(this, Splash.class);
		getback.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(getback);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adView);
		ScreenshotHolder.loadBannerAd(MainActivity.this, relativeLayout,
				ScreenshotHolder.bannerAdUnitId);
		ScreenshotHolder.loadInterstitialAd(MainActivity.this,
				ScreenshotHolder.interstitialAdUnitId);

		// Each label index is also used to read menuTitleIds, so menuTitleIds must be at least as
		// long as menuLabels or the loop throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < menuLabels.length; i++) {
			MenuItem item = new MenuItem();
			item.setTitle(menuLabels[i]);
			item.setTitleId(menuTitleIds[i]);

			menuItems.add(item);
		}

		menuLayout = (CircleMenuLayout) findViewById(R.id.id_menulayout);
		// The circle layout is fed the icon and label arrays directly; the menuItems list built
		// above goes only to the adapter at the end of onCreate.
		menuLayout.setMenuItemIconsAndTexts(menuIconIds, menuLabels);
		backButton = (ImageView) findViewById(R.id.back_button);

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, Splash.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		menuLayout.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {

			@Override
			public void onCenterClick(View view) {
				Toast.makeText(MainActivity.this,
						"you can do something just like ccb  ",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onItemClick(View view, int pos) {

				// The tests are separate ifs, but pos can equal only one value, so at most one
				// branch runs. A position outside 0 to 8 does nothing.
				if (pos == 0) {
					Intent i1 = new Intent(MainActivity.this,
							MovieTicketCreateActivity.class);
					startActivity(i1);
				}

				if (pos == 1) {
					Intent i1 = new Intent(MainActivity.this,
							EmployeeBadgeCreateActivity.class);
					startActivity(i1);
				}

				if (pos == 2) {
					Intent i1 = new Intent(MainActivity.this,
							AadharCardCreateActivity.class);
					startActivity(i1);
					// The ad shows only if it has already finished loading; otherwise navigation
					// goes ahead with no ad. The new activity is started first and the ad then
					// appears over it.
					if (ScreenshotHolder.interstitialAd.isLoaded()) {
						ScreenshotHolder.interstitialAd.show();
					}
				}
				if (pos == 3) {
					Intent i1 = new Intent(MainActivity.this,
							CreaditCardCreateActivity.class);
					startActivity(i1);
				}
				if (pos == 4) {
					// Unlike positions 2 and 7, the ad call here comes before startActivity and
					// passes its own ad unit id.
					ScreenshotHolder.showInterstitialAd(MainActivity.this,
							ScreenshotHolder.drivingAdUnitId);
					Intent i1 = new Intent(MainActivity.this,
							DrivingLicenceCreateActivity.class);
					startActivity(i1);
				}
				if (pos == 5) {
					Intent i1 = new Intent(MainActivity.this,
							PoliceAgentCreateActivity.class);
					startActivity(i1);
				}
				if (pos == 6) {
					Intent i1 = new Intent(MainActivity.this,
							SchoolIdCreateActivity.class);
					startActivity(i1);
				}
				if (pos == 7) {
					Intent i1 = new Intent(MainActivity.this,
							CollegeIdCreateActivity.class);
					startActivity(i1);
					if (ScreenshotHolder.interstitialAd.isLoaded()) {
						ScreenshotHolder.interstitialAd.show();
					}
				}
				if (pos == 8) {
					Intent i1 = new Intent(MainActivity.this,
							CreateSmartActivity.class);
					startActivity(i1);
				}
			}

		});

		// Built after the loop, so the adapter receives all nine menu items.
		adapter = new MenuAdapter(MainActivity.this, menuItems);
	}

	@Override
	protected void onDestroy() {
		// adView is static state in ScreenshotHolder, so the null check covers the case where no
		// banner view was ever assigned.
		if (ScreenshotHolder.adView != null) {
			ScreenshotHolder.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
