// Stand-in for the Youmi SDK's set-up; it only logs what it is given.
package net.youmi.android;

import android.app.Activity;
import android.util.Log;

public class AdManager {

    public static void init(Activity activity, String id, String key, int interval, boolean testMode) {
        Log.d("Youmi", "init id=" + id + " key=" + key + " interval=" + interval + " test=" + testMode);
    }
}
