package com.ralnetor.ad;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game's part in Unity's place, as a game calls the plug-in. Each PlayerPrefs
 * key comes from the -D property of the same name; the plain test run leaves this out. Prints the
 * log and saves the screen with its ads as target/unity-host.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnityHostExample extends GameTest {

    private static final String[] KEYS = {"AdmobKey", "YouMiId", "YouMiKey", "DianDongKey", "DianjinKeyAppId",
            "DianjinAppKey", "YouMiSId", "YouMiSKey"};

    @Test
    public void playAsAGame() throws IOException {
        ShadowLog.stream = System.out;
        List<Object> prefs = new ArrayList<>();
        for (String key : KEYS) {
            String value = System.getProperty(key);
            if (value != null) {
                prefs.add(key);
                prefs.add(key.equals("DianjinKeyAppId") ? Integer.valueOf(value) : value);
            }
        }
        start(prefs.toArray());
        ADUtils.showTop(1);
        ADUtils.showBottom(2);
        ADUtils.showMiddle(3);
        ADUtils.hide(3);
        ADUtils.show(3);
        ADUtils.destroy(2);
        ADUtils.getScore();
        ADUtils.consume(10);
        ADUtils.showApps();
        run();

        View screen = game.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/unity-host.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ADUtils.destroy();
        run();
    }
}
