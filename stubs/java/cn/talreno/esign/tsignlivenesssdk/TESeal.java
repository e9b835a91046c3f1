// Stand-in for the e-sign face-auth SDK's entry point: keeps its settings, uses no network.
package cn.talreno.esign.tsignlivenesssdk;

import cn.talreno.esign.tsignlivenesssdk.bean.TESealConfig;
import cn.talreno.esign.tsignlivenesssdk.callback.InitListener;
import cn.talreno.network.enums.Sign.EnumAlgorithm;

import org.json.JSONObject;

public class TESeal {
    private static final TESeal INSTANCE = new TESeal();

    private TESealConfig mConfig;
    private EnumAlgorithm mAlgorithm;
    private String mSecret;

    public static TESeal getInstance() {
        return INSTANCE;
    }

    /** Keeps the config and reports success: there is nothing further to set up. */
    public void init(TESealConfig config, InitListener listener) {
        mConfig = config;
        listener.onSuccess(new JSONObject());
    }

    public void setEncrypt(EnumAlgorithm algorithm, String secret) {
        mAlgorithm = algorithm;
        mSecret = secret;
    }
}
