/*
 * View-holder base for LocalMedia items, built from an inflated view or from a parent plus layout
 * id, both passed to BaseViewHolder.
 */
package com.cyvarel.live.app.infra.widget.imagesdrag;

import android.view.View;
import android.view.ViewGroup;

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder;
import com.cyvarel.live.roomsdk.bean.media.LocalMedia;

public abstract class BaseImagesDragHolder extends BaseViewHolder<LocalMedia> {
    public BaseImagesDragHolder(View itemView) {
        super(itemView);
    }

    public BaseImagesDragHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }
}
