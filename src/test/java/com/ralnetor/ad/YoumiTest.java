/*
 * Starts with Youmi ad and points keys plus a Diandong key, and checks that the Youmi stubs serve
 * both the ads and the points.
 */
package com.ralnetor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.youmi.android.AdView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** Youmi keys for ads and points, beside a Diandong key that Youmi comes before. */
public class YoumiTest extends GameTest {

    @Before
    public void setUp() {
        start("YouMiId", "youmi", "YouMiKey", "youmi-key", "DianDongKey", "diandong",
                "YouMiSId", "youmi-s", "YouMiSKey", "youmi-s-key");
    }

    /**
     * commit writes at once, so the points are in place before run() executes the posted calls.
     */
    private static void setPoints(int points) {
        game.getSharedPreferences("youmi_points", 0).edit().putInt("points", points).commit();
    }

    @Test
    public void youmiShowsBannersAtTopBottomAndMiddle() {
        assertTrue(assertShowsAdsAtTopBottomAndMiddle() instanceof AdView);
    }

    @Test
    public void youmiHidesShowsAndDestroysOneAd() {
        View ad = assertHidesAndShows(4);
        ADUtils.destroy(4);
        run();
        assertNull(game.findViewById(4));
        ADUtils.showTop(4);
        run();
        // After destroy(4) removed the view, showTop(4) builds a new one rather than reusing the
        // old.
        assertNotSame(ad, game.findViewById(4));
    }

    @Test
    public void consumeSpendsYoumiPointsOnlyWhenTheyCoverIt() {
        // From 5 points, the first consume(3) leaves 2. The second consume(3) finds 2 below 3 and
        // is refused as FAILURE, and getScore then reports the 2 left.
        setPoints(5);
        ADUtils.consume(3);
        ADUtils.consume(3);
        ADUtils.getScore();
        run();
        assertEquals(Arrays.asList("AD.ConsumeScoreCallBack(SUCCESS)", "AD.ConsumeScoreCallBack(FAILURE)",
                "AD.GetScoreCallBack(2)"), messages());
    }
}
