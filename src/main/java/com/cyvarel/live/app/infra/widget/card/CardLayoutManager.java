/*
 * Lays out the adapter's items as a centred stack of cards, with the first item on top and up to
 * three more drawn behind it. Each deeper card is scaled down slightly and shifted down, so its
 * bottom edge shows below the card above it. Only the top card gets a touch listener. That
 * listener starts an ItemTouchHelper swipe as soon as a finger goes down, so the supplied
 * RecyclerView and ItemTouchHelper must belong together.
 */
package com.cyvarel.live.app.infra.widget.card;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.live.base.infra.util.ui.UIUtil;

public class CardLayoutManager extends RecyclerView.LayoutManager {

    private RecyclerView mRecyclerView;
    private ItemTouchHelper mItemTouchHelper;
    //每项Item的位置偏移
    private float dp2_5f = UIUtil.dpToPxF(2.5f);


    public CardLayoutManager(RecyclerView mRecyclerView, ItemTouchHelper mItemTouchHelper) {
        // Both references are used later by the touch listener, so a null fails here with a
        // NullPointerException rather than during a touch.
        this.mRecyclerView = checkIsNull(mRecyclerView);
        this.mItemTouchHelper = checkIsNull(mItemTouchHelper);
    }

    private <T> T checkIsNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children wrap their content in both directions; onLayoutChildren centres them by their
        // measured size.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Starts true, so the first layout pass removes all views; later passes only detach and scrap
     * them. Setting it back to true forces one more full removal.
     */
    public boolean isUpdate = true;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (isUpdate) {
            removeAllViews();
        }
        isUpdate = false;
        //将所有的Item移除屏幕并放入缓存中
        detachAndScrapAttachedViews(recycler);
        // The item count decides which branch runs; with 0 items the else loop does not run and
        // nothing is laid out.
        int bottomItemPosition = getItemCount();
        // With 4 or more items only positions 3, 2, 1 and 0 are laid out. For example, 10 items
        // still give 4 cards.
        if (bottomItemPosition > 3) {//超过3个时只layout前4个Item
            bottomItemPosition = 3;
            //从底层View开始layout，依次layout4个Item
            for (int position = bottomItemPosition; position >= 0; position--) {
                // The loop goes from the deepest card up to position 0, so position 0 is added
                // last and drawn on top.
                View itemView = recycler.getViewForPosition(position);
                addView(itemView);
                //测量Item
                measureChildWithMargins(itemView, 0, 0);
                //计算Item布局范围
                int l = (getWidth() - getDecoratedMeasuredWidth(itemView)) / 2;
                // The card is centred horizontally and vertically in the RecyclerView.
                int t = (getHeight() - getDecoratedMeasuredHeight(itemView)) / 2;
                int r = l + getDecoratedMeasuredWidth(itemView);
                int b = t + getDecoratedMeasuredHeight(itemView);
                //将摆放范围矩形传入父类进行摆放
                layoutDecoratedWithMargins(itemView, l, t, r, b);
                // The deepest of four uses position - 1, so position 3 gets the same scale and
                // offset as position 2 and sits exactly behind it.
                if (position == bottomItemPosition) {//底层Item，不设置监听
                    itemView.setScaleX(1 - (position - 1) * 0.005f);
                    itemView.setScaleY(1 - (position - 1) * 0.005f);
                    //按层级向下偏移
                    itemView.setTranslationY((position - 1) * dp2_5f + itemView.getMeasuredHeight() * (1 - itemView.getScaleX()) / 2);
                } else if (position > 0) {//中间的Item，不设置监听
                    // Scale drops by 0.005 per level, so position 2 gives 0.99. The pivot defaults
                    // to the centre, so shrinking lifts the bottom edge by height*(1-scale)/2. The
                    // translation adds that back plus 2.5dp per level. For a 1000px card at
                    // position 2 that is 5dp + 5px, so bottom edges step down 2.5dp per level.
                    itemView.setScaleX(1 - position * 0.005f);
                    itemView.setScaleY(1 - position * 0.005f);
                    //按层级向下偏移
                    itemView.setTranslationY(position * dp2_5f + itemView.getMeasuredHeight() * (1 - itemView.getScaleX()) / 2);
                } else {//顶层Item
                    // The top card is reset to full size with no offset, because a recycled view
                    // may carry a deeper card's transform. It is the only card given the swipe
                    // listener.
                    itemView.setScaleX(1f);
                    itemView.setScaleY(1f);
                    itemView.setTranslationY(0f);
                    itemView.setOnTouchListener(mOnTouchListener);
                }
            }
        } else {
            // With 1 to 3 items every position is laid out, from count-1 down to 0, using the
            // plain per-level scale.
            for (int position = bottomItemPosition - 1; position >= 0; position--) {
                View itemView = recycler.getViewForPosition(position);
                addView(itemView);
                //测量Item
                measureChildWithMargins(itemView, 0, 0);
                //计算Item布局范围
                int l = (getWidth() - getDecoratedMeasuredWidth(itemView)) / 2;
                int t = (getHeight() - getDecoratedMeasuredHeight(itemView)) / 2;
                int r = l + getDecoratedMeasuredWidth(itemView);
                int b = t + getDecoratedMeasuredHeight(itemView);
                //将摆放范围矩形传入父类进行摆放
                layoutDecoratedWithMargins(itemView, l, t, r, b);
                if (position > 0) {//中间的Item，不设置监听
                    itemView.setScaleX(1 - position * 0.005f);
                    itemView.setScaleY(1 - position * 0.005f);
                    //按层级向下偏移
                    itemView.setTranslationY(position * dp2_5f + itemView.getMeasuredHeight() * (1 - itemView.getScaleX()) / 2);
                } else {//顶层Item
                    itemView.setScaleX(1f);
                    itemView.setScaleY(1f);
                    itemView.setTranslationY(0f);
                    itemView.setOnTouchListener(mOnTouchListener);
                }
            }
        }


    }

    /**
     * Shared by whichever view is currently the top card; it finds that view's holder through the
     * RecyclerView.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(v);
            // Only ACTION_DOWN is handled, so the swipe starts on touch, without a long press.
            switch (MotionEventCompat.getActionMasked(event)) {
                case MotionEvent.ACTION_DOWN://按下时直接触发swipe事件
                    mItemTouchHelper.startSwipe(childViewHolder);
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
    };


}
