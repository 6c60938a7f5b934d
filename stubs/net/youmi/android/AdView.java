// Stand-in for the Youmi SDK's banner: an orange 320x50 dp placeholder.
package net.youmi.android;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import stubs.Placeholder;

public class AdView extends TextView {

    public AdView(Activity activity) {
        super(activity);
        Placeholder.dress(this, "Youmi", 0xFFE65100, Color.WHITE, 320, 50);
    }
}
