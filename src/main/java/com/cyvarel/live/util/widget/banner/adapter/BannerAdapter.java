/*
 * RecyclerView adapter for a banner that can cycle its items endlessly. In loop mode it reports a
 * huge item count and maps each adapter position back to a data index. Binding runs through the
 * final onBindViewHolder, which hands valid items to the subclass's onBindView and attaches the
 * optional click listener. Subclasses supply holders through onCreateHolder.
 */
package com.cyvarel.live.util.widget.banner.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.live.util.widget.banner.holder.IViewHolder;
import com.cyvarel.live.util.widget.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements IViewHolder<T, VH> {

    /**
     * Starts true; getItemCount and getRealPosition both read it.
     */
    private boolean mInfiniteLoop = true;

    /**
     * Holder passed to the latest onBindViewHolder call, returned by getViewHolder.
     */
    private VH mViewHolder;
    private OnBannerListener mOnBannerListener;
    protected List<T> mDatas = new ArrayList<>();

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    /**
     * Stores the given list itself, with null becoming an empty list; no change notification is
     * sent.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        mViewHolder = holder;
        int realCount = getRealCount();
        /**
         * 当数据长度等于0
         */
        if (realCount <= 0) {
            // Holders are recycled and may still carry a click listener from an earlier item, so
            // it is cleared here.
            holder.itemView.setOnClickListener(null);
            return;
        }

        final int realPosition = getRealPosition(position);

        if (realPosition < 0 || realPosition >= realCount) {
            holder.itemView.setOnClickListener(null);
            return;
        }

        final T data = mDatas.get(realPosition);
        onBindView(holder, data, realPosition, realCount);
        if (mOnBannerListener != null) {
            // The listener captures the data index, not the adapter position, so in loop mode a
            // click reports a value from 0 to realCount - 1.
            holder.itemView.setOnClickListener(view -> {
                mOnBannerListener.OnBannerClick(data, realPosition);
            });
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        if (isInfiniteLoop()) {
            // With two or more items the count becomes Integer.MAX_VALUE so scrolling seems
            // endless; a single item is shown once and does not loop.
            return getRealCount() > 1 ? Integer.MAX_VALUE : getRealCount();
        } else {
            return getRealCount();
        }
    }

    public int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public int getRealPosition(int position) {
        // With 3 items, position 7 gives 7 % 3 = 1. Without looping the position passes through
        // unchanged, and an empty list gives 0.
        return isInfiniteLoop() ? (getRealCount() > 0 ? position % getRealCount() : 0) : position;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mOnBannerListener = listener;
    }

    public VH getViewHolder() {
        return mViewHolder;
    }

    public boolean isInfiniteLoop() {
        return mInfiniteLoop;
    }

    /** False shows the items once, first to last, instead of looping them. */
    public void setInfiniteLoop(boolean infiniteLoop) {
        mInfiniteLoop = infiniteLoop;
    }
}
