/*
 * Binds the buy-special-pack-coupon sheet layout to fourteen typed child fields. inflate loads the
 * layout, adds it to a parent only on request, and hands the root to bind. bind looks up each
 * required child by resource ID and returns a binding only when all are found. On the first absent
 * ID it throws a NullPointerException with that ID's resource name. The root is cast to
 * ConstraintLayout only at construction, after every child check has passed.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetBuySpecialPackCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Any View subclass is accepted under dim_view.
     */
    @NonNull
    public final View dimView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final WebImageView ivCouponIcon;

    @NonNull
    public final WebImageView ivIcon;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ConstraintLayout layoutSheetDialog;

    /**
     * Typed ConstraintLayout despite its ll prefix; the view under ll_coupon must be a
     * ConstraintLayout or bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llCoupon;

    @NonNull
    public final LinearLayout llNoHint;

    @NonNull
    public final TextView tvAging;

    @NonNull
    public final TextView tvCouponCount;

    @NonNull
    public final TextView tvCouponHint;

    @NonNull
    public final TextView tvName;

    /**
     * FakeBoldTextView is required for tv_title and tv_yes; other TextView classes fail the cast
     * in bind.
     */
    @NonNull
    public final FakeBoldTextView tvTitle;

    @NonNull
    public final FakeBoldTextView tvYes;

    /**
     * Private; only bind calls it, with all fifteen arguments non-null.
     */
    private XlvsHySheetBuySpecialPackCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dimView, @NonNull ImageView ivClose, @NonNull WebImageView ivCouponIcon,
            @NonNull WebImageView ivIcon, @NonNull ImageView ivSelect,
            @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout llCoupon,
            @NonNull LinearLayout llNoHint, @NonNull TextView tvAging,
            @NonNull TextView tvCouponCount, @NonNull TextView tvCouponHint, @NonNull TextView tvName,
            @NonNull FakeBoldTextView tvTitle, @NonNull FakeBoldTextView tvYes) {
        this.rootView = rootView;
        this.dimView = dimView;
        this.ivClose = ivClose;
        this.ivCouponIcon = ivCouponIcon;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.layoutSheetDialog = layoutSheetDialog;
        this.llCoupon = llCoupon;
        this.llNoHint = llNoHint;
        this.tvAging = tvAging;
        this.tvCouponCount = tvCouponCount;
        this.tvCouponHint = tvCouponHint;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHySheetBuySpecialPackCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHySheetBuySpecialPackCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the returned view; true would return parent
        // instead and bind would search the wrong tree.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_buy_special_pack_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run here, so a missing ID throws with the root attached.
        return bind(root);
    }

    @NonNull
    public static XlvsHySheetBuySpecialPackCouponBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its ID.
        int id;
        // The throw below runs only when a break leaves this block, and id then holds the ID that
        // was not found.
        missingId: {
            id = RoomResources.id.dim_view;
            // The lookup searches below rootView, not rootView itself. Order matters for
            // reporting: with iv_select and tv_name both missing, iv_select is named.
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = RoomResources.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = RoomResources.id.iv_coupon_icon;
            WebImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponIcon == null) {
                break missingId;
            }

            id = RoomResources.id.iv_icon;
            WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // No iv_rule lookup in this layout; the fields skip from iv_icon to iv_select.
            id = RoomResources.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = RoomResources.id.layout_sheet_dialog;
            ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            id = RoomResources.id.ll_coupon;
            ConstraintLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = RoomResources.id.ll_no_hint;
            LinearLayout llNoHint = ViewBindings.findChildViewById(rootView, id);
            if (llNoHint == null) {
                break missingId;
            }

            id = RoomResources.id.tv_aging;
            TextView tvAging = ViewBindings.findChildViewById(rootView, id);
            if (tvAging == null) {
                break missingId;
            }

            id = RoomResources.id.tv_coupon_count;
            TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCount == null) {
                break missingId;
            }

            id = RoomResources.id.tv_coupon_hint;
            TextView tvCouponHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponHint == null) {
                break missingId;
            }

            id = RoomResources.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = RoomResources.id.tv_title;
            FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = RoomResources.id.tv_yes;
            FakeBoldTextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // The root cast here throws ClassCastException if rootView is not a ConstraintLayout,
            // even though every child was found.
            return new XlvsHySheetBuySpecialPackCouponBinding((ConstraintLayout) rootView, dimView,
                    ivClose, ivCouponIcon, ivIcon, ivSelect, layoutSheetDialog, llCoupon, llNoHint,
                    tvAging, tvCouponCount, tvCouponHint, tvName, tvTitle, tvYes);
        }
        // Converts the failing int ID to its "package:id/entry" resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Uses NullPointerException so the missing child is reported by name at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
