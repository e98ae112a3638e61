/*
 * Rejects videos with a message. Every other item passes, including one with no known type,
 * because isVideo is false when mimeType is null.
 */
package com.cyvarel.live.roomsdk.matisse.filter;

import android.content.Context;

import com.cyvarel.live.roomsdk.matisse.internal.entity.Item;

/**
 * For picking stickers: only images, no videos.
 */
public class EmotionImageFilter extends Filter {

    @Override
    public String filter(Context context, Item item) {
        return item.isVideo() ? "Only images can be stickers" : null;
    }
}
