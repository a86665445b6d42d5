/*
 * Turns text into a fixed-length hex fingerprint using the platform's SHA-256 digest.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class Hasher {

    // SHA-256 of the text as 64 hex digits.
    static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %064x adds back leading zero
            // digits, so a digest starting with byte 0x0a prints as "0a…".
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
