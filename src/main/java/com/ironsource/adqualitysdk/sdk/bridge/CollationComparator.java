/*
 * Adapts StringCollation.compare to Comparator, so strings can be sorted or ordered by it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class CollationComparator implements Comparator<String> {
    @Override
    public final int compare(String first, String second) {
        return StringCollation.compare(first, second);
    }
}
