/*
 * Binds the welcome-gift tips item layout: a ConstraintLayout root holding two image views and two
 * text views, each exposed as a public field. Both inflate overloads end in bind. It looks up each
 * required child by ID in a fixed order, then either builds the binding or throws naming the first
 * child it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGiftPanelTipsWelcomeGiftItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout flTipsNodeRoot;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private WfGiftPanelTipsWelcomeGiftItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flTipsNodeRoot, @NonNull ImageView ivBg,
            @NonNull ImageView ivGiftIcon, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flTipsNodeRoot = flTipsNodeRoot;
        this.ivBg = ivBg;
        this.ivGiftIcon = ivGiftIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfGiftPanelTipsWelcomeGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfGiftPanelTipsWelcomeGiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates without attaching, so the parent only lends layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(RoomResources.layout.wf_gift_panel_tips_welcome_gift_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfGiftPanelTipsWelcomeGiftItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        missingId: {
            // The root itself serves as flTipsNodeRoot, so no lookup is done for it, and a root
            // that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout flTipsNodeRoot = (ConstraintLayout) rootView;

            // findChildViewById searches below the root, not the root itself. The four lookups run
            // in this order, so if iv_bg exists but iv_gift_icon does not, the error names
            // iv_gift_icon.
            id = RoomResources.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = RoomResources.id.iv_gift_icon;
            ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIcon == null) {
                break missingId;
            }

            id = RoomResources.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = RoomResources.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new WfGiftPanelTipsWelcomeGiftItemBinding((ConstraintLayout) rootView, flTipsNodeRoot, ivBg,
                    ivGiftIcon, tvContent, tvTitle);
        }
        // id still holds the ID of the lookup that failed, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
