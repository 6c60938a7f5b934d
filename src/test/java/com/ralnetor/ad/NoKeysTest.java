/*
 * Starts with no keys, and expects ad and points calls to add no view and send no message.
 */
package com.ralnetor.ad;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.youmi.android.AdView;

import org.junit.Test;

/** A game that writes its keys only after the first init. */
public class NoKeysTest extends GameTest {

    @Test
    public void withoutKeysCallsDoNothingUntilInitFindsKeys() {
        start();
        ADUtils.showTop(1);
        ADUtils.consume(1);
        ADUtils.getScore();
        ADUtils.showApps();
        run();
        assertNull(game.findViewById(1));
        assertTrue(messages().isEmpty());

        // A second init must pick up keys written after the first.
        writePrefs("YouMiId", "youmi", "YouMiKey", "youmi-key");
        ADUtils.init();
        ADUtils.showTop(1);
        run();
        assertTrue(game.findViewById(1) instanceof AdView);
    }
}
