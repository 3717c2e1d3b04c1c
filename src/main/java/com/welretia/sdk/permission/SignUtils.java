/*
 * Turns any text into its MD5 digest written as hex, for the sign fields of requests.
 */
package com.welretia.sdk.permission;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs billing requests: the MD5 of the UTF-8 text, as 32 lower-case hex digits.
 */
public class SignUtils {
    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from sign-extending, so byte -1 prints
                // "ff"; each of the 16 digest bytes adds exactly two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is not expected; rethrowing unchecked
            // spares callers a catch.
            throw new IllegalStateException(e);
        }
    }
}
