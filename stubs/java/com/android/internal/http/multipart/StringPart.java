// Stand-in for the hidden framework class com.android.internal.http.multipart.StringPart: a text field.
package com.android.internal.http.multipart;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StringPart extends Part {
    private final String mName;
    private final String mValue;
    private final String mCharset;

    public StringPart(String name, String value) {
        this(name, value, "US-ASCII");
    }

    /**
     * A null value passes here, where the framework StringPart throws IllegalArgumentException.
     */
    public StringPart(String name, String value, String charset) {
        mName = name;
        mValue = value;
        mCharset = charset;
    }

    @Override
    public void addTo(MultipartBody.Builder form) {
        form.addFormDataPart(mName, null, RequestBody.create(MediaType.parse("text/plain; charset=" + mCharset), mValue));
    }
}
