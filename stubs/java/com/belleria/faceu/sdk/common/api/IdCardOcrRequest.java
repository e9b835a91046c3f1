// Stand-in for the face-ID SDK's ID-card step request.
package com.belleria.faceu.sdk.common.api;

import android.graphics.Bitmap;

public class IdCardOcrRequest {
    public String orderId;
    /** "1" detect front, "2" recognise front, "3" detect back, "4" recognise back. */
    public String commands;
    public boolean isLastStep;
    public boolean isFront;
    public Bitmap frontImage;
    public Bitmap faceImage;
    public Bitmap backImage;

    /** The command code, or 0 when commands is not a number. */
    public static int parseCommands(String commands) {
        try {
            return Integer.parseInt(commands);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
