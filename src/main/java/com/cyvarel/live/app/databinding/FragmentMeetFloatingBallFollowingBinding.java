/*
 * Binds the fragment_meet_floating_ball_following layout, whose root view is itself the
 * BaseSmartRefreshLoadLayout, so no child lookup is needed. inflate builds the tree and passes its
 * root to bind. bind only rejects null and casts that root, and both fields end up referring to
 * the same view.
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

public final class FragmentMeetFloatingBallFollowingBinding implements ViewBinding {
    @NonNull
    private final BaseSmartRefreshLoadLayout rootView;

    /**
     * Same object as rootView; the two fields are two names for one view.
     */
    @NonNull
    public final BaseSmartRefreshLoadLayout refreshLayout;

    private FragmentMeetFloatingBallFollowingBinding(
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
    public static FragmentMeetFloatingBallFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeetFloatingBallFollowingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, which bind requires to be the
        // refresh layout itself.
        View root = inflater.inflate(R.layout.fragment_meet_floating_ball_following, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeetFloatingBallFollowingBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast and be stored in both fields. With
        // it, bind fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is any other type. No id is searched, so
        // the root's id plays no part in binding.
        BaseSmartRefreshLoadLayout refreshLayout = (BaseSmartRefreshLoadLayout) rootView;

        return new FragmentMeetFloatingBallFollowingBinding((BaseSmartRefreshLoadLayout) rootView,
                refreshLayout);
    }
}
