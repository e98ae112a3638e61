/*
 * Inflates the xlvs_hy_view_gift_game_acquisition_discount_coupon_reminder layout and binds its
 * eleven children (four ImageViews, two LinearLayouts, five TextViews) to public final fields
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks each child up by
 * resource id in a fixed order and passes them all to the private constructor. A binding therefore
 * exists only when every child was found. Otherwise bind throws a NullPointerException naming the
 * first missing id. Each field is set once in the constructor.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewGiftGameAcquisitionDiscountCouponReminderBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy; it stays private and is reached through getRoot, already
     * typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCircleButton;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCoinIcon;

    @NonNull
    public final ImageView ivDiscountCouponIcon;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llRightAction;

    @NonNull
    public final TextView tvCountdownTime;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final TextView tvDiscountLabel;

    @NonNull
    public final TextView tvExpireTips;

    /**
     * Only bind calls this, after checking each argument for null, so every field of a built
     * binding points at a child found under rootView.
     */
    private XlvsHyViewGiftGameAcquisitionDiscountCouponReminderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCircleButton, @NonNull ImageView ivClose, @NonNull ImageView ivCoinIcon,
            @NonNull ImageView ivDiscountCouponIcon, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llRightAction, @NonNull TextView tvCountdownTime, @NonNull TextView tvCouponTitle,
            @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountLabel, @NonNull TextView tvExpireTips) {
        this.rootView = rootView;
        this.ivCircleButton = ivCircleButton;
        this.ivClose = ivClose;
        this.ivCoinIcon = ivCoinIcon;
        this.ivDiscountCouponIcon = ivDiscountCouponIcon;
        this.llContent = llContent;
        this.llRightAction = llRightAction;
        this.tvCountdownTime = tvCountdownTime;
        this.tvCouponTitle = tvCouponTitle;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvExpireTips = tvExpireTips;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no LayoutParams for the root, so the layout_
     * attributes on the root element are dropped; use the three-argument form when a parent is
     * known.
     */
    @NonNull
    public static XlvsHyViewGiftGameAcquisitionDiscountCouponReminderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewGiftGameAcquisitionDiscountCouponReminderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams from parent without
        // adding the view, so bind always receives the layout root rather than the parent.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_gift_game_acquisition_discount_coupon_reminder, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a view inflated from this layout and must be a ConstraintLayout, since it
     * is cast when the binding is built.
     */
    @NonNull
    public static XlvsHyViewGiftGameAcquisitionDiscountCouponReminderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block and is reported by name.
        int id;
        missingId: {
            // id is set before every lookup, so after a break it still holds the failing id; e.g.
            // if iv_coin_icon is absent, two lookups succeed, eight are skipped and id holds
            // iv_coin_icon.
            id = RoomResources.id.iv_circle_button;
            ImageView ivCircleButton = ViewBindings.findChildViewById(rootView, id);
            if (ivCircleButton == null) {
                break missingId;
            }

            id = RoomResources.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = RoomResources.id.iv_coin_icon;
            ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinIcon == null) {
                break missingId;
            }

            id = RoomResources.id.iv_discount_coupon_icon;
            ImageView ivDiscountCouponIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDiscountCouponIcon == null) {
                break missingId;
            }

            id = RoomResources.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = RoomResources.id.ll_right_action;
            LinearLayout llRightAction = ViewBindings.findChildViewById(rootView, id);
            if (llRightAction == null) {
                break missingId;
            }

            id = RoomResources.id.tv_countdown_time;
            TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownTime == null) {
                break missingId;
            }

            id = RoomResources.id.tv_coupon_title;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = RoomResources.id.tv_discount_amount;
            TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountAmount == null) {
                break missingId;
            }

            id = RoomResources.id.tv_discount_label;
            TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountLabel == null) {
                break missingId;
            }

            id = RoomResources.id.tv_expire_tips;
            TextView tvExpireTips = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTips == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new XlvsHyViewGiftGameAcquisitionDiscountCouponReminderBinding((ConstraintLayout) rootView,
                    ivCircleButton, ivClose, ivCoinIcon, ivDiscountCouponIcon, llContent, llRightAction,
                    tvCountdownTime, tvCouponTitle, tvDiscountAmount, tvDiscountLabel, tvExpireTips);
        }
        // getResourceName yields the package-qualified name, e.g. one ending in id/iv_coin_icon,
        // so the message names the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
