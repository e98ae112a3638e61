/*
 * Every video passes, and so does any image no larger than the limit; a larger image gets a
 * message.
 */
package com.cyvarel.live.roomsdk.matisse.filter;

import android.content.Context;

import com.cyvarel.live.roomsdk.matisse.internal.entity.Item;

/**
 * Refuses images larger than maxBytes.
 */
public class ImageSizeFilter extends Filter {
    private final long mMaxBytes;

    public ImageSizeFilter(long maxBytes) {
        mMaxBytes = maxBytes;
    }

    @Override
    public String filter(Context context, Item item) {
        if (item.isVideo() || item.size <= mMaxBytes) {
            return null;
        }
        // Integer division rounds down: a limit of 5,242,880 bytes shows "5 MB", while 1,000,000
        // bytes shows "0 MB".
        return "Image larger than " + mMaxBytes / (1024 * 1024) + " MB";
    }
}
