package com.cyvarel.live.app.infra.widget.imagesdrag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyvarel.live.roomsdk.bean.media.LocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for the image grid: a long-pressed picture moves in every direction and swaps
 * places with the pictures it passes; the add tile after the pictures neither moves nor takes a
 * picture's place. The adapter is told of each move and, when the drag ends, of the new order.
 */
public class MyCallBack extends ItemTouchHelper.Callback {

    /** What the grid's owner hears about a drag. */
    public interface DragListener {
        /** Whether the dragged picture is over the delete area (this grid has none: always false). */
        void deleteState(boolean isDelete);

        /** A drag starts (true) or ends (false). */
        void dragState(boolean isStart);

        /** The dragged view is settled again. */
        void clearView();
    }

    private final BaseImagesDragAdapter adapter;
    private final List<LocalMedia> data;
    private DragListener dragListener;

    public MyCallBack(BaseImagesDragAdapter adapter, List<LocalMedia> data) {
        this.adapter = adapter;
        this.data = data;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getLayoutPosition() >= data.size()) {
            return makeMovementFlags(0, 0);
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int dragFlags = lm instanceof GridLayoutManager || lm instanceof StaggeredGridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags are started by the grid's long-press listener.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && dragListener != null) {
            dragListener.dragState(true);
            dragListener.deleteState(false);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.onUpdate();
        if (dragListener != null) {
            dragListener.dragState(false);
            dragListener.clearView();
        }
    }
}
