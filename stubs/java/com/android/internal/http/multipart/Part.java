// Stand-in for the hidden framework class com.android.internal.http.multipart.Part: one field of a multipart form.
package com.android.internal.http.multipart;

import okhttp3.MultipartBody;

public abstract class Part {
    /** Adds this field to the form. */
    public abstract void addTo(MultipartBody.Builder form);
}
