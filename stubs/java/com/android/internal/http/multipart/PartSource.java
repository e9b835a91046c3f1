// Stand-in for the hidden framework interface com.android.internal.http.multipart.PartSource: a file field's content.
package com.android.internal.http.multipart;

public interface PartSource {
    String getFileName();

    byte[] getBytes();
}
