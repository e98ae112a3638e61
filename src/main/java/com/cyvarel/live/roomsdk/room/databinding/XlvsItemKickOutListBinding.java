/*
 * Binds the kick-out list item layout, whose root is a LinearLayout, to typed references to six
 * child views: an AvatarView, two TextViews, a LabelView, a UserGradeTextLayout and a
 * WebImageView. Callers either go through the inflate overloads, which end in bind, or call bind
 * directly on an existing root. bind succeeds only when every id resolves.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemKickOutListBinding implements ViewBinding {
    @NonNull
    public final AvatarView ivAvatar;
    /**
     * Typed as LinearLayout, unlike the bindings here with ConstraintLayout or FrameLayout roots,
     * so getRoot returns a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAllow;
    @NonNull
    public final TextView tvOperateTime;
    @NonNull
    public final LabelView userGenderAndVipLayout;
    @NonNull
    public final UserGradeTextLayout userNickLayout;
    @NonNull
    public final WebImageView wivAvatarExt;

    private XlvsItemKickOutListBinding(@NonNull LinearLayout rootView, @NonNull AvatarView ivAvatar, @NonNull TextView tvAllow, @NonNull TextView tvOperateTime, @NonNull LabelView userGenderAndVipLayout, @NonNull UserGradeTextLayout userNickLayout, @NonNull WebImageView wivAvatarExt) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvAllow = tvAllow;
        this.tvOperateTime = tvOperateTime;
        this.userGenderAndVipLayout = userGenderAndVipLayout;
        this.userNickLayout = userNickLayout;
        this.wivAvatarExt = wivAvatarExt;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XlvsItemKickOutListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets default layout params, and the caller decides where to
        // place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemKickOutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that any attaching happens in one place below. parent may
        // be null only while attachToParent is false.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_kick_out_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsItemKickOutListBinding bind(@NonNull View rootView) {
        // Checks run in field order from iv_avatar to wiv_avatar_ext and stop at the first null.
        // If user_nick_layout is missing, the four earlier views are found, id ends as
        // user_nick_layout, and wiv_avatar_ext is never looked up.
        int id = RoomResources.id.iv_avatar;
        AvatarView ivAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
            id = RoomResources.id.tv_allow;
            TextView tvAllow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllow != null) {
                id = RoomResources.id.tv_operate_time;
                TextView tvOperateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvOperateTime != null) {
                    // This id is camelCase while the others are snake_case; it is spelled exactly
                    // as RoomResources.id declares it.
                    id = RoomResources.id.userGenderAndVipLayout;
                    LabelView userGenderAndVipLayout = (LabelView) ViewBindings.findChildViewById(rootView, id);
                    if (userGenderAndVipLayout != null) {
                        id = RoomResources.id.user_nick_layout;
                        UserGradeTextLayout userNickLayout = (UserGradeTextLayout) ViewBindings.findChildViewById(rootView, id);
                        if (userNickLayout != null) {
                            id = RoomResources.id.wiv_avatar_ext;
                            WebImageView wivAvatarExt = (WebImageView) ViewBindings.findChildViewById(rootView, id);
                            if (wivAvatarExt != null) {
                                // Casting rootView to LinearLayout throws ClassCastException if
                                // bind receives a root of another type, even when all six children
                                // exist.
                                return new XlvsItemKickOutListBinding((LinearLayout) rootView, ivAvatar, tvAllow, tvOperateTime, userGenderAndVipLayout, userNickLayout, wivAvatarExt);
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }
}
