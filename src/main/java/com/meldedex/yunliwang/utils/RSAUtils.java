package com.meldedex.yunliwang.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Signs the app's grant text with the user's private key. The result is sent as GrantedAuth and
 * checked by the server with the public half.
 */
public class RSAUtils {

    /**
     * The key is Base64 text of a PKCS#8 DER private key.
     */
    public static RSAPrivateKey loadPrivateKeyByStr(String privateKeyStr) throws Exception {
        byte[] der = Base64.decode(privateKeyStr, Base64.DEFAULT);
        return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    /**
     * RSA/ECB/PKCS1Padding with the private key, as one line of Base64.
     */
    public static String encrypt(RSAPrivateKey privateKey, byte[] plainTextData) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        return Base64.encodeToString(cipher.doFinal(plainTextData), Base64.NO_WRAP);
    }
}
