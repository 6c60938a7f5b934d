/*
 * Starts the game with only the two Dianjin keys and checks Dianjin banners, consuming, reading
 * the balance, and the offer wall with its activation callback. setBalance writes the stub's
 * dianjin_points preferences directly, and messages() collects what was sent to Unity.
 */
package com.ralnetor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.OfferBanner;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Dianjin keys alone: Dianjin keeps the points and shows the ads too. */
public class DianjinTest extends GameTest {

    @Before
    public void setUp() {
        start("DianjinKeyAppId", 7, "DianjinAppKey", "dianjin-key");
    }

    /**
     * commit writes at once, so the balance is in place before run() executes the calls ADUtils
     * posted.
     */
    private static void setBalance(float balance) {
        game.getSharedPreferences("dianjin_points", 0).edit().putFloat("balance", balance).commit();
    }

    @Test
    public void dianjinShowsHidesAndDestroysBanners() {
        assertTrue(assertShowsAdsAtTopBottomAndMiddle() instanceof OfferBanner);
        assertHidesAndShows(4);
        ADUtils.destroy(4);
        run();
        assertNull(game.findViewById(4));
    }

    @Test
    public void consumeSpendsOnlyWhatTheBalanceCovers() {
        setBalance(10);
        ADUtils.consume(4);
        // From a balance of 10, consume(4) leaves 6, so consume(7) is refused with 6002 and comes
        // back as NOBALANCE.
        ADUtils.consume(7);
        run();
        assertEquals(Arrays.asList("AD.ConsumeScoreCallBack(SUCCESS)", "AD.ConsumeScoreCallBack(NOBALANCE)"),
                messages());
    }

    @Test
    public void getScoreSendsTheBalance() {
        setBalance(2.5f);
        ADUtils.getScore();
        run();
        assertEquals(Arrays.asList("AD.GetScoreCallBack(2.5)"), messages());
    }

    @Test
    public void showAppsOpensTheWallAndSendsTheRewardOfAnActivatedApp() {
        ADUtils.showApps();
        run();
        // The stub logs the orientation it was given, so this line shows the wall opened with
        // SENSOR.
        assertEquals("offer wall opened, SENSOR", ShadowLog.getLogsForTag("Dianjin").get(0).msg);
        // The listener is called directly with no run(). Code 7 is the rewarded case and reports
        // 3.0, while codes 8 and 1 each report 0.
        DianJinPlatform.appActivatedListener.onAppActivatedResponse(7, 3f);
        DianJinPlatform.appActivatedListener.onAppActivatedResponse(8, 3f);
        DianJinPlatform.appActivatedListener.onAppActivatedResponse(1, 3f);
        assertEquals(Arrays.asList("AD.AppActivatedCallBack(3.0)", "AD.AppActivatedCallBack(0)",
                "AD.AppActivatedCallBack(0)"), messages());
    }
}
