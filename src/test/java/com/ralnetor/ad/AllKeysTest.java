/*
 * Starts the game with every PlayerPrefs key written and checks that the ads are AdMob AdView
 * stubs and that points calls are answered from the Dianjin stub. start does nothing after its
 * first call in this JVM, so all tests share one game and one init and keep to ad ids of their
 * own.
 */
package com.ralnetor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.ads.AdView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** With every key written, AdMob shows the ads and Dianjin keeps the points. */
public class AllKeysTest extends GameTest {

    @Before
    public void setUp() {
        // DianjinKeyAppId is passed as the Integer 7, so writePrefs stores it with putInt; every
        // other value goes in with putString.
        start("AdmobKey", "admob", "YouMiId", "youmi", "YouMiKey", "youmi-key", "DianDongKey", "diandong",
                "DianjinKeyAppId", 7, "DianjinAppKey", "dianjin-key", "YouMiSId", "youmi-s", "YouMiSKey", "youmi-s-key");
    }

    @Test
    public void admobShowsBannersAtTopAndBottomAndARectangleInTheMiddle() {
        assertTrue(assertShowsAdsAtTopBottomAndMiddle() instanceof AdView);
        // Id 3 is the middle IAB_MRECT ad of 250 dp, which is 250 px only at a density of 1.
        assertEquals(250, game.findViewById(3).getHeight());
    }

    @Test
    public void admobHidesShowsAndDestroys() {
        View ad = assertHidesAndShows(4);
        ADUtils.showBottom(5);
        ADUtils.destroy(5);
        run();
        // Ad 5 is gone while ad 4 still stands, so destroy(5) touched only the id given.
        assertNull(game.findViewById(5));
        assertSame(ad, game.findViewById(4));

        // destroy() destroys each ad but leaves it in place.
        ADUtils.destroy();
        run();
        assertSame(ad, game.findViewById(4));
        // The AdView stub paints 0xFFB71C1C only in destroy(), so this colour shows that ad 4 was
        // destroyed.
        assertEquals(0xFFB71C1C, ((ColorDrawable) ad.getBackground()).getColor());
    }

    @Test
    public void dianjinKeepsThePointsBeforeYoumi() {
        // No balance has been written, so the Dianjin stub reads 0. That is below 1, so it answers
        // 6002, which arrives as NOBALANCE.
        ADUtils.consume(1);
        run();
        assertEquals(Arrays.asList("AD.ConsumeScoreCallBack(NOBALANCE)"), messages());
    }
}
