/*
 * Lists the media types the picker offers. Each carries the MIME name that toString returns. The
 * static sets group types for SelectionSpec.mimeTypeSet, and isVideo sorts a MIME string by its
 * prefix.
 */
package com.cyvarel.live.roomsdk.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * The media types the picker can offer, by MIME type name.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    public final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI);
    }

    /** The still images and the MP4 videos that posts take. */
    public static Set<MimeType> ofNormal() {
        // Differs from ofImage only by adding MP4. This is the default set in
        // SelectionSpec.getCleanInstance.
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP, MP4);
    }

    public static boolean isVideo(String mimeType) {
        // Any "video/..." type counts, including ones not listed here; null does not.
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
