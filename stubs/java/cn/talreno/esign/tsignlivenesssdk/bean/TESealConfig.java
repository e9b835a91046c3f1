// Stand-in for the e-sign face-auth SDK's settings.
package cn.talreno.esign.tsignlivenesssdk.bean;

import android.content.Context;

import cn.talreno.esign.tsignlivenesssdk.enums.EnumServer;

public class TESealConfig {
    Context context;
    boolean needIdCardBack;
    String projectId;
    String projectSecret;
    EnumServer server;

    public static class Builder {
        private final TESealConfig mConfig = new TESealConfig();

        public Builder(Context context) {
            mConfig.context = context;
        }

        public Builder setNeedIdCardBack(boolean needIdCardBack) {
            mConfig.needIdCardBack = needIdCardBack;
            return this;
        }

        public Builder setProject_id(String projectId) {
            mConfig.projectId = projectId;
            return this;
        }

        public Builder setProject_secret(String projectSecret) {
            mConfig.projectSecret = projectSecret;
            return this;
        }

        public Builder setServer(EnumServer server) {
            mConfig.server = server;
            return this;
        }

        public TESealConfig build() {
            return mConfig;
        }
    }
}
