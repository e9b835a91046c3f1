// Stand-in for the identity SDK's result listener.
package com.authreal.api;

import org.json.JSONObject;

public interface OnResultCallListener {
    void onResultCall(int resultCode, String result, JSONObject json);
}
