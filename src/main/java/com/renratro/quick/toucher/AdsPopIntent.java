/*
 * Shows one smart-size banner ad on a screen of its own. onCreate builds an AdView in code, gives
 * it the publisher unit id from StaticVoSetting, adds it to the adLayoutAlpha container and then
 * requests an ad.
 */
package com.renratro.quick.toucher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renratro.util.StaticVoSetting;

/**
 * Ad screen that ToucherMain opens when the user leaves it with the back key.
 */
public class AdsPopIntent extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ads_pop_intent);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		// Size and unit id are both set before loadAd, which needs them.
		adView.setAdUnitId(StaticVoSetting.publisherBigId);
		((LinearLayout) findViewById(R.id.adLayoutAlpha)).addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
