// Stand-in for the Diandong ad SDK: its ads are purple 320x50 dp placeholders in a full-screen
// overlay laid on the activity that initAd is given.
package com.nd.diandong;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import stubs.Placeholder;

public class DianDongPlatform {

    private static FrameLayout overlay;

    public static void initAd(Activity activity, String key) {
        Log.d("Diandong", "initAd key=" + key);
        overlay = new FrameLayout(activity);
        activity.addContentView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds an ad under id at gravity, moved by x and y pixels. */
    public static void addAd(int id, int interval, int gravity, int x, int y) {
        TextView ad = new TextView(overlay.getContext());
        Placeholder.dress(ad, "Diandong", 0xFF6A1B9A, Color.WHITE, 320, 50);
        ad.setId(id);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        params.leftMargin = x;
        params.topMargin = y;
        overlay.addView(ad, params);
    }

    public static void openAdView(int id) {
        setVisibility(id, View.VISIBLE);
    }

    public static void closeAdView(int id) {
        setVisibility(id, View.GONE);
    }

    private static void setVisibility(int id, int visibility) {
        View ad = overlay.findViewById(id);
        if (ad != null) {
            ad.setVisibility(visibility);
        }
    }

    public static void destoryAd() {
        overlay.removeAllViews();
    }
}
