// Stand-in for an ads interstitial.
package com.google.android.gms.ads;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(android.content.Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Marks the ad loaded at once, whereas the real interstitial loads asynchronously over the
	 * network.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Only clears the flag and displays nothing.
	 */
	public void show() {
		loaded = false;
	}
}
