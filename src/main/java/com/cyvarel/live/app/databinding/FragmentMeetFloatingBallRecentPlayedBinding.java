/*
 * Binds the fragment_meet_floating_ball_recent_played layout, where the root view is the
 * BaseSmartRefreshLoadLayout that callers work with. There is no child to find: bind rejects a
 * null root and casts it, and both rootView and refreshLayout refer to that one view. inflate only
 * builds the tree and delegates to bind.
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

public final class FragmentMeetFloatingBallRecentPlayedBinding implements ViewBinding {
    @NonNull
    private final BaseSmartRefreshLoadLayout rootView;

    /**
     * The same view as rootView, exposed under a public name.
     */
    @NonNull
    public final BaseSmartRefreshLoadLayout refreshLayout;

    private FragmentMeetFloatingBallRecentPlayedBinding(
            @NonNull BaseSmartRefreshLoadLayout rootView,
            @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public BaseSmartRefreshLoadLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeetFloatingBallRecentPlayedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeetFloatingBallRecentPlayedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root comes back rather than the parent, and bind
        // can cast it directly.
        View root = inflater.inflate(R.layout.fragment_meet_floating_ball_recent_played, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeetFloatingBallRecentPlayedBinding bind(@NonNull View rootView) {
        // A null root would otherwise survive the cast and the constructor unnoticed, so bind
        // fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Works only when the layout's root element is a BaseSmartRefreshLoadLayout; any other
        // root type throws ClassCastException.
        BaseSmartRefreshLoadLayout refreshLayout = (BaseSmartRefreshLoadLayout) rootView;

        return new FragmentMeetFloatingBallRecentPlayedBinding(
                (BaseSmartRefreshLoadLayout) rootView, refreshLayout);
    }
}
