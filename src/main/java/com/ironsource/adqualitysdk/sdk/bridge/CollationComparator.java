package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class CollationComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {

        return StringCollation.compare( (String) first, (String) second);
    }
}
