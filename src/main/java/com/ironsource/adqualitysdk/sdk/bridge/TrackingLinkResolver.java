package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves tracking links through remote requests and caches the results.
 */
public final class TrackingLinkResolver {

    private static long cipherKey;
    private static String tag;

    private UrlCache urlCache;
    private TrackingConfig trackingConfig;
    private List<Runnable> pendingTasks = new ArrayList<>();
    private String appKey;

    static {
        initCipherKey();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        tag = string("",
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1).intern();
    }

    /**
     * Creates a resolver that stores resolved URLs inside the SDK-managed cache.
     *
     * @param context Android context used to initialize the underlying cache.
     * @param trackingConfig SDK configuration whose state gates resolving.
     * @param appKey value placed in front of every resolver request URL.
     */
    public TrackingLinkResolver(Context context, TrackingConfig trackingConfig, String appKey) {
        this.urlCache = new UrlCache(context,
                string("", 1 - Color.blue(0)).intern(),
                string("", -TextUtils.lastIndexOf("", '0')).intern());
        this.trackingConfig = trackingConfig;
        this.appKey = appKey;

        SdkManager.getInstance().addReadyCallback(new ReadyCallback() {
            @Override
            public final void onReady() {
                List<Runnable> tasksToRun;
                synchronized (TrackingLinkResolver.this) {
                    tasksToRun = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }
                for (Runnable task : tasksToRun) {
                    task.run();
                }
            }
        });
    }

    private synchronized String getAppKey() {
        return appKey;
    }

    public static UrlCache getUrlCache(TrackingLinkResolver resolver) {
        return resolver.urlCache;
    }

    public static TrackingConfig getTrackingConfig(TrackingLinkResolver resolver) {
        return resolver.trackingConfig;
    }

    public static void initCipherKey() {
        cipherKey = -8220687370268042353L;
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String string(String encoded, int variant) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.prepare(cipherKey, chars, variant);
            StringCipher.index = 4;
            while (true) {
                int position = StringCipher.index;
                if (position >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                StringCipher.offset = position - 4;
                int current = StringCipher.index;
                decoded[current] = (char) (decoded[current] ^ decoded[current % 4] ^ StringCipher.offset * cipherKey);
                StringCipher.index++;
            }
        }
    }

    private void startResolve(AdRequest request, ResolveCallback callback) {
        String originalUrl = request.getUrl();
        StringBuilder builder = new StringBuilder().append(getAppKey());
        String signature = PayloadBuilder.build(string("", (ViewConfiguration.getTapTimeout() >> 16) + 1),
                builder, originalUrl);
        String key = request.getKey();
        if (SdkManager.getInstance().isInitialized() && SdkManager.getInstance().isEnabled()) {
            TaskExecutor.execute(new ResolveJob(this, signature, request, key, callback));
        }
    }

    public static void requestResolve(TrackingLinkResolver resolver, AdRequest request, ResolveCallback callback) {
        resolver.startResolve(request, callback);
    }

    public static List<Runnable> getPendingTasks(TrackingLinkResolver resolver) {
        return resolver.pendingTasks;
    }

    /**
     * Returns the cached URL for the request and starts resolving it asynchronously.
     * If the SDK is not ready yet, the resolve is queued until the SDK becomes ready.
     *
     * @param url tracking URL to resolve.
     * @param domainUrl second value of the request.
     * @param callback callback invoked when a newly resolved URL is available.
     * @return cached URL for the request key, or {@code null} when none is cached.
     */
    public final String resolveUrl(String url, String domainUrl,
        ResolveCallback callback) {
        return this.resolveUrl(new AdRequest.AdRequestBuilder(url, domainUrl), callback);
    }

    /**
     * Returns the cached URL for the request and starts resolving it asynchronously.
     * If the SDK is not ready yet, the resolve is queued until the SDK becomes ready.
     *
     * @param request resolver request.
     * @param callback callback invoked when a newly resolved URL is available.
     * @return cached URL for the request key, or {@code null} when none is cached.
     */
    public final String resolveUrl(final AdRequest request,
        final ResolveCallback callback) {
        if (TextUtils.isEmpty(request.getHost()) || TextUtils.isEmpty(request.getPath())) {
            return null;
        }
        final String key = request.getKey();

        boolean canResolveNow;
        synchronized (this) {
            if (!SdkManager.getInstance().isReady()) {
                pendingTasks.add(new ResolveTask() {
                    @Override
                    public final void execute() {
                        requestResolve(TrackingLinkResolver.this, request, callback);
                    }
                });
                canResolveNow = false;
            } else {
                canResolveNow = true;
            }
        }

        if (canResolveNow) {
            startResolve(request, callback);
        }
        return this.urlCache.get(key);
    }

}
