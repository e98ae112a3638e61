/*
 * Funnels every RecyclerView adapter notification into one overridable hook, onItemCountChanged,
 * which does nothing here. Each override calls super first and then the hook, so a subclass reacts
 * to inserts, removals, moves and changes alike.
 */
package com.cyvarel.live.app.infra.push.callback;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public void onChanged() {
        super.onChanged();
        onItemCountChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        onItemCountChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        onItemCountChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        onItemCountChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        onItemCountChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        onItemCountChanged();
    }

    /**
     * Also fires for onChanged and range changes that keep the same count, so an override should
     * read the current item count rather than assume it changed.
     */
    public void onItemCountChanged() {
    }
}
