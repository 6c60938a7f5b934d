// Stand-in for the Dianjin offer-wall SDK. The balance is the float "balance" in the app's
// SharedPreferences file "dianjin_points"; every app starts at 0. Response codes: 0 done, 6002
// balance too low.
package com.nd.dianjin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.nd.dianjin.listener.AppActivatedListener;
import com.nd.dianjin.webservice.WebServiceListener;

public class DianJinPlatform {

    public enum Oriention {
        SENSOR
    }

    /** The listener the service calls when an offered app is activated. */
    public static AppActivatedListener appActivatedListener;

    private static SharedPreferences account(Activity activity) {
        return activity.getSharedPreferences("dianjin_points", Context.MODE_PRIVATE);
    }

    public static void initialize(Activity activity, int appId, String key) {
        Log.d("Dianjin", "initialize appId=" + appId + " key=" + key);
    }

    public static void consume(Activity activity, int amount, WebServiceListener<Integer> listener) {
        SharedPreferences account = account(activity);
        float balance = account.getFloat("balance", 0);
        if (balance < amount) {
            listener.onResponse(6002, amount);
            return;
        }
        account.edit().putFloat("balance", balance - amount).apply();
        listener.onResponse(0, amount);
    }

    public static void getBalance(Activity activity, WebServiceListener<Float> listener) {
        listener.onResponse(0, account(activity).getFloat("balance", 0));
    }

    public static void showOfferWall(Activity activity, Oriention orientation) {
        Log.d("Dianjin", "offer wall opened, " + orientation);
    }

    public static void setAppActivatedListener(AppActivatedListener listener) {
        appActivatedListener = listener;
    }

    public static void destroy() {
        Log.d("Dianjin", "destroy");
    }
}
