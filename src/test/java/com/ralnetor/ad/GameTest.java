package com.ralnetor.ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays Unity's part: one game activity for the life of the JVM, as in a game, with the PlayerPrefs
 * keys that ADUtils.init reads. ADUtils and the providers bind to it on the first init, so each
 * test class runs in a JVM of its own (surefire reuseForks=false).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    protected static Activity game;

    /** Starts the game once, writes the PlayerPrefs given as key, value pairs and calls init. */
    protected static void start(Object... prefs) {
        if (game != null) {
            return;
        }
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        game = controller.setup().get();
        UnityPlayer.currentActivity = game;
        writePrefs(prefs);
        ADUtils.init();
        run();
    }

    protected static void writePrefs(Object... prefs) {
        SharedPreferences.Editor editor = game.getSharedPreferences(game.getPackageName(), Activity.MODE_PRIVATE).edit();
        for (int i = 0; i < prefs.length; i += 2) {
            if (prefs[i + 1] instanceof Integer) {
                editor.putInt((String) prefs[i], (Integer) prefs[i + 1]);
            } else {
                editor.putString((String) prefs[i], (String) prefs[i + 1]);
            }
        }
        editor.commit();
    }

    /** Runs what the ADUtils calls posted to the main thread. */
    protected static void run() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Shows ads 1, 2 and 3 at the top, bottom and middle and asserts that each stands there, centred
     * across its overlay, and that showTop of ad 1 after hide(1) makes it visible again and adds no
     * view. Returns ad 1.
     */
    protected static View assertShowsAdsAtTopBottomAndMiddle() {
        ADUtils.showTop(1);
        ADUtils.showBottom(2);
        ADUtils.showMiddle(3);
        run();
        for (int id = 1; id <= 3; id++) {
            View ad = game.findViewById(id);
            View overlay = (View) ad.getParent();
            int room = overlay.getHeight() - ad.getHeight();
            assertEquals("ad " + id, overlay.getWidth() - ad.getWidth(), 2 * ad.getLeft());
            assertEquals("ad " + id, id == 1 ? 0 : id == 2 ? room : room / 2, ad.getTop());
        }
        View ad = game.findViewById(1);
        ViewGroup overlay = (ViewGroup) ad.getParent();
        int ads = overlay.getChildCount();
        ADUtils.hide(1);
        ADUtils.showTop(1);
        run();
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(ads, overlay.getChildCount());
        return ad;
    }

    /** hide(id) hides the shown ad id and show(id) brings it back; returns the ad. */
    protected static View assertHidesAndShows(int id) {
        ADUtils.showTop(id);
        ADUtils.hide(id);
        run();
        View ad = game.findViewById(id);
        assertEquals(View.GONE, ad.getVisibility());
        ADUtils.show(id);
        run();
        assertEquals(View.VISIBLE, ad.getVisibility());
        return ad;
    }

    /** What UnityPlayer.UnitySendMessage sent to the game since the test began. */
    protected static List<String> messages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
