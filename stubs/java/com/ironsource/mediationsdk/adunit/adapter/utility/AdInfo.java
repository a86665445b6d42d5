// Stand-in for IronSource's loaded-ad description.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Holds only the ad unit, unlike IronSource's fuller AdInfo.
 */
public final class AdInfo {
    private final String adUnit;

    public AdInfo(String adUnit) {
        this.adUnit = adUnit;
    }

    public String getAdUnit() {
        return adUnit;
    }
}
