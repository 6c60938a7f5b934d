// Stand-in for the legacy AdMob SDK's ad view: a placeholder of its ad size, grey when made, green
// once an ad is loaded and red once destroyed.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import stubs.Placeholder;

public class AdView extends TextView {

    public AdView(Activity activity, AdSize size, String key) {
        super(activity);
        Placeholder.dress(this, "AdMob", Color.DKGRAY, Color.WHITE, size.width, size.height);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFF2E7D32);
    }

    public void destroy() {
        setBackgroundColor(0xFFB71C1C);
    }
}
