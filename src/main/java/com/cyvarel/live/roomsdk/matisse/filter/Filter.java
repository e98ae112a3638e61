package com.cyvarel.live.roomsdk.matisse.filter;

import android.content.Context;

import com.cyvarel.live.roomsdk.matisse.internal.entity.Item;

/**
 * A rule a picked item must pass.
 */
public abstract class Filter {

    /** Why the item can't be picked, to show the user; null when it can. */
    public abstract String filter(Context context, Item item);
}
