/*
 * Items that aren't videos always pass; videos are checked for size first, then duration.
 */
package com.cyvarel.live.roomsdk.matisse.filter;

import android.content.Context;

import com.cyvarel.live.roomsdk.matisse.internal.entity.Item;

/**
 * Refuses videos larger than maxBytes or longer than maxDurationMs.
 */
public class VideoSizeFilter extends Filter {
    private final long mMaxBytes;
    private final long mMaxDurationMs;

    public VideoSizeFilter(long maxBytes, long maxDurationMs) {
        mMaxBytes = maxBytes;
        mMaxDurationMs = maxDurationMs;
    }

    @Override
    public String filter(Context context, Item item) {
        if (!item.isVideo()) {
            return null;
        }
        // Size is checked first, so a video that is both too large and too long reports only its
        // size.
        if (item.size > mMaxBytes) {
            return "Video larger than " + mMaxBytes / (1024 * 1024) + " MB";
        }
        if (item.duration > mMaxDurationMs) {
            // Duration is in milliseconds: a limit of 90,000 shows "90 s".
            return "Video longer than " + mMaxDurationMs / 1000 + " s";
        }
        return null;
    }
}
