/*
 * Sends a JSON object to a URL by HTTP with a hash spliced into its text, or fetches a URL, and
 * returns the body, status code, message and elapsed milliseconds as an HttpResponse. For an
 * upload, send opens and configures the connection, buildRequestBody signs, encodes and possibly
 * gzips the payload, writeBody connects and writes it, and readResponse collects the reply. Header
 * names, values and log strings are produced at run time by decodeString and decodeWithKey, which
 * share static state in StringCipher and DecodeBuffer guarded by their locks. Any failure is
 * logged and turns into a null result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends JSON payloads with a hash appended over plain {@link HttpURLConnection}.
 * Bodies longer than {@value #MAX_UNCOMPRESSED_BODY_LENGTH} chars are gzip-compressed.
 */
public final class JsonHttpSender {

    /**
     * Threshold in chars (256) above which the signed payload is gzipped; a 300-char payload is
     * compressed, one of exactly 256 chars is not.
     */
    private static final int MAX_UNCOMPRESSED_BODY_LENGTH = 0x100;

    /**
     * Returns null if anything throws, including a RuntimeException from gzipCompress.
     */
    public static HttpResponse send(final JSONObject rootObject, final String targetURL) {
        try {
            final HttpURLConnection connection = openUploadConnection(targetURL);
            // Must run before writeBody, because it may set a request header, and
            // HttpURLConnection rejects header changes once connected.
            final byte[] binaryData = buildRequestBody(connection, rootObject);

            // The timer starts after the body is built, so the elapsed time covers connecting,
            // writing and reading but not signing or compression.
            final long t1 = TaskExecutor.now();
            writeBody(connection, binaryData);

            // readResponse catches its own failures, so a failed read gives a null body while the
            // code and message below are still read.
            final String responseBody = readResponse(connection);
            final int responseCode = connection.getResponseCode();
            final String message = connection.getResponseMessage();

            // Only status 400 or above disconnects here; connections with lower codes are left as
            // they are.
            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                connection.disconnect();
            }

            final long t2 = TaskExecutor.now();
            return new HttpResponse(responseBody, responseCode, message, t2 - t1);
        } catch (final Throwable e) {
            // The log tag and message are decoded with keys derived from platform values; the
            // exception's localized message is appended to the message.
            final float maxVolume = AudioTrack.getMaxVolume();
            final String logTag = decodeString("",
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1).intern();
            final String logMessage = decodeString("", ViewConfiguration.getJumpTapTimeout() >> 16).intern();
            Logger.log(
                    logTag,
                    logMessage + e.getLocalizedMessage(),
                    e
            );
        }

