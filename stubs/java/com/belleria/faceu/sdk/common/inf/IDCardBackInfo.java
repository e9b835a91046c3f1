// Stand-in for the face-ID SDK's ID-card back result: the recognised fields as the host sent them.
package com.belleria.faceu.sdk.common.inf;

import org.json.JSONObject;

public class IDCardBackInfo {
    public final JSONObject data;

    private IDCardBackInfo(JSONObject data) {
        this.data = data;
    }

    public static IDCardBackInfo fromJson(JSONObject data) {
        return new IDCardBackInfo(data);
    }
}
