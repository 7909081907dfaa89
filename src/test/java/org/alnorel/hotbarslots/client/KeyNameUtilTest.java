/*
 * Checks that shorten gives the same short label from a display name or a translation key,
 * shortens the part before a +, and turns null or empty input into an empty string.
 */
package org.alnorel.hotbarslots.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KeyNameUtilTest {

    @Test
    void shortensKeyNames() {
        assertEquals("LCtrl", KeyNameUtil.shorten("Left Control"));
        assertEquals("Ins", KeyNameUtil.shorten("key.keyboard.insert"));
        assertEquals("Win", KeyNameUtil.shorten("key.keyboard.right.gui"));
        assertEquals("F5", KeyNameUtil.shorten("key.keyboard.f5"));
        assertEquals("M4", KeyNameUtil.shorten("key.mouse.4"));
        assertEquals("M4", KeyNameUtil.shorten("Mouse Button 4"));
        assertEquals("LCtrl+X", KeyNameUtil.shorten("Left Control+X"));
        assertEquals("", KeyNameUtil.shorten(null));
        assertEquals("", KeyNameUtil.shorten(""));
    }
}
