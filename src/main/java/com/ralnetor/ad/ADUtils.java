/*
 * Static bridge that Unity code calls to drive banner ads and a points wall. Each public method
 * packs its argument into a Message on one shared Handler, so every provider call runs later on
 * that handler's thread, in the order the calls were made. init reads provider keys from the app's
 * private SharedPreferences and queues WHAT_INIT, which picks the first provider that comes back
 * non-null and stores it in myAD and myADScore. Later messages are routed to those two objects. A
 * message that arrives while its target is still null has no effect.
 */
package com.ralnetor.ad;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.ralnetor.ad.admob.MyAdmobAd;
import com.ralnetor.ad.diandong.MyDiandongAd;
import com.ralnetor.ad.dianjin.MyDianjinADScore;
import com.ralnetor.ad.utils.LogUtils;
import com.ralnetor.ad.youmi.MyYoumiAd;
import com.ralnetor.ad.youmi.MyYoumiScore;
import com.unity3d.player.UnityPlayer;

public class ADUtils {

    private static final String TAG = "ADUtils";

    /**
     * Banner provider picked by WHAT_INIT; it stays null until that message runs, and init checks
     * it to decide whether setup is still needed.
     */
    static IMyAD myAD;
    /**
     * Points provider picked by WHAT_INIT; CONSUME, GETSCORE and SHOWAPPS only take effect once it
     * is non-null.
     */
    static IMyADScore myADScore;
    /**
     * Values for msg.what: 1 to 6 are routed to myAD, 7 to 9 to myADScore, and 0 only triggers
     * provider selection.
     */
    final static int WHAT_INIT = 0;
    final static int WHAT_SHOW = 1;
    final static int WHAT_SHOW_TOP = 2;
    final static int WHAT_SHOW_BOTTOM = 3;
    final static int WHAT_SHOW_MIDDLE = 4;
    final static int WHAT_HIDE = 5;
    final static int WHAT_DESTROY = 6;
    final static int WHAT_CONSUME = 7;
    final static int WHAT_SHOWAPPS = 8;
    final static int WHAT_GETSCORE = 9;

    public final static String SUCCESS= "SUCCESS"; //兑换成功
    public final static String NOBALANCE= "NOBALANCE"; //积分不足
    public final static String FAILURE= "FAILURE";//其他错误
    public final static String NETWORK= "NETWORK"; //网络错误
    public final static String NOSERVER= "NOSERVER"; //服务器错误
    
    
    /**
     * Keys copied from SharedPreferences by init and read by the handler when WHAT_INIT runs; a
     * missing entry leaves null, or 0 for appId.
     */
    private static String adMobAdKey = null;
    private static  int appId = 0 ;
    private static String appKey = null;
    private static  String ddKey = null;
    private static  String youmiKey = null;
    private static  String youmiId =null;
    private static String youmisId =null;
    private static String youmisKey = null;

