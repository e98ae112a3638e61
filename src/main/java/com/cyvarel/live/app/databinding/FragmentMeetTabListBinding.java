/*
 * Binds the fragment_meet_tab_list layout, whose root is a BaseSmartRefreshLoadLayout exposed as
 * meetTabRefreshLayout. Because the wanted view is the root itself, bind performs no id search,
 * only a null check and a cast. meetTabRefreshLayout and getRoot therefore return the same object.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;

public final class FragmentMeetTabListBinding implements ViewBinding {
    @NonNull
    private final BaseSmartRefreshLoadLayout rootView;

    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final BaseSmartRefreshLoadLayout meetTabRefreshLayout;

    private FragmentMeetTabListBinding(@NonNull BaseSmartRefreshLoadLayout rootView,
            @NonNull BaseSmartRefreshLoadLayout meetTabRefreshLayout) {
        this.rootView = rootView;
        this.meetTabRefreshLayout = meetTabRefreshLayout;
    }

    @Override
    @NonNull
    public BaseSmartRefreshLoadLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeetTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeetTabListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root, which bind then casts; the parent
        // only shapes layout params.
        View root = inflater.inflate(R.layout.fragment_meet_tab_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeetTabListBinding bind(@NonNull View rootView) {
        // Catches a null root, which the cast below would let through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Needs the layout root to be a BaseSmartRefreshLoadLayout, or the cast throws
        // ClassCastException.
        BaseSmartRefreshLoadLayout meetTabRefreshLayout = (BaseSmartRefreshLoadLayout) rootView;

        return new FragmentMeetTabListBinding((BaseSmartRefreshLoadLayout) rootView,
                meetTabRefreshLayout);
    }
}
