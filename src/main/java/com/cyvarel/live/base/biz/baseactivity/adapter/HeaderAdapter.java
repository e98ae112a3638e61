/*
 * Wraps a RecyclerView data list with header views placed ahead of it and an optional load-more
 * footer placed after it, and converts between adapter positions and data indexes. Headers get
 * view types from a negative range just above Integer.MIN_VALUE, data rows take theirs from
 * getViewType, and the footer uses one fixed constant outside that range. Once the adapter is
 * attached, a scroll listener calls the refresh listener's onLoadMore when the last visible row
 * nears the end. The caller must then call a finish method, which clears the loading flag and
 * restyles the footer; the scroll callbacks and footer share the isLoading, isNoMoreData and
 * isResetLoading flags.
 */
package com.cyvarel.live.base.biz.baseactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener;
import com.cyvarel.live.roomsdk.base.R_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class HeaderAdapter<T> extends BaseAdapter<T> {
    protected static final int VIEW_TYPE_NORMAL = 0;
    /**
     * Equals Integer.MIN_VALUE + 100000, so it lies below zero but outside the header range of
     * MIN_VALUE to MIN_VALUE + 10000, and isHeaderViewType never matches it.
     */
    protected static final int VIEW_TYPE_FOOTER = -2147383648;
    protected static final int VIEW_TYPE_MORE_NUM = 1;
    private OnBHRefreshListener mOnRefreshListener;
    private boolean isLoading;
    private boolean enableLoadMore = false;
    private View footerView;
    /**
     * True once a scroll callback has put the footer text back to loading; the finish methods
     * clear it so the next scroll can reset the text again.
     */
    private boolean isResetLoading;
    private FooterViewHolder footerViewHolder;
    private List<View> mHeadViews = new ArrayList<>();
    private Map<Integer, View> mTypeViewMap = new ArrayMap<>();
    private Map<View, Integer> mViewTypeMap = new ArrayMap<>();
    private int mMinHeaderType = Integer.MIN_VALUE;
    private int mMaxHeaderType = Integer.MIN_VALUE + 10000;
    /**
     * Incremented before each use, so the first header gets MIN_VALUE + 1; types are not reused
     * after a header is removed.
     */
    private int mLastHeaderType = mMinHeaderType;
    private boolean isNoMoreData;
    private RecyclerView.OnScrollListener mLoadMoreScrollListener;

    public View getVRecyclerViewFooter() {
        return footerView;
    }

    public HeaderAdapter(Context context) {
        super(context);
        // Default footer text for the no-more-data state; setNo_more_data can replace it.
        no_more_data = context.getString(R_2.string.xlvs_hy_no_more_data);
    }

    /**
     * Adding the same view twice is ignored; each new header gets a fresh view type stored in both
     * maps so it can be looked up by type or by view.
     */
    public final void addHeaderView(View header) {
        if (header == null) {
            throw new RuntimeException("headerView cannot be null");
        }
        if (!mHeadViews.contains(header)) {
            mHeadViews.add(header);
            mLastHeaderType++;
            mTypeViewMap.put(mLastHeaderType, header);
            mViewTypeMap.put(header, mLastHeaderType);
            notifyDataSetChanged();
        }
    }

    /**
     * Here position is an adapter position, so the header count is subtracted to get the data
     * index, while insert below takes a data index.
     */
    public void insertPosition(T m, int position) {
        mDataList.add(position - getHeadViewCount(), m);
        notifyItemInserted(position);
    }

    @Override
    public void insertFirst(T m) {
        mDataList.add(0, m);
        // The new first data row sits right after the headers, so its adapter position equals the
        // header count.
        notifyItemInserted(getHeadViewCount());
    }

    public int getHeadViewCount() {
        return mHeadViews.size();
    }


    private String no_more_data;

    private boolean isHeaderViewType(int itemType) {
        return itemType >= mMinHeaderType && itemType <= mMaxHeaderType;
    }

    public final void removeHeaderView(View header) {
        removeHeaderView(header, false);
    }


    /**
     * The view type is read from mViewTypeMap before the view leaves mHeadViews, so both maps drop
     * the same entry; an unknown view changes nothing.
     */
    public final void removeHeaderView(View header, boolean isInUpdate) {
        if (mHeadViews.contains(header)) {
            int position = mHeadViews.indexOf(header);
            int removeViewType = mViewTypeMap.remove(header);
            mHeadViews.remove(position);
            mTypeViewMap.remove(removeViewType);
            notifyDataSetChanged();
        }
    }


    @Override
    public void insert(int position, T m) {
        mDataList.add(position, m);
        // Converts the data index to an adapter position by adding the header count.
        notifyItemInserted(position + getHeadViewCount());
    }


    public interface OnLoadMoreListener {

    }

    public void setOnRefreshListener(OnBHRefreshListener mOnRefreshListener) {
        this.mOnRefreshListener = mOnRefreshListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Checks headers first, then the footer, and sends everything else to the subclass.
        if (isHeaderViewType(viewType)) {
            return onCreateHeaderViewHolder(viewGroup, viewType);
        }
        if (viewType == VIEW_TYPE_FOOTER) {
            return onCreateFooterViewHolder(viewGroup, viewType);
        }
        return onCreateAdapterViewHolder(viewGroup, viewType);
    }

    public abstract BaseViewHolder<T> onCreateAdapterViewHolder(ViewGroup viewGroup, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header holders are never bound, since header types are negative and only the footer or
        // non-negative types reach a bind call.
        if (viewType == VIEW_TYPE_FOOTER) {
            holder.bind(null, position);
        } else if (viewType >= 0) {
            // Passes the data index, not the adapter position, to the subclass.
            onBindAdapterViewHolder(holder, position - getHeadViewCount());
        }
    }

    public abstract void onBindAdapterViewHolder(BaseViewHolder<T> holder, int position);

    /**
     * Clears the no-more-data state and makes the current footer visible with the loading style.
     */
    public void resetNoMoreData() {
        isNoMoreData = false;
        if (footerViewHolder != null) {
            footerViewHolder.tv_footer.setText(R_2.string.xlvs_hy_loading);
            footerViewHolder.tv_footer.setTextSize(15);
            footerViewHolder.tv_footer.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_100));
            footerViewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only restyles the footer as failed; it leaves isLoading and isNoMoreData as they are.
     */
    public void resetLoading() {
        if (footerViewHolder != null) {
            footerViewHolder.tv_footer.setText(R_2.string.xlvs_hy_failed_to_load);
            footerViewHolder.tv_footer.setTextSize(13);
            footerViewHolder.tv_footer.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60));
        }
    }

    private BaseViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses the registered header view itself, so each header view backs a single holder.
        View headView = mTypeViewMap.get(viewType);
        ViewHolder viewHolder = new ViewHolder(headView);
        return viewHolder;
    }

    private BaseViewHolder onCreateFooterViewHolder(ViewGroup viewGroup, int viewType) {
        // Each footer holder created replaces the stored one, so the finish and reset methods
        // restyle only the most recently created footer.
        footerView = LayoutInflater.from(viewGroup.getContext()).inflate(R_2.layout.xlvs_hy_layout_footer, viewGroup, false);
        footerViewHolder = new FooterViewHolder(footerView);
        return footerViewHolder;
    }

    /**
     * Example: 2 headers, 5 data rows, load-more enabled gives a count of 8; positions 0 and 1 are
     * headers, 2 to 6 map to data indexes 0 to 4, and 7 is the footer.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position < getHeadViewCount()) {
            return mViewTypeMap.get(mHeadViews.get(position));
        } else if (enableLoadMore && mDataList.size() > 0 && position >= getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        } else {
            return getViewType(position - getHeadViewCount());
        }
    }

    public int getViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // The footer row is counted only when load-more is on and there is at least one data row.
        if (enableLoadMore && mDataList.size() > 0) {
            return getHeadViewCount() + mDataList.size() + 1;
        }
        return getHeadViewCount() + mDataList.size();
    }

    @Override
    public T remove(int position) {
        try {
            T d = mDataList.remove(position);
            notifyDataSetChanged();
            return d;
        }catch (Exception e){
            return null;
        }
    }

    public class ViewHolder extends BaseViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object data, int position) {

        }
    }

    public class FooterViewHolder extends BaseViewHolder {
        TextView tv_footer;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tv_footer = (TextView) itemView.findViewById(R_2.id.tv_footer);
        }

        @Override
        public void bind(Object data, int position) {
            // Picks text, size and colour from isNoMoreData each time the footer is bound, so a
            // recycled footer shows the current state.
            if (isNoMoreData) {
                tv_footer.setText(no_more_data);
                tv_footer.setTextSize(13);
                tv_footer.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60));
                isResetLoading = false;
            } else {
                tv_footer.setText(R_2.string.xlvs_hy_loading);
                tv_footer.setTextSize(15);
                tv_footer.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_100));
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The layout manager is captured now, so one set on the RecyclerView after attach is not
        // seen by the listener.
        startLoadMore(recyclerView, manager);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removing the listener stops load requests after detach; the field is cleared so a later
        // attach installs a fresh one.
        if (mLoadMoreScrollListener != null) {
            recyclerView.removeOnScrollListener(mLoadMoreScrollListener);
            mLoadMoreScrollListener = null;
        }
    }

    @Override
    public void reset() {
        // Clears only the loading flag, allowing the next scroll near the end to request more.
        isLoading = false;
    }

    private void startLoadMore(final RecyclerView recyclerView, final RecyclerView.LayoutManager layoutManager) {
        mLoadMoreScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (isNoMoreData) {
                    return;
                }

                if (!enableLoadMore) {

                    return;
                }

                // Only downward scrolls with data present can trigger a load. Example: a count of
                // 20 with last visible position 17 gives 20 >= 20, so more is requested.
                if (dy > 0 && !mDataList.isEmpty()) {
                    int lastPosition = findLastVisibleItemPosition(layoutManager);
                    if (lastPosition + 3 >= getItemCount()) {
                        scrollLoadMore();
                        return;
                    }
                }
                // Restores the loading text once per finish cycle, for instance after an error
                // message, without touching size or colour.
                if (!isResetLoading) {
                    if (footerViewHolder != null) {
                        footerViewHolder.tv_footer.setText(R_2.string.xlvs_hy_loading);
                        isResetLoading = true;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isNoMoreData) {
                    return;
                }
                if (!enableLoadMore) {
                    return;
                }
                // A settled list can also trigger a load, which covers a fling that stops near the
                // end without a qualifying onScrolled call.
                boolean scrolledToBottom = newState == RecyclerView.SCROLL_STATE_IDLE
                        && !mDataList.isEmpty();
                if (!scrolledToBottom) {
                    if (!isResetLoading) {
                        if (footerViewHolder != null) {
                            footerViewHolder.tv_footer.setText(R_2.string.xlvs_hy_loading);
                            isResetLoading = true;
                        }
                    }
                    return;
                }
                int lastPosition = findLastVisibleItemPosition(layoutManager);
                if (lastPosition + 3 >= getItemCount()) {
                    scrollLoadMore();
                }
            }
        };
        recyclerView.addOnScrollListener(mLoadMoreScrollListener);
    }

    private void scrollLoadMore() {
        // isLoading blocks repeat requests until a finish method or reset clears it; without a
        // listener the flag stays false.
        if (!isLoading) {
            if (mOnRefreshListener != null) {
                isLoading = true;
                mOnRefreshListener.onLoadMore();
            }
        }
    }

    private boolean isFooterView(int position) {
        // True for the last adapter position, whether or not a footer row is present.
        return position >= getItemCount() - 1;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

    public void finishLoadMore() {
        isLoading = false;
        isNoMoreData = false;
        if (footerViewHolder != null) {
            footerViewHolder.tv_footer.setText(R_2.string.xlvs_hy_loading);
            footerViewHolder.tv_footer.setTextSize(15);
            footerViewHolder.tv_footer.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_100));
            isResetLoading = false;
        }
    }

    /**
     * Setting isNoMoreData makes both scroll callbacks return early until resetNoMoreData,
     * finishLoadMore or setEnableLoadMore(true) clears it.
     */
    public void finishLoadMoreWithNoMoreData() {
        isLoading = false;
        isNoMoreData = true;
        if (footerViewHolder != null) {
            footerViewHolder.tv_footer.setText(no_more_data);
            footerViewHolder.tv_footer.setTextSize(13);
            footerViewHolder.tv_footer.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60));
            isResetLoading = false;
        }
    }

    /**
     * Leaves isNoMoreData unchanged, so further scrolling can retry the load.
     */
    public void finishLoadmoreWithError() {
        isLoading = false;

        if (footerViewHolder != null) {
            footerViewHolder.tv_footer.setText(R_2.string.xlvs_hy_failed_to_load);
            footerViewHolder.tv_footer.setTextSize(13);
            footerViewHolder.tv_footer.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60));
            isResetLoading = false;
        }
    }

    /**
     * Shows the no-more-data text but keeps isNoMoreData false, so scrolling can still request
     * more.
     */
    public void finishNoMoreDataEnableLoad() {
        isLoading = false;
        if (footerViewHolder != null) {
            footerViewHolder.tv_footer.setText(no_more_data);
            footerViewHolder.tv_footer.setTextSize(13);
            footerViewHolder.tv_footer.setTextColor(ContextCompat.getColor(mContext, R_2.color.xlvs_font_grey_60));
            isResetLoading = false;
        }
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
        // Disabling load-more also sets isNoMoreData, so the scroll callbacks return early; the
        // full refresh is needed because the footer row appears or disappears.
        if (enableLoadMore) {
            isNoMoreData = false;
        } else {
            isNoMoreData = true;
        }
        notifyDataSetChanged();
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public boolean isNoMoreData() {
        return isNoMoreData;
    }

    public String getNo_more_data() {
        return no_more_data;
    }

    public void setNo_more_data(String no_more_data) {
        this.no_more_data = no_more_data;
    }

    public int findFirstVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            return linearLayoutManager.findFirstVisibleItemPosition();
        }
        // Returns -1 for any layout manager that is not a LinearLayoutManager, including null.
        return -1;
    }
}
