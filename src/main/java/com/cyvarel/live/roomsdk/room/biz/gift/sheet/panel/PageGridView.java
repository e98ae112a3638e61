/*
 * PageLayoutManager keeps the scroll as a pixel offset, places pages side by side at multiples of
 * the view width, and attaches only the cells in view. fling() and the idle state both turn the
 * offset into a smooth scroll to a page start. Only an idle stop on a page start moves
 * currentPage, lastPage and the indicator.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A grid that pages sideways: items fill a page of ROWS x COLUMNS left to right, top to bottom,
 * then the next page to the right. A fling or drag settles on a whole page, the attached
 * PageGridIndicator follows the page, and a tap goes to the OnItemClickListener.
 * currentPage is 1-based; lastPage is the 0-based page last shown on the indicator.
 */
public class PageGridView extends RecyclerView {

    private static final int ROWS = 2;
    private static final int COLUMNS = 4;

    /** The 1-based page shown. */
    private int currentPage = 1;
    /** The 0-based page the indicator last marked selected. */
    private int lastPage = 0;
    private PageGridIndicator pageIndicator;
    private OnItemClickListener onItemClickListener;
    private final PageLayoutManager pageLayoutManager = new PageLayoutManager();

    public PageGridView(@NonNull Context context) {
        this(context, null);
    }

