/*
 * Turns a key's display name into a short label that fits inside a hotbar slot. shorten tries four
 * steps in order: an exact case-insensitive lookup in SHORTEN_MAP, then raw key.keyboard.
 * identifiers, then key.mouse. identifiers, and finally substring replacements from
 * GENERIC_REPLACEMENTS. If nothing matches, it returns the name unchanged.
 */
package org.alnorel.hotbarslots.client;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class KeyNameUtil {

    /**
     * Keys must be lowercase because shorten looks up the lowercased name; the map is filled only
     * in the static block.
     */
    private static final Map<String, String> SHORTEN_MAP = new HashMap<>();
    /**
     * Applied in this order, anywhere in the name and ignoring case; the Left/Right pairs come
     * before plain Control so "Left Control" becomes LCtrl rather than "Left Ctrl".
     */
    private static final String[][] GENERIC_REPLACEMENTS = {
        {"Left Control", "LCtrl"},
        {"Right Control", "RCtrl"},
        {"Left Shift", "LShft"},
        {"Right Shift", "RShft"},
        {"Left Alt", "LAlt"},
        {"Right Alt", "RAlt"},
        {"Left Command", "LCmd"},
        {"Right Command", "RCmd"},
        {"Control", "Ctrl"},
        {"Левый Ctrl", "LCtrl"},
        {"Правый Ctrl", "RCtrl"},
        {"Левый Shift", "LShft"},
        {"Правый Shift", "RShft"},
        {"Левый Alt", "LAlt"},
        {"Правый Alt", "RAlt"},
        {"Mouse Button ", "M"},
        {"Кнопка мыши ", "M"}
    };

    static {
        SHORTEN_MAP.put("left control", "LCtrl");
        SHORTEN_MAP.put("right control", "RCtrl");
        SHORTEN_MAP.put("left shift", "LShft");
        SHORTEN_MAP.put("right shift", "RShft");
        SHORTEN_MAP.put("left alt", "LAlt");
        SHORTEN_MAP.put("right alt", "RAlt");
        SHORTEN_MAP.put("caps lock", "Caps");
        SHORTEN_MAP.put("page up", "PgUp");
        SHORTEN_MAP.put("page down", "PgDn");
        SHORTEN_MAP.put("backspace", "Bksp");
        SHORTEN_MAP.put("insert", "Ins");
        SHORTEN_MAP.put("delete", "Del");
        SHORTEN_MAP.put("escape", "Esc");
        SHORTEN_MAP.put("num lock", "NumL");
        SHORTEN_MAP.put("print screen", "PrtSc");
        SHORTEN_MAP.put("scroll lock", "ScrL");
        SHORTEN_MAP.put("pause break", "Pause");

        SHORTEN_MAP.put("control", "Ctrl");
        SHORTEN_MAP.put("shift", "Shft");
        SHORTEN_MAP.put("alt", "Alt");
        SHORTEN_MAP.put("command", "Cmd");
        SHORTEN_MAP.put("super", "Win");

        SHORTEN_MAP.put("левый ctrl", "LCtrl");
        SHORTEN_MAP.put("правый ctrl", "RCtrl");
        SHORTEN_MAP.put("левый shift", "LShft");
        SHORTEN_MAP.put("правый shift", "RShft");
        SHORTEN_MAP.put("левый alt", "LAlt");
        SHORTEN_MAP.put("правый alt", "RAlt");
        SHORTEN_MAP.put("клавиша caps lock", "Caps");
        SHORTEN_MAP.put("фиксация числового регистра", "NumL");

        // Raw translation keys, matched by the first lookup when the name comes through
        // unlocalized.
        SHORTEN_MAP.put("key.keyboard.left.control", "LCtrl");
        SHORTEN_MAP.put("key.keyboard.right.control", "RCtrl");
        SHORTEN_MAP.put("key.keyboard.left.shift", "LShft");
        SHORTEN_MAP.put("key.keyboard.right.shift", "RShft");
        SHORTEN_MAP.put("key.keyboard.left.alt", "LAlt");
        SHORTEN_MAP.put("key.keyboard.right.alt", "RAlt");
    }

    public static String shorten(String keyName) {
        // Null or empty names yield an empty label.
        if (keyName == null || keyName.isEmpty()) {
            return "";
        }

        String lower = keyName.toLowerCase();

        String found = SHORTEN_MAP.get(lower);
        if (found != null) {
            return found;
        }

        // For example, key.keyboard.escape misses the whole-name lookup, then its remainder escape
        // maps to Esc; left.gui and right.gui become Win; anything else is uppercased, so
        // key.keyboard.f5 gives F5.
        if (keyName.startsWith("key.keyboard.")) {
            String sub = keyName.substring("key.keyboard.".length());
            String subLower = sub.toLowerCase();
            String subFound = SHORTEN_MAP.get(subLower);
            if (subFound != null) {
                return subFound;
            }
            if (sub.equalsIgnoreCase("left.gui") || sub.equalsIgnoreCase("right.gui")) {
                return "Win";
            }
            return sub.toUpperCase();
        }

        // For example, key.mouse.4 becomes M4.
        if (keyName.startsWith("key.mouse.")) {
            return "M" + keyName.substring("key.mouse.".length());
        }

        String result = keyName;
        for (String[] pair : GENERIC_REPLACEMENTS) {
            // Pattern.quote makes each name literal and (?i) ignores case; each pass works on the
            // previous result, so Mouse Button 5 becomes M5.
            result = result.replaceAll("(?i)" + Pattern.quote(pair[0]), pair[1]);
        }
        return result;
    }
}
