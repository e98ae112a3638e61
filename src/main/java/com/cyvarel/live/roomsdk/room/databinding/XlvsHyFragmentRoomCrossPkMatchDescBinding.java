/*
 * Binds the cross-PK match description layout, which has the same five child views as the catch-up
 * score guide binding: image, container card, and title, description and confirm texts. The
 * inflate methods produce the tree, then bind resolves each child by id and constructs the object
 * once all are found. The first missing child ends binding with a NullPointerException that
 * includes its resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R;

/**
 * Since only bind calls the private constructor, and only after every check, each field is
 * guaranteed non-null for the life of the object.
 */
public final class XlvsHyFragmentRoomCrossPkMatchDescBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final CardView layoutContainer;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private XlvsHyFragmentRoomCrossPkMatchDescBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImg, @NonNull CardView layoutContainer,
            @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.layoutContainer = layoutContainer;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHyFragmentRoomCrossPkMatchDescBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyFragmentRoomCrossPkMatchDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated root. The parent, if any,
        // only lets the inflater pick matching layout params.
        View root = inflater.inflate(R.layout.xlvs_hy_fragment_room_cross_pk_match_desc, parent, false);
        // Attaching by hand here dereferences parent, so true with a null parent is not a valid
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyFragmentRoomCrossPkMatchDescBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view, keeping its id for the error message.
        int id;
        // The order is fixed: iv_img first, tv_title last. The first null breaks out with id still
        // set, so later children are not searched once one is missing.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.layout_container;
            CardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even after all
            // five children were found.
            return new XlvsHyFragmentRoomCrossPkMatchDescBinding((ConstraintLayout) rootView, ivImg,
                    layoutContainer, tvConfirm, tvDesc, tvTitle);
        }
        // id here always names the lookup that returned null, and getResourceName converts it so
        // the message shows the view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
