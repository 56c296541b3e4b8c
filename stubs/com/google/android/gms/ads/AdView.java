// Stand-in for the ad network's banner view: an empty view that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
		setVisibility(GONE); // nothing ever fills it
	}

	public void setAdUnitId(String adUnitId) {
	}

	/** No ad network here: the banner stays empty. */
	public void loadAd() {
	}

	public void destroy() {
	}
}
