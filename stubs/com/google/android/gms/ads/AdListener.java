/*
 * Stand-in for the Google Mobile Ads AdListener (an ad service, not served here).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