    /**
     * Built without an explicit Looper, so it binds to the looper of the thread that first
     * initializes ADUtils; all provider calls run there.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case WHAT_INIT:
                LogUtils.d(TAG,
                        "adMobAdKey:" + adMobAdKey + ",appId:" + appId
                                + ",ddKey:" + ddKey);
                // MyAdmobAd returns null for a blank key, so the checks below pass the choice on
                // to Youmi, then to Diandong.
                myAD = MyAdmobAd.getInstance(adMobAdKey,
                        UnityPlayer.currentActivity);
                // For points, Dianjin is tried first, and Youmi's score provider is the fallback
                // when Dianjin gives null.
                MyDianjinADScore myDianjinADScore = MyDianjinADScore.getInstance(UnityPlayer.currentActivity, appId, appKey);
                myADScore =myDianjinADScore;
                if (myADScore == null) {
                	myADScore = MyYoumiScore.getInstance(youmisId, youmisKey, UnityPlayer.currentActivity);
                }
                if (myAD == null) {
                	myAD = MyYoumiAd.getInstance(youmiId, youmiKey, UnityPlayer.currentActivity);
                }
                if (myAD == null) {
                    myAD = MyDiandongAd.getInstance(ddKey,
                            UnityPlayer.currentActivity);
                    // As a last resort the Dianjin points object also serves as the banner
                    // provider.
                    if (myAD == null) {
                        myAD = myDianjinADScore;
                    }
                }
                break;
            }
            // WHAT_INIT matches no case below, so that message ends here; for the other codes,
            // arg1 carries the view id the caller passed.
            if (myAD != null) {
                int id = msg.arg1;
                switch (msg.what) {
                case WHAT_SHOW:
                    myAD.showAD(UnityPlayer.currentActivity, id);
                    break;
                case WHAT_SHOW_TOP:
                    myAD.showTop(UnityPlayer.currentActivity, id);
                    break;
                case WHAT_SHOW_BOTTOM:
                    myAD.showBottom(UnityPlayer.currentActivity, id);
                    break;
                case WHAT_SHOW_MIDDLE:
                    myAD.showMiddle(UnityPlayer.currentActivity, id);
                    break;
                case WHAT_HIDE:
                    myAD.hideAD(UnityPlayer.currentActivity, id);
                    break;
                case WHAT_DESTROY:
                    // With a positive id only that ad is removed; an id of 0 or below, including
                    // the 0 left by destroy(), tears down every ad instead.
                    if (id > 0) {
                        myAD.destroyAD(UnityPlayer.currentActivity, id);
                    } else {
                        myAD.destroy(UnityPlayer.currentActivity);
                    }

                    break;
                }
            }
            // Checked separately from myAD, so points calls still work when no banner provider was
            // found.
            if (myADScore != null) {
                switch (msg.what) {
                case WHAT_CONSUME:
                    myADScore.consume(UnityPlayer.currentActivity,
                            msg.arg1);
                    break;
                case WHAT_GETSCORE:
                    myADScore
                            .getScore(UnityPlayer.currentActivity);
                    break;
                case WHAT_SHOWAPPS:
                    myADScore
                            .showApps(UnityPlayer.currentActivity);
                    break;
                }
            }
        }

    };

    /**
     * Setup runs only while myAD is null and needs UnityPlayer.currentActivity to be set, because
     * the preferences file is named after that activity's package.
     */
    public static void init() {
        if (myAD == null) {
            Activity mActivity = UnityPlayer.currentActivity;
            SharedPreferences sp = mActivity.getSharedPreferences(
                    mActivity.getPackageName(), Activity.MODE_PRIVATE);
            LogUtils.d(TAG, "packageName:" + mActivity.getPackageName());
            adMobAdKey = sp.getString("AdmobKey", null);
            appId = sp.getInt("DianjinKeyAppId", 0);
            appKey = sp.getString("DianjinAppKey", null);
            ddKey = sp.getString("DianDongKey", null);

            youmiKey =  sp.getString("YouMiKey", null);
            youmiId = sp.getString("YouMiId", null);

            youmisKey = sp.getString("YouMiSKey", null);
            youmisId = sp.getString("YouMiSId", null);
            
            // Selection happens on the handler rather than here; the queue is first-in first-out,
            // so calls made after init reach the handler after selection.
            mHandler.sendEmptyMessage(WHAT_INIT);
        }
    }

    /**
     * Queues a request to re-show an existing ad; the id travels in arg1 and is used by the
     * provider as the view id.
     */
    public static void show(int id) {
        LogUtils.d(TAG, "show." + id);
        Message msg = new Message();
        msg.what = WHAT_SHOW;
        msg.arg1 = id;
        mHandler.sendMessage(msg);
    }

    /**
     * The show methods share one pattern: each sends its id in arg1 under its own code, and the
     * provider then creates a banner in that position or re-shows the one with that id.
     */
    public static void showTop(int id) {
        LogUtils.d(TAG, "showTop." + id);
        Message msg = new Message();
        msg.what = WHAT_SHOW_TOP;
        msg.arg1 = id;
        mHandler.sendMessage(msg);
    }

    public static void showMiddle(int id) {
        LogUtils.d(TAG, "showMiddle." + id);
        Message msg = new Message();
        msg.what = WHAT_SHOW_MIDDLE;
        msg.arg1 = id;
        mHandler.sendMessage(msg);
    }

    public static void showBottom(int id) {
        LogUtils.d(TAG, "showBottom." + id);
        Message msg = new Message();
        msg.what = WHAT_SHOW_BOTTOM;
        msg.arg1 = id;
        mHandler.sendMessage(msg);
    }

    public static void hide(int id) {
        LogUtils.d(TAG, "hide." + id);
        Message msg = new Message();
        msg.what = WHAT_HIDE;
        msg.arg1 = id;
        mHandler.sendMessage(msg);
    }

    public static void destroy(int id) {
        LogUtils.d(TAG, "destroy.");
        Message msg = new Message();
        msg.what = WHAT_DESTROY;
        msg.arg1 = id;
        mHandler.sendMessage(msg);
    }

    /**
     * Queues a spend of points; the amount travels in arg1, and the provider's boolean result is
     * dropped by the handler.
     */
    public static void consume(int score) {
        LogUtils.d(TAG, "consume." + score);
        Message msg = new Message();
        msg.what = WHAT_CONSUME;
        msg.arg1 = score;
        mHandler.sendMessage(msg);
    }

    public static void showApps() {
        LogUtils.d(TAG, "showApps.");
        mHandler.sendEmptyMessage(WHAT_SHOWAPPS);
    }

    /**
     * Only triggers the lookup: the call runs later on the handler, and the int the provider
     * returns is not passed back here.
     */
    public static void getScore() {
        LogUtils.d(TAG, "getScore.");
        mHandler.sendEmptyMessage(WHAT_GETSCORE);
    }

    /**
     * arg1 stays at its default of 0, which selects the destroy-all branch in the handler.
     */
    public static void destroy() {
        LogUtils.d(TAG, "destroy.");
        Message msg = new Message();
        msg.what = WHAT_DESTROY;
        mHandler.sendMessage(msg);
    }



}
