/*
 * Maps the views of the wf_user_homepage_sub_close_friend layout, rooted at a ConstraintLayout,
 * onto typed final fields. The inflate overloads only build the tree and pass its root to bind.
 * bind checks the five required children in a fixed order and throws on the first one that is
 * missing, so the holder is never partly filled.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView;

public final class WfUserHomepageSubCloseFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCloseFriend;

    @NonNull
    public final IntimacyView intimacyCenter;

    @NonNull
    public final IntimacyView intimacyLeft;

    @NonNull
    public final IntimacyView intimacyRight;

    @NonNull
    public final RtlImageView ivIntimacyNum;

    @NonNull
    public final TextView tvIntimacyNum;

    private WfUserHomepageSubCloseFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCloseFriend, @NonNull IntimacyView intimacyCenter,
            @NonNull IntimacyView intimacyLeft, @NonNull IntimacyView intimacyRight,
            @NonNull RtlImageView ivIntimacyNum, @NonNull TextView tvIntimacyNum) {
        this.rootView = rootView;
        this.clCloseFriend = clCloseFriend;
        this.intimacyCenter = intimacyCenter;
        this.intimacyLeft = intimacyLeft;
        this.intimacyRight = intimacyRight;
        this.ivIntimacyNum = ivIntimacyNum;
        this.tvIntimacyNum = tvIntimacyNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfUserHomepageSubCloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, which leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfUserHomepageSubCloseFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true the separate
        // addView does it, and a null parent then fails with NullPointerException.
        View root = inflater.inflate(R.layout.wf_user_homepage_sub_close_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfUserHomepageSubCloseFriendBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id on the view that was missing. The block can only be left through a
        // break or the return at its end.
        missingId: {
            // The root is cast rather than searched for, since the search covers only its
            // descendants. A root of another type throws ClassCastException.
            ConstraintLayout clCloseFriend = (ConstraintLayout) rootView;

            // Order decides which id is reported: with intimacy_center and tv_intimacy_num both
            // absent, only intimacy_center appears in the message.
            id = R.id.intimacy_center;
            IntimacyView intimacyCenter = ViewBindings.findChildViewById(rootView, id);
            if (intimacyCenter == null) {
                break missingId;
            }

            id = R.id.intimacy_left;
            IntimacyView intimacyLeft = ViewBindings.findChildViewById(rootView, id);
            if (intimacyLeft == null) {
                break missingId;
            }

            id = R.id.intimacy_right;
            IntimacyView intimacyRight = ViewBindings.findChildViewById(rootView, id);
            if (intimacyRight == null) {
                break missingId;
            }

            id = R.id.iv_intimacy_num;
            RtlImageView ivIntimacyNum = ViewBindings.findChildViewById(rootView, id);
            if (ivIntimacyNum == null) {
                break missingId;
            }

            id = R.id.tv_intimacy_num;
            TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacyNum == null) {
                break missingId;
            }

            return new WfUserHomepageSubCloseFriendBinding((ConstraintLayout) rootView,
                    clCloseFriend, intimacyCenter, intimacyLeft, intimacyRight, ivIntimacyNum,
                    tvIntimacyNum);
        }
        // getResourceName turns the numeric id into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
