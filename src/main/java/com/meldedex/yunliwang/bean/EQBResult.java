package com.meldedex.yunliwang.bean;

/**
 * Reply of the business-licence check (infoauth/org/identify). It passes when errCode is 0 and
 * data.pass is true.
 */
public class EQBResult {

    private int errCode;
    private DataBean data;

    public int getErrCode() {
        return errCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean pass;

        public boolean isPass() {
            return pass;
        }
    }
}
