// Stand-in for the Dianjin banner: a 320x50 dp placeholder in the colours of its BannerColorConfig.
package com.nd.dianjin;

import android.app.Activity;
import android.widget.TextView;

import com.nd.dianjin.utility.BannerColorConfig;

import stubs.Placeholder;

public class OfferBanner extends TextView {

    public enum AnimationType {
        ANIMATION_PUSHLEFT
    }

    public OfferBanner(Activity activity, int interval, AnimationType animation, BannerColorConfig colors) {
        super(activity);
        Placeholder.dress(this, "Dianjin", colors.getBackgroundColor(), colors.getNameColor(), 320, 50);
    }
}
