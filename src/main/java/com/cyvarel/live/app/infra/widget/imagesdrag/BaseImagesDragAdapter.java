/*
 * Adapter base over LocalMedia items that adds an onUpdate hook, which subclasses implement to
 * report their current list.
 */
package com.cyvarel.live.app.infra.widget.imagesdrag;

import android.content.Context;

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseAdapter;
import com.cyvarel.live.roomsdk.bean.media.LocalMedia;

public abstract class BaseImagesDragAdapter extends BaseAdapter<LocalMedia> {
    public BaseImagesDragAdapter(Context context) {
        super(context);
    }

    public abstract void onUpdate();
}