        return null;
    }

    /**
     * Null-safe accessor, so a failed send or fetch can be passed straight in.
     */
    public static String extractBody(final HttpResponse response) {
        return response == null
                ? null
                : response.getBody();
    }

    public static HttpResponse fetch(final String targetURL) {
        try {
            final HttpURLConnection connection = openDownloadConnection(targetURL);

            // No body is written; getInputStream inside readResponse opens the connection
            // implicitly, so timing starts just before that.
            final long t1 = TaskExecutor.now();
            final String responseBody = readResponse(connection);

            final int responseCode = connection.getResponseCode();
            final String message = connection.getResponseMessage();

            if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                connection.disconnect();
            }

            final long t2 = TaskExecutor.now();
            return new HttpResponse(responseBody, responseCode, message, t2 - t1);
        } catch (final Throwable throwable) {
            final String logTag = decodeString("", TextUtils.lastIndexOf("", '0', 0) + 1).intern();
            final String logMessage = decodeString("", View.combineMeasuredStates(0, 0)).intern();
            Logger.log(
                    logTag,
                    logMessage + throwable.getLocalizedMessage(),
                    throwable
            );
        }

        return null;
    }

    /**
     * Ignores null and swallows any failure from close, so cleanup never masks the original
     * outcome.
     */
    private static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignored) {
        }
    }


    private static byte[] buildRequestBody(final HttpURLConnection connection, final JSONObject rootObject)
            throws JSONException, UnsupportedEncodingException {

        byte[] binaryData;

        final String signedPayload = buildSignedPayload(rootObject);
        // The charset name passed to getBytes is itself decoded at run time.
        binaryData = signedPayload.getBytes(decodeString("",
                android.os.Process.getThreadPriority(0) + 20 >> 6).intern());

        // The size test counts chars of the signed string, not encoded bytes.
        if (isOversized(signedPayload)) {
            connection.setRequestProperty(
                    decodeString("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(),
                    decodeString("", TextUtils.getOffsetAfter("", 0)).intern()
            );
            // The header is set before compressing, and on the same connection that will later
            // carry the compressed bytes.
            binaryData = gzipCompress(binaryData);
        }

        return binaryData;
    }

    private static HttpURLConnection openUploadConnection(String targetURL) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(targetURL).openConnection();
        // Request method and one header are decoded strings; setDoOutput(true) below is required
        // before getOutputStream can be used in writeBody.
        connection.setRequestMethod(decodeString("", TextUtils.indexOf("", '0', 0) + 1).intern());
        connection.setRequestProperty(
                decodeString("", Drawable.resolveOpacity(0, 0)).intern(),
                decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern()
        );
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(true);
        // Connect and read timeouts are both 60000 ms (60 seconds).
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        return connection;
    }

    private static String buildSignedPayload(JSONObject rootObject) {
        String jsonData = rootObject.toString();
        // The hash covers the full JSON text, including the closing brace that is cut off next.
        final String sig = Hasher.hash(jsonData);
        // Inserts the hash before the closing brace of the JSON object.
        final StringBuilder builder = new StringBuilder(jsonData.substring(0, jsonData.lastIndexOf('}')))
                .append(decodeString("", -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern())
                .append(sig);
        // The sign of this packed position (-1, 0 or 1) is subtracted from 126 to form the key for
        // decodeWithKey.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        return PayloadBuilder.build(decodeWithKey(null, null,
                126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), ""), builder);
    }

    // The first four decoded chars are a seed prefix and are not part of the result.
    private static String decodeString(String encoded, int key) {
        // StringCipher.prepare turns the chars and key into a working array under the lock,
        // because index and offset are shared static fields.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.prepare(cipherKey, chars, key);
            StringCipher.index = 4;
            while (StringCipher.index < decoded.length) {
                StringCipher.offset = StringCipher.index - 4;
                int position = StringCipher.index;
                // Each char from position 4 on is XORed with one of the first four chars (position
                // % 4) and with offset times cipherKey; for position 5 that is decoded[1] and 1 *
                // cipherKey, and the cast to char keeps only the low 16 bits.
                decoded[position] = (char) (decoded[position] ^ decoded[position % 4] ^ StringCipher.offset * cipherKey);
                StringCipher.index++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    // Maps the input in reverse order through the char table.
    private static String decodeWithKey(String str, int[] iArr, int i, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] chars = str != null ? str.toCharArray() : null;
            synchronized (DecodeBuffer.lock) {
                char[] table = emptyChars;
                int shift = decodeShift;
                // With both flags set, the byte branch is taken and the other two are never
                // reached.
                if (useFirstDecodePath) {
                    char[] result = new char[DecodeBuffer.length = bytes.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        int position = DecodeBuffer.index;
                        result[position] = (char) (table[bytes[DecodeBuffer.length - 1 - position] + i] - shift);
                        DecodeBuffer.index = position + 1;
                    }
                    return new String(result);
                }
                if (useSecondDecodePath) {
                    char[] result = new char[DecodeBuffer.length = chars.length];
                    DecodeBuffer.index = 0;
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        int position = DecodeBuffer.index;
                        result[position] = (char) (table[chars[DecodeBuffer.length - 1 - position] - i] - shift);
                        DecodeBuffer.index = position + 1;
                    }
                    return new String(result);
                }
                char[] result = new char[DecodeBuffer.length = iArr.length];
                DecodeBuffer.index = 0;
                while (DecodeBuffer.index < DecodeBuffer.length) {
                    int position = DecodeBuffer.index;
                    result[position] = (char) (table[iArr[DecodeBuffer.length - 1 - position] - i] - shift);
                    DecodeBuffer.index = position + 1;
                }
                return new String(result);
            }
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including checked exceptions, without declaring
            // them.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Multiplied by the loop offset in decodeString; only the low 16 bits of each product affect
     * the result after the char cast.
     */
    private static long cipherKey = 8896518971530927506L;

    /**
     * These flags choose which input decodeWithKey reads: the byte array, the char array, or the
     * int array.
     */
    private static boolean useFirstDecodePath = true;
    private static boolean useSecondDecodePath = true;

    private static char[] emptyChars = {};
    /**
     * Subtracted from every table entry that decodeWithKey looks up.
     */
    private static int decodeShift = 54;


    private static boolean isOversized(String signedPayload) {
        return signedPayload.length() > MAX_UNCOMPRESSED_BODY_LENGTH;
    }

    private static byte[] gzipCompress(final byte[] binaryData) {
        ByteArrayOutputStream backStream = null;
        GZIPOutputStream zipStream = null;
        try {
            backStream = new ByteArrayOutputStream();
            zipStream = new GZIPOutputStream(backStream);
            zipStream.write(binaryData);
            zipStream.flush();
            // Closing the gzip stream writes its trailer; calling toByteArray before that would
            // return incomplete gzip data.
            zipStream.close();
            return backStream.toByteArray();
        } catch (Exception e) {
            // Failures become unchecked, so send's catch handles them like any other error.
            throw new RuntimeException(e);
        } finally {
            if (zipStream != null) {
                try {
                    // Second close in the finally block covers an exception thrown before the
                    // close above; closing an already closed stream does nothing.
                    zipStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static void writeBody(final HttpURLConnection connection, final byte[] binaryData) throws IOException {
        // Connects explicitly before taking the output stream, after all request properties have
        // been set.
        connection.connect();
        DataOutputStream writer = new DataOutputStream(connection.getOutputStream());
        writer.write(binaryData);
        writer.flush();
        closeQuietly(writer);
    }

    private static HttpURLConnection openDownloadConnection(String targetURL) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(targetURL).openConnection();
        // Only the method is set, so caching and timeouts keep the platform defaults.
        connection.setRequestMethod(
                decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern()
        );
        return connection;
    }

    private static String readResponse(final HttpURLConnection connection) {
        String data = null;
        InputStream is = null;
        BufferedReader br = null;
        try {
            is = connection.getInputStream();
            br = new BufferedReader(new InputStreamReader(is));
            StringBuffer sb = new StringBuffer();
            String line;
            // readLine strips line endings and the lines are rejoined with '\r'; a body of
            // "a\nb\n" becomes "a\rb".
            while ((line = br.readLine()) != null) {
                if (sb.length() > 0) {
                    sb.append('\r');
                }
                sb.append(line);
            }
            data = sb.toString();
        } catch (Throwable e) {
            // On any failure the error is logged and data stays null, which the caller stores as
            // the response body.
            Logger.log(
                    decodeString("", View.getDefaultSize(0, 0)).intern(),
                    decodeWithKey(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern(),
                    e
            );
        } finally {
            // Closing the raw stream and then the reader covers the case where the reader was
            // never created.
            closeQuietly(is);
            closeQuietly(br);
        }

        return data;
    }

}
