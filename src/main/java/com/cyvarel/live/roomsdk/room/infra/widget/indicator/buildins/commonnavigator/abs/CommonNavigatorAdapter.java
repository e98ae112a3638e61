package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

/**
 * Supplies CommonNavigator with its titles and its indicator. notifyDataSetChanged makes the
 * navigator build them again.
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** Null for no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Called on each scroll step with the row of titles, for adapters that restyle the titles themselves. */
    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels, ViewGroup titleContainer) {
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
