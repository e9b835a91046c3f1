package com.meldedex.yunliwang.utils;

/**
 * Password rule: letters and digits only, with at least one of each. Callers check the length.
 */
public class PwdCheckUtil {

    public static boolean isLetterDigit(String str) {
        return str.matches("(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]+");
    }
}
