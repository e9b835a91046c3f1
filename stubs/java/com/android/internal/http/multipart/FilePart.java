// Stand-in for the hidden framework class com.android.internal.http.multipart.FilePart: a file field.
package com.android.internal.http.multipart;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FilePart extends Part {
    private final String mName;
    private final PartSource mSource;

    public FilePart(String name, PartSource source) {
        mName = name;
        mSource = source;
    }

    @Override
    public void addTo(MultipartBody.Builder form) {
        // Sends no charset or transfer-encoding header, unlike the framework FilePart.
        form.addFormDataPart(mName, mSource.getFileName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), mSource.getBytes()));
    }
}
