// Stand-in for the face-ID SDK's ID-card front result: the recognised fields as the host sent them.
package com.belleria.faceu.sdk.common.inf;

import org.json.JSONObject;

public class IDCardFrontInfo {
    public final JSONObject data;

    private IDCardFrontInfo(JSONObject data) {
        this.data = data;
    }

    public static IDCardFrontInfo fromJson(JSONObject data) {
        return new IDCardFrontInfo(data);
    }
}
