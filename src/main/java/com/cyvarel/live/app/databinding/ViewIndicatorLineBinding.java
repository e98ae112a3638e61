/*
 * Wraps the line indicator layout, whose root is itself a LinePagerIndicator. The binding
 * therefore has no child fields, and getRoot gives the indicator directly.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class ViewIndicatorLineBinding implements ViewBinding {
    private final LinePagerIndicator rootView;

    private ViewIndicatorLineBinding(LinePagerIndicator rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinePagerIndicator getRoot() {
        return this.rootView;
    }

    public static ViewIndicatorLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null for addView.
     */
    public static ViewIndicatorLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View viewInflate = inflater.inflate(R.layout.view_indicator_line, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * No children are looked up here. bind only rejects a null view and casts it, so a view of any
     * other class fails with ClassCastException.
     */
    public static ViewIndicatorLineBinding bind(View view) {
        if (view != null) {
            return new ViewIndicatorLineBinding((LinePagerIndicator) view);
        }
        throw new NullPointerException("rootView");
    }
}
