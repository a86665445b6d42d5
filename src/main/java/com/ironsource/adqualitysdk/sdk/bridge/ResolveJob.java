/*
 * Fetches the resolved form of a tracking link on a worker task and returns it through a
 * ResolveCallback. execute calls resolveWithFallback, which defers to a RetryOnReadyListener
 * whenever the resolver's tracking config state is not ready. Otherwise it fetches the signed URL,
 * pulls the resolved URL out of the JSON body, caches it in the resolver's UrlCache under the
 * request key and posts a ResultNotifier. A 403 or 404 on a matching URL marks the request used
 * and sends it back through the resolver, and exceptions are logged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class ResolveJob extends ResolveTask {

    /**
     * Multiplier mixed into every character that string() produces; no other member of this class
     * reads or writes it.
     */
    private static long cipherKey = -6899453701845746953L;

    private AdRequest request;
    private String key;
    private ResolveCallback callback;
    private String url;
    final TrackingLinkResolver resolver;

    public ResolveJob(TrackingLinkResolver resolver, String url, AdRequest request, String key,
        ResolveCallback callback) {
        this.resolver = resolver;
        this.url = url;
        this.request = request;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        resolveWithFallback(url, request, key, callback);
    }

    private void resolveWithFallback(String url, AdRequest request, String key,
        ResolveCallback callback) {
        // Checked before any network work so that a not-ready state parks the whole job on a
        // listener instead of fetching.
        if (!TrackingLinkResolver.getTrackingConfig(resolver).getState().isReady()) {
            fallbackResolve(request, callback);
            return;
        }
        try {
            HttpResponse response = JsonHttpSender.fetch(url);
            // Only a non-null 200 response is parsed; any other status falls through to the
            // readiness recheck and the 403/404 handling.
            if (response != null && response.getStatus().getCode() == HttpURLConnection.HTTP_OK) {
                String resolvedUrl = extractResolvedUrl(JsonHttpSender.extractBody(response));
                // If the charset encoder cannot encode the resolved URL, the request URL is logged
                // and the result is dropped: nothing is cached and no callback runs.
                if (!Charset.forName(string("",
                        1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()).newEncoder()
                        .canEncode(resolvedUrl)) {
                    SdkLogger.log(string("", (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern(),
                        new StringBuilder()
                            .append(string("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())
                            .append(url)
                            .append(string("", View.resolveSize(0, 0) + 1).intern()).toString(), null, false);
                    return;
                }
                // An empty result leaves both the cache and the callback untouched.
                if (!TextUtils.isEmpty(resolvedUrl)) {
                    TrackingLinkResolver.getUrlCache(resolver).put(key, resolvedUrl);
                    // The callback runs through ThreadRunner rather than on this worker thread,
                    // after the cache already holds the value.
                    ThreadRunner.post(new ResultNotifier(callback, key, resolvedUrl));
                }
                return;
            }
            // Rechecked after the fetch; if the state is no longer ready, the request waits on the
            // listener instead of being retried here.
            if (!TrackingLinkResolver.getTrackingConfig(resolver).getState().isReady()) {
                fallbackResolve(request, callback);
                return;
            }
            if ((response.getStatus().getCode() == HttpURLConnection.HTTP_FORBIDDEN || response.getStatus().getCode() == HttpURLConnection.HTTP_NOT_FOUND)
                    && url.contains(string("", AndroidCharacter.getMirror('0') - 47).intern())) {
                // Marked used before the resolver starts a new job or queues it; the cached value
                // that resolveUrl returns is ignored here.
                request.markUsed();
                resolver.resolveUrl(request, callback);
            }
        }
        catch (Exception exception) {
            // A failure while not ready is deferred like the other paths rather than logged.
            if (!TrackingLinkResolver.getTrackingConfig(resolver).getState().isReady()) {
                fallbackResolve(request, callback);
                return;
            }
            String tag = string("", 1 - TextUtils.getOffsetAfter("", 0)).intern();
            StringBuilder builder = new StringBuilder();
            long threadTime = SystemClock.currentThreadTimeMillis();
            SdkLogger.log(tag,
                PayloadBuilder.build(string("", threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), builder, url),
                exception, false);
        }
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String string(String encoded, int variant) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The lock is needed because StringCipher.index and offset are static fields that every
        // caller of StringCipher shares.
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.prepare(cipherKey, chars, variant);
            StringCipher.index = 4;
            while (true) {
                int position = StringCipher.index;
                if (position >= decoded.length) {
                    // The first four prepared characters only feed the XOR and are left out of the
                    // returned string.
                    return new String(decoded, 4, decoded.length - 4);
                }
                StringCipher.offset = position - 4;
                int current = StringCipher.index;
                // The character at position p is XORed with decoded[p % 4] and with the low 16
                // bits of (p - 4) * cipherKey; for example, p = 5 uses decoded[1] and 1 *
                // cipherKey.
                decoded[current] = (char) (decoded[current] ^ decoded[current % 4] ^ StringCipher.offset * cipherKey);
                StringCipher.index++;
            }
        }
    }

    private void fallbackResolve(AdRequest request, ResolveCallback callback) {
        // When notified, the listener restarts through requestResolve, which builds a fresh signed
        // URL rather than reusing this job.
        TrackingLinkResolver.getTrackingConfig(resolver).getState()
            .addListener(new RetryOnReadyListener(this, request, callback));
    }

    /**
     * Extracts the resolved URL from a server response body.
     * When the body carries an encoded result, it is decoded; otherwise the body is returned as is.
     */
    private static String extractResolvedUrl(String body) throws JSONException {
        // A body that is not a JSON object throws JSONException, which reaches the catch in
        // resolveWithFallback and is logged.
        JSONObject json = new JSONObject(body);
        String result = json.optString(string("",
                (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern());
        // Without the encoded field, the whole body is taken as the resolved URL.
        if (TextUtils.isEmpty(result)) {
            return body;
        }
        String timestamp = json.optString(string("", 1 - Color.alpha(0)).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String key = json.optString(string("",
                globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern());
        // Decoding uses the resolver's static tag together with two other fields read from the
        // same JSON object.
        return TaskExecutor.decode(result, TrackingLinkResolver.getTag(), timestamp, key);
    }
}
