package com.meldedex.yunliwang.bean;

/**
 * Keys of the secure password keyboard (LLPay/GetRandom). random_key goes back with the order.
 */
public class Random {

    private String random_key;
    private String license;
    private String random_value;
    private String rsa_public_content;

    public String getRandom_key() {
        return random_key;
    }

    public String getLicense() {
        return license;
    }

    public String getRandom_value() {
        return random_value;
    }

    public String getRsa_public_content() {
        return rsa_public_content;
    }
}
