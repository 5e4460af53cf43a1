// Stand-in for the ad SDK's banner AdView: a plain, empty View, since no ad network can be reached
// here. Calls that would reach the service only write a log line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private static final String TAG = "AdView";

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        Log.i(TAG, "loadAd " + adSize + " for " + adUnitId + ": no ad network here");
    }

    /**
     * Empty in this stub, whereas the SDK's AdView pauses, resumes and releases its ad in these
     * calls.
     */
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
