package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.Uri;

/**
 * A tracking link to resolve: its URL first, then, once that is marked used, its domain URL.
 */
public class AdRequest {

    private final String key;
    private String url;
    private String domainUrl;

    AdRequest(String url, String domainUrl) {
        this.key = url;
        this.url = url;
        this.domainUrl = domainUrl;
    }

    public final String getUrl() {
        return url;
    }

    public final String getKey() {
        return key;
    }

    public final String getHost() {
        return url == null ? null : Uri.parse(url).getHost();
    }

    public final String getPath() {
        return url == null ? null : Uri.parse(url).getPath();
    }

    // The current URL was refused: the next resolve takes the domain URL, and after that none.
    public final void markUsed() {
        url = domainUrl;
        domainUrl = null;
    }

    public static final class AdRequestBuilder extends AdRequest {
        public AdRequestBuilder(String url, String domainUrl) {
            super(url, domainUrl);
        }
    }
}
