package com.cyvarel.live.util.widget.banner.holder;

import android.view.ViewGroup;

/**
 * How a banner adapter makes and binds its pages.
 */
public interface IViewHolder<T, VH> {

    VH onCreateHolder(ViewGroup parent, int viewType);

    /** Binds the data at position, a place among size items. */
    void onBindView(VH holder, T data, int position, int size);
}
