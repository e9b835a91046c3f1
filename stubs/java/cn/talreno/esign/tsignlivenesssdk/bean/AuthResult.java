// Stand-in for the e-sign face-auth SDK's result reader: reads the fields of a face-auth result.
package cn.talreno.esign.tsignlivenesssdk.bean;

import org.json.JSONObject;

public class AuthResult {
    private final JSONObject mJson;

    public AuthResult(JSONObject json) {
        mJson = json;
    }

    public String getIdNo() {
        return mJson.optString("idNo");
    }

    public String getName() {
        return mJson.optString("name");
    }

    public String getServiceId() {
        return mJson.optString("serviceId");
    }

    public String getEvidenceId() {
        return mJson.optString("evidenceId");
    }

    public String getFrontIdCard() {
        return mJson.optString("frontIdCard");
    }

    public String getBackIdCard() {
        return mJson.optString("backIdCard");
    }

    public String getValidity() {
        return mJson.optString("validity");
    }
}
