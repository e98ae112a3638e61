/*
 * Binds the home title indicator layout, a FrameLayout root with one FakeBoldTextView, to a typed
 * field. Inflation creates a new root, optionally adds it to a parent, and passes it to bind.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class ViewIndicatorHomeTitleBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FakeBoldTextView title;

    private ViewIndicatorHomeTitleBinding(FrameLayout rootView, FakeBoldTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewIndicatorHomeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static ViewIndicatorHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View viewInflate = inflater.inflate(R.layout.view_indicator_home_title, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * With only one required child there is no tracking variable, and the failure message always
     * names R.id.title.
     */
    public static ViewIndicatorHomeTitleBinding bind(View view) {
        FakeBoldTextView fakeBoldTextView = (FakeBoldTextView) ViewBindings.findChildViewById(view, R.id.title);
        if (fakeBoldTextView != null) {
            // The root is cast to FrameLayout only after the title was found.
            return new ViewIndicatorHomeTitleBinding((FrameLayout) view, fakeBoldTextView);
        }
        String strResourceName = view.getResources().getResourceName(R.id.title);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
