// Stand-in for IronSource's banner sizes (in dp).
package com.ironsource.mediationsdk;

/**
 * This stub offers only the BANNER and RECTANGLE sizes, behind a private constructor and with no
 * getters, while IronSource's class also offers other preset sizes and a public constructor for
 * custom sizes.
 */
public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize("BANNER", 320, 50);
    public static final ISBannerSize RECTANGLE = new ISBannerSize("RECTANGLE", 300, 250);

    final String description;
    final int width, height;

    private ISBannerSize(String description, int width, int height) {
        this.description = description;
        this.width = width;
        this.height = height;
    }
}
