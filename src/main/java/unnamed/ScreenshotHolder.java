/*
 * Process-wide static fields shared between screens: the last saved card's bitmap, path and Uri,
 * the chosen creation, the bitmap the full view shows, and the current ad objects. Values last
 * only while the process lives, and each new save or ad load overwrites them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/** What the screens share: the saved card, the chosen creation and the ads. */
public class ScreenshotHolder {
	/** The folder under external storage that holds the saved cards. */
	public static String folderName = "FakeIdCard";
	public static Bitmap screenshot;
	public static String imagePath;
	public static Uri imageUri;
	public static String selectedPath;
	public static String lastSelectedPath;
	public static Bitmap sharedBitmap;

	public static AdView adView;
	public static InterstitialAd interstitialAd;
	public static String bannerAdUnitId = "banner";
	public static String interstitialAdUnitId = "interstitial";
	public static String drivingAdUnitId = "driving";

	/**
	 * Each call creates a new banner, replaces adView with it, and adds it to layout.
	 */
	public static void loadBannerAd(Activity activity, RelativeLayout layout, String adUnitId) {
		adView = new AdView(activity);
		adView.setAdUnitId(adUnitId);
		layout.addView(adView);
		adView.loadAd();
	}

	public static void loadInterstitialAd(Activity activity, String adUnitId) {
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId(adUnitId);
		interstitialAd.loadAd();
	}

	/**
	 * Loads a fresh interstitial and shows it only if it already reports loaded at this point.
	 */
	public static void showInterstitialAd(Activity activity, String adUnitId) {
		loadInterstitialAd(activity, adUnitId);
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public static void loadNativeAd(Activity activity, LinearLayout container) {
		// Kept in a local, so unlike adView this ad is not stored anywhere.
		AdView nativeAd = new AdView(activity);
		container.addView(nativeAd);
		nativeAd.loadAd();
	}
}