    public PageGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(pageLayoutManager);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // It only watches: the intercept hook feeds it and returns false, so drags and flings
        // still reach the RecyclerView.
        final GestureDetector detector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        View child = findChildViewUnder(e.getX(), e.getY());
                        if (child != null && onItemClickListener != null) {
                            int position = getChildAdapterPosition(child);
                            if (position != NO_POSITION) {
                                onItemClickListener.onItemClick(PageGridView.this, position);
                            }
                        }
                        return false;
                    }
                });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setAdapter(PagingAdapter<?> adapter) {
        super.setAdapter(adapter);
        currentPage = 1;
        lastPage = 0;
        scrollToPosition(0);
        refreshIndicator();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setPageIndicator(PageGridIndicator indicator) {
        pageIndicator = indicator;
        refreshIndicator();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /** The number of pages the adapter's items fill. */
    public int getPageCount() {
        Adapter<?> adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Ceiling division: 17 items give (17 + 7) / 8 = 3 pages, 8 give 1, and none give 0.
        return (count + ROWS * COLUMNS - 1) / (ROWS * COLUMNS);
    }

    private void refreshIndicator() {
        if (pageIndicator != null) {
            pageIndicator.initIndicatorItems(getPageCount());
            pageIndicator.onPageSelected(0);
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        int width = getWidth();
        if (width <= 0) {
            return super.fling(velocityX, velocityY);
        }
        int offset = pageLayoutManager.offsetX;
        // The floor page, plus one when flinging toward later pages from between two page starts.
        // At width 1080 and offset 1500, a positive velocity goes to page 2 (2160), and a zero or
        // negative one goes back to page 1 (1080).
        int page = offset / width;
        if (velocityX > 0 && offset % width != 0) {
            page++;
        }
        scrollToPage(page);
        // Returning true marks the fling as handled, so the RecyclerView's own fling does not run
        // on top of the page scroll.
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getWidth() <= 0) {
            return;
        }
        int width = getWidth();
        // Rounds to the nearer page: offset 1700 at width 1080 gives 1.57, so page 2, and the view
        // scrolls 460px on. When that scroll goes idle, this runs again and finds the offset
        // aligned.
        int page = Math.round(pageLayoutManager.offsetX / (float) width);
        if (pageLayoutManager.offsetX != page * width) {
            scrollToPage(page);
            return;
        }
        if (page + 1 != currentPage) {
            if (pageIndicator != null) {
                pageIndicator.onPageUnSelected(lastPage);
                pageIndicator.onPageSelected(page);
            }
            currentPage = page + 1;
            lastPage = page;
        }
    }

    private void scrollToPage(int page) {
        int max = Math.max(0, getPageCount() - 1);
        page = Math.max(0, Math.min(page, max));
        smoothScrollBy(page * getWidth() - pageLayoutManager.offsetX, 0);
    }

    /** Told when an item of the grid is tapped. */
    public interface OnItemClickListener {
        void onItemClick(PageGridView pageGridView, int position);
    }

    /**
     * The adapter of a PageGridView: a RecyclerView adapter over getData(); getEmpty() is the
     * filler item of an incomplete page, or null for none.
     */
    public abstract static class PagingAdapter<VH extends ViewHolder> extends Adapter<VH> {
        public abstract List getData();

        public abstract Object getEmpty();
    }

    /** Places item i on page i / (ROWS*COLUMNS), in row-major order, and scrolls by pixels. */
    private final class PageLayoutManager extends LayoutManager {
        /**
         * Scroll position in pixels from the start of page 0; page p starts at p × getWidth().
         */
        int offsetX;

        @Override
        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean canScrollHorizontally() {
            return true;
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            if (getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
                offsetX = 0;
                return;
            }
            // Clamped because the item count can shrink: going from 17 to 8 items moves the last
            // page start from 2 × width to 0.
            offsetX = Math.min(offsetX, maxOffset());
            fill(recycler);
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            // Clamped to [0, maxOffset], and the consumed part is returned so the RecyclerView
            // sees the edge. From offset 2100 with max 2160, dx 200 moves 60 and returns 60.
            int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
            int consumed = target - offsetX;
            offsetX = target;
            fill(recycler);
            return consumed;
        }

        @Override
        public void scrollToPosition(int position) {
            int width = getWidth();
            // Jumps to the page holding the position: position 9 at width 1080 gives offset 1080.
            // With no width yet, the offset stays at 0.
            offsetX = width <= 0 ? 0 : Math.min(position / (ROWS * COLUMNS) * width, maxOffset());
            requestLayout();
        }

        private int maxOffset() {
            int pages = (getItemCount() + ROWS * COLUMNS - 1) / (ROWS * COLUMNS);
            return Math.max(0, (pages - 1) * getWidth());
        }

        private void fill(Recycler recycler) {
            // Every attached view is scrapped and only visible cells are added back, so cells that
            // scrolled out end up recycled below.
            detachAndScrapAttachedViews(recycler);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            if (width <= 0 || height <= 0) {
                return;
            }
            // Cells share the padded area equally, and pixels left over from the integer division
            // stay empty. At 1080 × 400 without padding, each cell is 270 × 200.
            int cellW = width / COLUMNS;
            int cellH = height / ROWS;
            Rect visible = new Rect(offsetX, 0, offsetX + getWidth(), getHeight());
            for (int i = 0; i < getItemCount(); i++) {
                int page = i / (ROWS * COLUMNS);
                int index = i % (ROWS * COLUMNS);
                // Item 11 is on page 1 at index 3, so at width 1080 its left is 1080 + 3 × 270 =
                // 1890, on the top row.
                int left = page * getWidth() + getPaddingLeft() + (index % COLUMNS) * cellW;
                int top = getPaddingTop() + (index / COLUMNS) * cellH;
                // Rect.intersects needs overlap, not touching edges, so at offset 1080 the last
                // column of page 0 (right edge 1080) is skipped. Mid-scroll, cells from two pages
                // pass.
                if (!Rect.intersects(visible, new Rect(left, top, left + cellW, top + cellH))) {
                    continue;
                }
                View child = recycler.getViewForPosition(i);
                addView(child);
                // The used width and height leave exactly one cell of room, so the child is
                // measured against its cell.
                measureChildWithMargins(child, width - cellW, height - cellH);
                layoutDecoratedWithMargins(child, left - offsetX, top, left - offsetX + cellW, top + cellH);
            }
            // Copied first because recycling a scrapped view takes it off the scrap list being
            // walked; what remains are views no longer visible.
            for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
                recycler.recycleView(holder.itemView);
            }
        }
    }
}
