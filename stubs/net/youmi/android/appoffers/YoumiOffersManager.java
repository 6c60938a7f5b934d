// Stand-in for the Youmi offer wall; it logs what it is given and that the wall opened.
package net.youmi.android.appoffers;

import android.app.Activity;
import android.util.Log;

public class YoumiOffersManager {

    public static void init(Activity activity, String id, String key) {
        Log.d("Youmi", "offers init id=" + id + " key=" + key);
    }

    public static void showOffers(Activity activity, int type) {
        Log.d("Youmi", "offer wall opened");
    }
}
