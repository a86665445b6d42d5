/*
 * Holds one session's values: url, ratio, enabled flag, session token, extra data and active flag.
 * A caller reaches them by name through invoke, which turns the method name into an action number
 * and runs the matching setter, getter or serializer. toJson nests the values under a data key,
 * and toPostData joins a decoded prefix, the extra data and a suffix that depends on the enabled
 * flag. Every string constant, method names included, comes from decodeKeyed or decodeShifted, and
 * these hold shared locks while they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionRecord extends FunctionBase implements Invocable {

    private static long cipherKey = 6876722746082061719L;
    /**
     * The source table that decodeShifted copies each slice from, using params[0] as the start and
     * params[1] as the length.
     */
    private static char[] encodedChars = {};

    private String url;
    /**
     * -1 means "unset", and toJson leaves the ratio out while it stays at -1 or below.
     */
    private double ratio = -1;
    private boolean enabled;
    private String sessionToken;
    /**
     * Starts empty, so toPostData adds nothing between its prefix and suffix until the extra data
     * is set.
     */
    private String extraData = "";
    private boolean active = false;

    public SessionRecord() {

    }

    public final void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    private String toPostData() {
        StringBuilder builder = new StringBuilder();
        // The enabled flag picks which of two decoded constants becomes the suffix passed to
        // PayloadBuilder.build.
        String suffix = isEnabled()
                ? decodeKeyed("", 1 - View.resolveSizeAndState(0, 0, 0)).intern()
                : decodeShifted(null, new int[]{}, true).intern();
        builder.append(decodeShifted("", new int[]{}, false).intern()).append(extraData);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time (-1, 0 or 1) becomes the seed for decoding the first
        // argument to PayloadBuilder.build.
        return PayloadBuilder.build(decodeKeyed("", elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                builder, suffix);
    }

    private boolean isEnabled() {
        return enabled;
    }

    private boolean isActive() {
        return active;
    }

    /**
     * Returns the value boxed, -1.0 if it was never set.
     */
    private Double getRatio() {
        return ratio;
    }

    private String getUrl() {
        return url;
    }

    private String getExtraData() {
        return extraData;
    }

    private String getSessionToken() {
        return sessionToken;
    }

    private void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * JSONObject.put with a null value removes the key, so an unset url or token leaves no entry.
     * If nothing was written, the result is an empty object.
     */
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put(JsonKeys.URL, url);
            // Only ratios above -1 are written, so 0.5 is included and the default -1 is left out.
            if (ratio > -1) {
                data.put(JsonKeys.RATIO, ratio);
            }
            data.put(JsonKeys.SESSION_TOKEN, sessionToken);
        } catch (JSONException e) {
            // whatever was added before the failure is still sent
        }
        try {
            // The data object, and the active flag with it, is attached only when at least one
            // value was written.
            if (data.length() > 0) {
                // Active is written only as true. False is shown by the key being absent.
                if (active) {
                    data.put(JsonKeys.ACTIVE, true);
                }
                object.put(JsonKeys.DATA, data);
            }
        } catch (JSONException e) {
            // the object is returned as built so far
        }
        return object;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setSessionTokenValue(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Strips the 4-char header and unmasks each char with the key and its position.
    private static String decodeKeyed(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // This is the same lock that AdConfig.decodeConfigKey uses, so decoding in the two classes
        // runs one call at a time over the shared counters.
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
                // Uses the same mixing as AdConfig, but with this class's key. Index 4 uses header
                // char 0 and position 0, so only the header char changes it.
                expanded[current] = (char) (expanded[current] ^ expanded[current % 4] ^ KeyedCipher.position * cipherKey);
                KeyedCipher.index++;
            }
        }
    }

    // Takes a slice of the shared table, then unmasks, rotates, reverses and shifts it as requested.
    private static String decodeShifted(String mask, int[] params, boolean reverse) {
        try {
            // A null mask skips the unmasking step entirely.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (ShiftCipher.lock) {
                // params must hold at least four values: start, length, shift and rotation, in
                // that order.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                // start + length must fit inside encodedChars, or arraycopy throws.
                System.arraycopy(table, start, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    ShiftCipher.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ShiftCipher.index;
                        if (index >= length) {
                            break;
                        }
                        // Each output char is 2 × input + mask bit − previous output. For example,
                        // input 50 with bit 1 after an output of 97 gives 100 + 1 − 97 = 4.
                        if (maskBytes[index] == 1) {
                            unmasked[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unmasked[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unmasked[index];
                        index++;
                        ShiftCipher.index = index;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation chars. For length 5 and rotation 2, "abcde" becomes
                    // "cdeab". rotation must not exceed length.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipher.index = 0;
                    while (true) {
                        int index = ShiftCipher.index;
                        if (index >= length) {
                            break;
                        }
                        // Fills the new array from the end of the current one, so index 0 takes
                        // the last char.
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ShiftCipher.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ShiftCipher.index = 0;
                    while (true) {
                        int index = ShiftCipher.index;
                        if (index >= length) {
                            break;
                        }
                        // Subtracts the shift from each char, with char arithmetic wrapping at 16
                        // bits.
                        chars[index] -= params[2];
                        index++;
                        ShiftCipher.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including an encoding error from getBytes, leaves the method as the
            // same Throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the unchecked cast does nothing at run time, so the Throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, ExecutionContext context) {
        // the hash selects a candidate, which is then decoded and compared
        int action = 4;
        // Each case decodes only the name for its own hash, so at most one string is decoded per
        // call. A different name with a colliding hash gets -1.
        switch (methodName.hashCode()) {
            case -2010356102:
                action = methodName.equals(decodeShifted("", new int[]{}, true).intern()) ? 12 : -1;
                break;
            case -1679773410:
                action = methodName.equals(decodeShifted("", new int[]{}, true).intern()) ? 8 : -1;
                break;
            case -1457409854:
                action = methodName.equals(decodeShifted("", new int[]{}, true).intern()) ? 1 : -1;
                break;
            case -1033133001:
                action = methodName.equals(decodeKeyed("",
                        1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()) ? 4 : -1;
                break;
            case -869156349: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                action = methodName.equals(decodeKeyed("",
                        zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1).intern()) ? 13 : -1;
                break;
            }
            case -303276684:
                action = methodName.equals(decodeShifted("", new int[]{}, true).intern()) ? 3 : -1;
                break;
            case 91962794:
                action = methodName.equals(decodeKeyed("",
                        1 - View.combineMeasuredStates(0, 0)).intern()) ? 9 : -1;
                break;
            case 701278346:
                action = methodName.equals(decodeShifted("", new int[]{}, false).intern()) ? 6 : -1;
                break;
            case 1006114614:
                action = methodName.equals(decodeShifted("", new int[]{}, true).intern()) ? 0 : -1;
                break;
            case 1009851624: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                action = methodName.equals(decodeKeyed("",
                        scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern()) ? 2 : -1;
                break;
            }
            case 1314266045:
                action = methodName.equals(decodeShifted("", new int[]{}, false).intern()) ? 10 : -1;
                break;
            case 1402845873: {
                float length = PointF.length(0.0F, 0.0F);
                action = methodName.equals(decodeKeyed("",
                        1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()) ? 11 : -1;
                break;
            }
            case 1641431166:
                action = methodName.equals(decodeShifted(null, new int[]{}, true).intern()) ? 7 : -1;
                break;
            case 1712841667:
                action = methodName.equals(decodeKeyed("",
                        TextUtils.getCapsMode("", 0, 0) + 1).intern()) ? 5 : -1;
                break;
            default:
                action = -1;
                break;
        }

        // Setters break and fall to the final null, while getters and the two serializers return
        // their value.
        switch (action) {
            case 0:
                // The value read by getArgument from position 0 is stored as given.
                setUrl(getArgument(args, 0, String.class));
                break;
            case 1:
                return getUrl();
            case 2:
                setExtraData(getArgument(args, 0, String.class));
                break;
            case 3:
                return getExtraData();
            case 4:
                // Goes through the public setRatio, so the Double from getArgument is unboxed into
                // the field.
                setRatio(getArgument(args, 0, Double.class));
                break;
            case 5:
                return getRatio();
            case 6:
                setEnabled(getArgument(args, 0, Boolean.class));
                break;
            case 7:
                return isEnabled();
            case 8:
                setSessionTokenValue(getArgument(args, 0, String.class));
                break;
            case 9:
                return getSessionToken();
            case 10:
                setActive(getArgument(args, 0, Boolean.class));
                // falls through: the new state is returned
            case 11:
                return isActive();
            case 12:
                // Builds the post string from the current extra data and enabled flag at the time
                // of the call.
                return toPostData();
            case 13:
                return toJson();
            default:
                break;
        }
        // Setters and names that match no action all return null.
        return null;
    }
}
