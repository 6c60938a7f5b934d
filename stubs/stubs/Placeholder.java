// Shared by the ad SDK stand-ins in stubs/: draws an ad as a solid block with its SDK's name.
package stubs;

import android.view.Gravity;
import android.widget.TextView;

public final class Placeholder {

    private Placeholder() {
    }

    /** Makes view a block of widthDp x heightDp in background, with word centred in textColor. */
    public static void dress(TextView view, String word, int background, int textColor, int widthDp, int heightDp) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setText(word);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(background);
        view.setTextColor(textColor);
        view.setMinWidth(Math.round(widthDp * density));
        view.setMinHeight(Math.round(heightDp * density));
    }
}
