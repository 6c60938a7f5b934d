/*
 * Starts the game with a Diandong key and both Dianjin keys. It checks that the ads are Diandong
 * placeholders, and that closing one ad only hides it while tearing down removes them all.
 */
package com.ralnetor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

/** Diandong shows the ads, coming before the Dianjin keys that keep the points. */
public class DiandongTest extends GameTest {

    @Before
    public void setUp() {
        start("DianDongKey", "diandong", "DianjinKeyAppId", 7, "DianjinAppKey", "dianjin-key");
    }

    @Test
    public void diandongShowsAdsAtTopBottomAndMiddle() {
        assertEquals("Diandong", ((TextView) assertShowsAdsAtTopBottomAndMiddle()).getText().toString());
    }

    @Test
    public void diandongHidesShowsClosesOneAndTearsDownAll() {
        View ad = assertHidesAndShows(4);
        ADUtils.destroy(4);
        run();
        // destroy(4) leaves ad 4 in the overlay, only set to GONE.
        assertEquals(View.GONE, ad.getVisibility());
        // destroy(0) is expected to empty the whole overlay, so ad 4 is no longer found.
        ADUtils.destroy(0);
        run();
        assertNull(game.findViewById(4));
    }
}
