/*
 * Maps the views of the wf_user_homepage_sub_bottom_area layout onto typed final fields, so
 * callers need no lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind checks the nine required children one by one. It either returns a fully
 * filled holder or throws, naming the first id it could not find. The root LinearLayout is
 * reachable both through getRoot and as llBottomArea, which hold the same object.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class WfUserHomepageSubBottomAreaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clFollowChatArea;

    @NonNull
    public final FilletLinearLayout flChat;

    @NonNull
    public final FilletLinearLayout flFollow;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageView ivUnlockRightTips;

    @NonNull
    public final LinearLayout llBottomArea;

    @NonNull
    public final ConstraintLayout llUserBanTips;

    @NonNull
    public final AppCompatTextView tvFollow;

    @NonNull
    public final TextView tvUserBanTips;

    @NonNull
    public final FilletTextView tvUserUnlock;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after every
     * lookup has succeeded.
     */
    private WfUserHomepageSubBottomAreaBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout clFollowChatArea, @NonNull FilletLinearLayout flChat,
            @NonNull FilletLinearLayout flFollow, @NonNull ImageView ivFollow,
            @NonNull ImageView ivUnlockRightTips, @NonNull LinearLayout llBottomArea,
            @NonNull ConstraintLayout llUserBanTips, @NonNull AppCompatTextView tvFollow,
            @NonNull TextView tvUserBanTips, @NonNull FilletTextView tvUserUnlock) {
        this.rootView = rootView;
        this.clFollowChatArea = clFollowChatArea;
        this.flChat = flChat;
        this.flFollow = flFollow;
        this.ivFollow = ivFollow;
        this.ivUnlockRightTips = ivUnlockRightTips;
        this.llBottomArea = llBottomArea;
        this.llUserBanTips = llUserBanTips;
        this.tvFollow = tvFollow;
        this.tvUserBanTips = tvUserBanTips;
        this.tvUserUnlock = tvUserUnlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfUserHomepageSubBottomAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned detached and without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfUserHomepageSubBottomAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a given parent only shapes the layout params. Attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wf_user_homepage_sub_bottom_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfUserHomepageSubBottomAreaBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when one returns null and breaks out of this
        // labeled block, id still names the view that failed. If every lookup succeeds, the block
        // returns and the code after it is skipped.
        missingId: {
            id = R.id.cl_follow_chat_area;
            // findChildViewById searches rootView's children and their descendants, not rootView
            // itself, so each of these ids must sit on a descendant.
            LinearLayout clFollowChatArea = ViewBindings.findChildViewById(rootView, id);
            if (clFollowChatArea == null) {
                break missingId;
            }

            id = R.id.fl_chat;
            FilletLinearLayout flChat = ViewBindings.findChildViewById(rootView, id);
            if (flChat == null) {
                break missingId;
            }

            id = R.id.fl_follow;
            FilletLinearLayout flFollow = ViewBindings.findChildViewById(rootView, id);
            if (flFollow == null) {
                break missingId;
            }

            id = R.id.iv_follow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = R.id.iv_unlock_right_tips;
            ImageView ivUnlockRightTips = ViewBindings.findChildViewById(rootView, id);
            if (ivUnlockRightTips == null) {
                break missingId;
            }

            // Cast instead of looked up, so no id is checked for it. A root that is not a
            // LinearLayout throws ClassCastException rather than the exception below.
            LinearLayout llBottomArea = (LinearLayout) rootView;

            id = R.id.ll_user_ban_tips;
            ConstraintLayout llUserBanTips = ViewBindings.findChildViewById(rootView, id);
            if (llUserBanTips == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_user_ban_tips;
            TextView tvUserBanTips = ViewBindings.findChildViewById(rootView, id);
            if (tvUserBanTips == null) {
                break missingId;
            }

            id = R.id.tv_user_unlock;
            FilletTextView tvUserUnlock = ViewBindings.findChildViewById(rootView, id);
            if (tvUserUnlock == null) {
                break missingId;
            }

            return new WfUserHomepageSubBottomAreaBinding((LinearLayout) rootView, clFollowChatArea,
                    flChat, flFollow, ivFollow, ivUnlockRightTips, llBottomArea, llUserBanTips,
                    tvFollow, tvUserBanTips, tvUserUnlock);
        }
        // Reached only through a break. Example: if cl_follow_chat_area is present but fl_chat is
        // not, id holds R.id.fl_chat here and the message ends with its full resource name, of the
        // form package:id/fl_chat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
