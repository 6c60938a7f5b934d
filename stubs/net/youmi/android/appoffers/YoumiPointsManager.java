// Stand-in for Youmi's points account. The balance is the int "points" in the app's
// SharedPreferences file "youmi_points"; every app starts at 0.
package net.youmi.android.appoffers;

import android.content.Context;
import android.content.SharedPreferences;

public class YoumiPointsManager {

    private static SharedPreferences account(Context context) {
        return context.getSharedPreferences("youmi_points", Context.MODE_PRIVATE);
    }

    public static int queryPoints(Context context) {
        return account(context).getInt("points", 0);
    }

    /** Takes amount from the balance when it covers it. */
    public static boolean spendPoints(Context context, int amount) {
        int points = queryPoints(context);
        if (points < amount) {
            return false;
        }
        account(context).edit().putInt("points", points - amount).apply();
        return true;
    }
}
