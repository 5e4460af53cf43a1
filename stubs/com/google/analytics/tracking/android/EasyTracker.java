// Stand-in for the analytics SDK's EasyTracker: no analytics service can be reached here, so
// each call only writes a log line.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {
    private static final String TAG = "EasyTracker";
    private static EasyTracker instance;

    private EasyTracker() {
    }

    /**
     * The context is ignored here, while the SDK's EasyTracker reads its settings through it.
     */
    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    public void activityStart(Activity activity) {
        Log.i(TAG, "activityStart " + activity.getClass().getSimpleName());
    }

    public void activityStop(Activity activity) {
        Log.i(TAG, "activityStop " + activity.getClass().getSimpleName());
    }
}
