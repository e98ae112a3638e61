/*
 * Binds the xlvs_item_live_pk_user_one layout to typed references for its root FrameLayout and
 * nine child views. These are the same views XlvsItemLivePkUserBinding holds, plus two image
 * views, ivBg and ivPkImg. inflate always inflates detached, attaches by hand on request and calls
 * bind. bind resolves the nine children in a fixed order and constructs the binding only if every
 * one is present, so all public fields are non-null. A missing child ends in an exception naming
 * its id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class XlvsItemLivePkUserOneBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LiveAvatarView animAvatar;

    /**
     * ivBg and ivPkImg are the two views this binding has beyond XlvsItemLivePkUserBinding. bind
     * requires both, like the rest.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivPkImg;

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

    @NonNull
    public final WebImageView wivAvatarExt;

    /**
     * Private. Every argument has passed bind's null check before it reaches here.
     */
    private XlvsItemLivePkUserOneBinding(@NonNull FrameLayout rootView, @NonNull LiveAvatarView animAvatar,
            @NonNull ImageView ivBg, @NonNull ImageView ivPkImg, @NonNull LinearLayout llUserContent,
            @NonNull FakeBoldTextView tvIndex, @NonNull UserGradeTextLayout tvNick,
            @NonNull TextView tvPkValue, @NonNull LabelView userGenderAndVipLayout,
            @NonNull WebImageView wivAvatarExt) {
        this.rootView = rootView;
        this.animAvatar = animAvatar;
        this.ivBg = ivBg;
        this.ivPkImg = ivPkImg;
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
    public static XlvsItemLivePkUserOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the caller gets a detached root to place
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemLivePkUserOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, which keeps root as this item's view rather than the parent
        // that attaching would return. attachToParent true then adds it via addView and so needs a
        // non-null parent.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_live_pk_user_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsItemLivePkUserOneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, and a null result breaks out to the throw below with id still
        // naming that view. Lookups go in order, so with iv_bg and tv_index both absent, only
        // iv_bg is reported.
        missingId: {
            id = RoomResources.id.anim_avatar;
            // Returns null if no descendant of rootView has this id. A view of a different class
            // under the id fails the implicit cast instead.
            LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
            if (animAvatar == null) {
                break missingId;
            }

            id = RoomResources.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = RoomResources.id.iv_pk_img;
            ImageView ivPkImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPkImg == null) {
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

            // Reached only after all nine checks pass. rootView must be a FrameLayout for the
            // cast.
            return new XlvsItemLivePkUserOneBinding((FrameLayout) rootView, animAvatar, ivBg, ivPkImg,
                    llUserContent, tvIndex, tvNick, tvPkValue, userGenderAndVipLayout, wivAvatarExt);
        }
        // Resolves the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
