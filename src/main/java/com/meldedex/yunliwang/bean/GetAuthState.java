/*
 * Holds a user name, an int status and a short URL string, each read and written directly, and
 * renders all three in toString.
 */
package com.meldedex.yunliwang.bean;

public class GetAuthState {
    private String UserName;
    /**
     * Int that reads 0 until set; no status values are defined or checked here.
     */
    private int ssq_auth_status;
    private String ssq_auth_shortUrl;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getSsq_auth_status() {
        return ssq_auth_status;
    }

    public void setSsq_auth_status(int ssq_auth_status) {
        this.ssq_auth_status = ssq_auth_status;
    }

    public String getSsq_auth_shortUrl() {
        return ssq_auth_shortUrl;
    }

    public void setSsq_auth_shortUrl(String ssq_auth_shortUrl) {
        this.ssq_auth_shortUrl = ssq_auth_shortUrl;
    }

    @Override
    public String toString() {
        // The int status prints unquoted, while both strings are wrapped in single quotes.
        return "GetAuthState{" +
                "UserName='" + UserName + '\'' +
                ", ssq_auth_status=" + ssq_auth_status +
                ", ssq_auth_shortUrl='" + ssq_auth_shortUrl + '\'' +
                '}';
    }
}
