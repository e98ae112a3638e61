/*
 * Binds the xlvs_item_live_pk_user layout to typed references for its root FrameLayout and seven
 * child views. The inflate overloads inflate the layout without attaching it, optionally add it to
 * a parent, and pass it to bind. bind looks up each child in order and builds an instance only
 * when all seven exist, so no public field of an instance is null. The first id not found ends
 * bind with an exception naming it.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLivePkUserBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LiveAvatarView animAvatar;

    @NonNull
    public final LinearLayout llUserContent;

    @NonNull
    public final FakeBoldTextView tvIndex;

    @NonNull
    public final UserGradeTextLayout tvNick;

    @NonNull
    public final TextView tvPkValue;

    @NonNull
    public final LabelView userGenderAndVipLayout;

    /**
     * A WebImageView in this layout, whereas XlvsItemLiveOnlineBinding and
     * XlvsItemLiveOnlineAnnualBinding hold a plain ImageView under the same field name.
     */
    @NonNull
    public final WebImageView wivAvatarExt;

    /**
     * Only bind calls this, after confirming each view is non-null.
     */
    private XlvsItemLivePkUserBinding(@NonNull FrameLayout rootView, @NonNull LiveAvatarView animAvatar,
            @NonNull LinearLayout llUserContent, @NonNull FakeBoldTextView tvIndex,
            @NonNull UserGradeTextLayout tvNick, @NonNull TextView tvPkValue,
            @NonNull LabelView userGenderAndVipLayout, @NonNull WebImageView wivAvatarExt) {
        this.rootView = rootView;
        this.animAvatar = animAvatar;
        this.llUserContent = llUserContent;
        this.tvIndex = tvIndex;
        this.tvNick = tvNick;
        this.tvPkValue = tvPkValue;
        this.userGenderAndVipLayout = userGenderAndVipLayout;
        this.wivAvatarExt = wivAvatarExt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsItemLivePkUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemLivePkUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so root is the item layout and not the parent. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_live_pk_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsItemLivePkUserBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block with break skips the constructor call. Since id is updated before
        // every lookup, it names the failed one. For example, it names tv_nick if the first three
        // views were found but tv_nick was not.
        missingId: {
            id = RoomResources.id.anim_avatar;
            LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
            if (animAvatar == null) {
                break missingId;
            }

            id = RoomResources.id.ll_user_content;
            LinearLayout llUserContent = ViewBindings.findChildViewById(rootView, id);
            if (llUserContent == null) {
                break missingId;
            }

            id = RoomResources.id.tv_index;
            FakeBoldTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = RoomResources.id.tv_nick;
            UserGradeTextLayout tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = RoomResources.id.tv_pk_value;
            TextView tvPkValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPkValue == null) {
                break missingId;
            }

            id = RoomResources.id.userGenderAndVipLayout;
            LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (userGenderAndVipLayout == null) {
                break missingId;
            }

            id = RoomResources.id.wiv_avatar_ext;
            WebImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
            if (wivAvatarExt == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, otherwise this cast fails even after all seven
            // lookups have succeeded.
            return new XlvsItemLivePkUserBinding((FrameLayout) rootView, animAvatar, llUserContent, tvIndex, tvNick,
                    tvPkValue, userGenderAndVipLayout, wivAvatarExt);
        }
        // The numeric id is converted to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
