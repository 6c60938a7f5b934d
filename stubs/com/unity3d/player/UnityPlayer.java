// Stand-in for Unity's player (a game brings the real one): the game's activity, and the message
// channel back to the game, written to android.util.Log under the tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    public static Activity currentActivity;

    /** Logs "gameObject.method(message)", as the game object would receive it. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
