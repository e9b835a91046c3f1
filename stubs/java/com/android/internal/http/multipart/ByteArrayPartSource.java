// Stand-in for the hidden framework class com.android.internal.http.multipart.ByteArrayPartSource: file content held in memory.
package com.android.internal.http.multipart;

public class ByteArrayPartSource implements PartSource {
    private final String mFileName;
    private final byte[] mBytes;

    public ByteArrayPartSource(String fileName, byte[] bytes) {
        mFileName = fileName;
        mBytes = bytes;
    }

    @Override
    public String getFileName() {
        return mFileName;
    }

    @Override
    public byte[] getBytes() {
        return mBytes;
    }
}
