/*
 * Binds the views of the item_likes_member layout to typed fields, so callers can reach the like
 * time text, avatar, gender and VIP label, and nickname layout without looking them up again. Both
 * inflate overloads lead into bind. bind looks up each child under a RelativeLayout root and
 * builds the binding only when all four are found. Otherwise it throws a NullPointerException that
 * names the first absent ID. The fields are final and set once by the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;

public final class ItemLikesMemberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLikeTime;

    @NonNull
    public final UserAvatarView userAvatar;

    @NonNull
    public final LabelView userGenderAndVip;

    @NonNull
    public final UserGradeTextLayout userNickLayout;

    private ItemLikesMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLikeTime,
            @NonNull UserAvatarView userAvatar, @NonNull LabelView userGenderAndVip,
            @NonNull UserGradeTextLayout userNickLayout) {
        this.rootView = rootView;
        this.tvLikeTime = tvLikeTime;
        this.userAvatar = userAvatar;
        this.userGenderAndVip = userGenderAndVip;
        this.userNickLayout = userNickLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLikesMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLikesMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false even when the caller wants it attached.
        // The parent only supplies layout parameters, and the addView below does the attaching, so
        // the root returned is the item itself. Passing true for attachToParent requires a
        // non-null parent, because the code calls parent.addView.
        View root = inflater.inflate(R.layout.item_likes_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLikesMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID in id before the lookup, so a break leaves id holding the ID
        // that was not found. Lookups run in field order: a layout lacking both user_avatar and
        // user_nick_layout reports user_avatar.
        missingId: {
            id = R.id.tv_like_time;
            TextView tvLikeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeTime == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_gender_and_vip;
            LabelView userGenderAndVip = ViewBindings.findChildViewById(rootView, id);
            if (userGenderAndVip == null) {
                break missingId;
            }

            id = R.id.user_nick_layout;
            UserGradeTextLayout userNickLayout = ViewBindings.findChildViewById(rootView, id);
            if (userNickLayout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; a root of another type passed
            // to bind raises ClassCastException here.
            return new ItemLikesMemberBinding((RelativeLayout) rootView, tvLikeTime, userAvatar,
                    userGenderAndVip, userNickLayout);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
