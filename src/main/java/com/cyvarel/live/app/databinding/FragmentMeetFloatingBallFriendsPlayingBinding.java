/*
 * Binds the fragment_meet_floating_ball_friends_playing layout, whose root is the
 * BaseSmartRefreshLoadLayout itself. Binding therefore needs no id lookup: inflate creates the
 * tree and bind checks that the root is non-null and of that type. The single exposed field and
 * getRoot return the same view.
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

public final class FragmentMeetFloatingBallFriendsPlayingBinding implements ViewBinding {
    @NonNull
    private final BaseSmartRefreshLoadLayout rootView;

    /**
     * Holds the same reference as rootView, since the refresh layout is the root.
     */
    @NonNull
    public final BaseSmartRefreshLoadLayout refreshLayout;

    private FragmentMeetFloatingBallFriendsPlayingBinding(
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
    public static FragmentMeetFloatingBallFriendsPlayingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeetFloatingBallFriendsPlayingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout root, not the parent; the
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.fragment_meet_floating_ball_friends_playing, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeetFloatingBallFriendsPlayingBinding bind(@NonNull View rootView) {
        // Rejects null up front. Otherwise the cast below would accept null and the binding would
        // hold null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a BaseSmartRefreshLoadLayout, or this cast throws
        // ClassCastException.
        BaseSmartRefreshLoadLayout refreshLayout = (BaseSmartRefreshLoadLayout) rootView;

        return new FragmentMeetFloatingBallFriendsPlayingBinding((BaseSmartRefreshLoadLayout) rootView,
                refreshLayout);
    }
}
