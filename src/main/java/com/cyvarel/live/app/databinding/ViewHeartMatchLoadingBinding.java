/*
 * Binds the heart-match loading layout, a ConstraintLayout root holding a ripple container and a
 * UserAvatarView, to typed fields. Inflation either leaves the new root detached or adds it to a
 * parent. bind then checks both children in order and reports the first one that is absent by its
 * resource name.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.UserAvatarView;

public final class ViewHeartMatchLoadingBinding implements ViewBinding {
    public final FrameLayout flLoadingRippleContainer;
    public final UserAvatarView ivLoadingAvatar;
    private final ConstraintLayout rootView;

    private ViewHeartMatchLoadingBinding(ConstraintLayout rootView, FrameLayout flLoadingRippleContainer, UserAvatarView ivLoadingAvatar) {
        this.rootView = rootView;
        this.flLoadingRippleContainer = flLoadingRippleContainer;
        this.ivLoadingAvatar = ivLoadingAvatar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewHeartMatchLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. When attachToParent is true it must be
     * non-null, because addView is then called on it.
     */
    public static ViewHeartMatchLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View viewInflate = inflater.inflate(R.layout.view_heart_match_loading, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * The two lookups run in order, so if both views are missing, only flLoadingRippleContainer is
     * reported.
     */
    public static ViewHeartMatchLoadingBinding bind(View view) {
        int i = R.id.flLoadingRippleContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flLoadingRippleContainer);
        if (frameLayout != null) {
            i = R.id.iv_loading_avatar;
            UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(view, R.id.iv_loading_avatar);
            if (userAvatarView != null) {
                // The root is cast to ConstraintLayout only after both children were found.
                return new ViewHeartMatchLoadingBinding((ConstraintLayout) view, frameLayout, userAvatarView);
            }
        }
        String strResourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
