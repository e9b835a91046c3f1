// Stand-in for the face-ID SDK's request signer: HMAC-SHA1 over the sorted fields.
package com.belleria.faceu.sdk.common.api;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class HmacSHA1Signer {
    /** The method, then "&key=value" for each field in key order: "POST&a=1&b=2". */
    public static String composeStringToSign(JSONObject fields, String method) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder(method);
        for (String key : keys) {
            sb.append('&').append(key).append('=').append(fields.opt(key));
        }
        return sb.toString();
    }

    /** Base64 of the HMAC-SHA1 of the UTF-8 text under the UTF-8 key. */
    public static String signString(String text, String key) throws UnsupportedEncodingException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
