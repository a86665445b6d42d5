/*
 * Compares strings by the default locale's collation rules instead of by char codes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.text.Collator;

final class StringCollation {

    static int compare(String first, String second) {
        return Collator.getInstance().compare(first, second);
    }
}
