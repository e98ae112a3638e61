/*
 * Binds the xlvs_item_live_online_annual layout to typed references for its root ConstraintLayout
 * and ten child views. Both inflate overloads inflate the layout and pass it to bind. bind can
 * also take a view that is already inflated. bind looks up each child by id in a fixed order and
 * builds an instance only when all ten are found, so no public field of an instance is ever null.
 * The first id it cannot find ends bind with an exception naming that id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveOnlineAnnualBinding implements ViewBinding {

    /**
     * Returned through getRoot. bind casts the view it receives to ConstraintLayout, so a layout
     * with any other root class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LiveAvatarView animAvatar;

    @NonNull
    public final ConstraintLayout clUsername;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageView ivOnlineBg;

    /**
     * Despite its name, this is a ConstraintLayout found by id beneath the root, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout llOnlineRoot;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final UserGradeTextLayout tvUsername;

    @NonNull
    public final LabelView userGenderAndVipLayout;

    @NonNull
    public final ImageView wivAvatarExt;

    /**
     * Private, so bind is the only caller, and it has already null-checked every argument before
     * this runs.
     */
    private XlvsItemLiveOnlineAnnualBinding(@NonNull ConstraintLayout rootView, @NonNull LiveAvatarView animAvatar,
            @NonNull ConstraintLayout clUsername, @NonNull FrameLayout flAvatar, @NonNull ImageView ivFollow,
            @NonNull ImageView ivOnlineBg, @NonNull ConstraintLayout llOnlineRoot, @NonNull TextView tvDuration,
            @NonNull UserGradeTextLayout tvUsername, @NonNull LabelView userGenderAndVipLayout,
            @NonNull ImageView wivAvatarExt) {
        this.rootView = rootView;
        this.animAvatar = animAvatar;
        this.clUsername = clUsername;
        this.flAvatar = flAvatar;
        this.ivFollow = ivFollow;
        this.ivOnlineBg = ivOnlineBg;
        this.llOnlineRoot = llOnlineRoot;
        this.tvDuration = tvDuration;
        this.tvUsername = tvUsername;
        this.userGenderAndVipLayout = userGenderAndVipLayout;
        this.wivAvatarExt = wivAvatarExt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsItemLiveOnlineAnnualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemLiveOnlineAnnualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand afterwards, so
        // root stays the inflated layout while a given parent still supplies its layout
        // parameters. attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_live_online_annual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsItemLiveOnlineAnnualBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves it holding the id
        // that failed. Lookups run in order, so if both cl_username and tv_duration were absent,
        // the message would name cl_username.
        missingId: {
            id = RoomResources.id.anim_avatar;
            // Returns null when nothing beneath rootView has this id. A view of another class with
            // this id fails the assignment with a ClassCastException instead.
            LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
            if (animAvatar == null) {
                break missingId;
            }

            id = RoomResources.id.cl_username;
            ConstraintLayout clUsername = ViewBindings.findChildViewById(rootView, id);
            if (clUsername == null) {
                break missingId;
            }

            id = RoomResources.id.flAvatar;
            FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = RoomResources.id.ivFollow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            id = RoomResources.id.iv_online_bg;
            ImageView ivOnlineBg = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineBg == null) {
                break missingId;
            }

            id = RoomResources.id.ll_online_root;
            ConstraintLayout llOnlineRoot = ViewBindings.findChildViewById(rootView, id);
            if (llOnlineRoot == null) {
                break missingId;
            }

            id = RoomResources.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = RoomResources.id.tv_username;
            UserGradeTextLayout tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = RoomResources.id.userGenderAndVipLayout;
            LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (userGenderAndVipLayout == null) {
                break missingId;
            }

            id = RoomResources.id.wiv_avatar_ext;
            ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
            if (wivAvatarExt == null) {
                break missingId;
            }

            return new XlvsItemLiveOnlineAnnualBinding((ConstraintLayout)rootView, animAvatar, clUsername, flAvatar,
                    ivFollow, ivOnlineBg, llOnlineRoot, tvDuration, tvUsername, userGenderAndVipLayout,
                    wivAvatarExt);
        }
        // getResourceName turns the numeric id into its full resource name for the message. This
        // String shares its name with the block label, which Java keeps in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
