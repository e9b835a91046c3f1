// Stand-in for the e-sign face-auth SDK's init listener.
package cn.talreno.esign.tsignlivenesssdk.callback;

import org.json.JSONObject;

public interface InitListener {
    void onSuccess(JSONObject json);

    void onFailure(JSONObject json);
}
