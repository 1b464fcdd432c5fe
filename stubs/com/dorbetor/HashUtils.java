// Stand-in for the iPay88 payment SDK (not served): Base64 decoding and SHA-256 hex digests.
package com.dorbetor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public class HashUtils {
    /** Strict Base64 decode to a UTF-8 string; throws IllegalArgumentException on non-Base64 input. */
    public String decodeBase64(String in) {
        return new String(Base64.getDecoder().decode(in), StandardCharsets.UTF_8);
    }

    public static String sha256Hex(String in) throws NoSuchAlgorithmException {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(in.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(d.length * 2);
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
