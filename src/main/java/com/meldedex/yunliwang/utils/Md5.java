/*
 * Hashes text with MD5 and returns the digest as hex.
 */
package com.meldedex.yunliwang.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 signature of the face-verification request: 32 upper-case hex digits of the UTF-8 text.
 */
public class Md5 {

    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02X pads each byte to two digits, and a negative byte is printed unsigned, so
                // -1 gives FF and 10 gives 0A.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }
}
