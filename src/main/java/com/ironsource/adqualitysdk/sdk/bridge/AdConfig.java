/*
 * Reads two flags and a label from a JSON object once, at construction, and exposes them through
 * read-only getters. Each value is looked up under a key built by decodeConfigKey, and the label
 * is also passed through StringDecoder.decode. Missing keys give false or an empty string,
 * following org.json's opt methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class AdConfig {

    private static long cipherKey = -6593474541081342238L;

    private boolean allowed;
    private boolean debug;
    private String label;

    public AdConfig(JSONObject config) {
        allowed = config.optBoolean(decodeConfigKey("",
                ViewConfiguration.getKeyRepeatDelay() >> 16).intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        debug = config.optBoolean(decodeConfigKey("",
                1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());

        label = StringDecoder.decode(config.optString(decodeConfigKey("",
                Color.alpha(0)).intern()));
    }

    // Strips the 4-char header and unmasks each char with the key and its position.
    private static String decodeConfigKey(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The lock is needed because KeyedCipher.index and position are shared static counters,
        // also driven by SessionRecord.decodeKeyed.
        synchronized (KeyedCipher.lock) {
            char[] expanded = KeyedCipher.expand(cipherKey, chars, seed);
            KeyedCipher.index = 4;
            while (true) {
                int index = KeyedCipher.index;
                if (index >= expanded.length) {
                    return new String(expanded, 4, expanded.length - 4);
                }
                index -= 4;
                KeyedCipher.position = index;
                int current = KeyedCipher.index;
                // The first four chars act as a header. For example, at index 5 the char is XORed
                // with header char 1 and with the low 16 bits of 1 × cipherKey.
                expanded[current] = (char) (expanded[current] ^ expanded[current % 4] ^ KeyedCipher.position * cipherKey);
                KeyedCipher.index++;
            }
        }
    }

    public final boolean isAllowed() {
        return allowed;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isDebug() {
        return debug;
    }

}
