// Stand-in for the ad SDK's InterstitialAd: no ad network can be reached here, so an ad never
// reports loaded. Calls that would reach the service only write a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private String adUnitId;

    /**
     * The context is ignored here, while the SDK's InterstitialAd needs it to show ads.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i(TAG, "loadAd for " + adUnitId + ": no ad network here");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.i(TAG, "show for " + adUnitId + ": not loaded, nothing shown");
    }
}
