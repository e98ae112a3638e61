/*
 * Stand-in for BRVAH 2.x's com.chad.library.adapter.base.BaseViewHolder (the served BRVAH is 3.0.14,
 * which moved the holder and dropped these members): the 3.x holder plus the 2.x members the code
 * still calls.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }
}
