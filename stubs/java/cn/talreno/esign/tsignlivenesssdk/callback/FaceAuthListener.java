// Stand-in for the e-sign face-auth SDK's face-auth listener.
package cn.talreno.esign.tsignlivenesssdk.callback;

import org.json.JSONObject;

public interface FaceAuthListener {
    void onSuccess(JSONObject json);

    void onCancel(JSONObject json);

    void onError(JSONObject json);
}
