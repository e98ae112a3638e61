/*
 * Binds the buy-musician-coupon sheet layout to typed fields. Either inflate overload loads the
 * layout and calls bind, or a caller passes an existing root straight to bind. bind casts the root
 * to ConstraintLayout, then resolves fourteen required children by resource ID in a fixed order.
 * It constructs the binding only when all fourteen are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent ID. Each instance only holds
 * references into the one view tree it was bound to.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetBuyMusicianCouponBinding implements ViewBinding {
    /**
     * Same object as clContent, since bind passes the root into both constructor slots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the root itself rather than an ID lookup, so a clContent ID elsewhere in the
     * layout is never consulted.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final View dimView;

    @NonNull
    public final ImageView ivClose;

    /**
     * ivCouponIcon and ivIcon must be WebImageView instances in the layout, or the generic lookup
     * in bind fails with ClassCastException.
     */
    @NonNull
    public final WebImageView ivCouponIcon;

    @NonNull
    public final WebImageView ivIcon;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ConstraintLayout layoutSheetDialog;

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
     * tvTitle and tvYes are plain TextView here, so any TextView subclass in the layout satisfies
     * them.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYes;

    /**
     * Reachable only from bind, after each lookup succeeded, which keeps every public field
     * non-null.
     */
    private XlvsHySheetBuyMusicianCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull View dimView,
            @NonNull ImageView ivClose, @NonNull WebImageView ivCouponIcon,
            @NonNull WebImageView ivIcon, @NonNull ImageView ivRule, @NonNull ImageView ivSelect,
            @NonNull ConstraintLayout layoutSheetDialog, @NonNull LinearLayout llNoHint,
            @NonNull TextView tvAging, @NonNull TextView tvCouponCount,
            @NonNull TextView tvCouponHint, @NonNull TextView tvName, @NonNull TextView tvTitle,
            @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.dimView = dimView;
        this.ivClose = ivClose;
        this.ivCouponIcon = ivCouponIcon;
        this.ivIcon = ivIcon;
        this.ivRule = ivRule;
        this.ivSelect = ivSelect;
        this.layoutSheetDialog = layoutSheetDialog;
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
    public static XlvsHySheetBuyMusicianCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is created without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHySheetBuyMusicianCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root; with true it would return parent, and
        // bind would treat parent as the root.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_buy_musician_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing-ID failure leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static XlvsHySheetBuyMusicianCouponBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its ID.
        int id;
        // Falling out of this block by break is the failure path; success leaves through the
        // return before the closing brace.
        missingId: {
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = RoomResources.id.dim_view;
            // The search covers descendants of rootView but not rootView itself. The first null
            // result decides the reported ID, e.g. a layout missing only tv_aging is reported as
            // tv_aging.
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

            id = RoomResources.id.iv_rule;
            ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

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

            id = RoomResources.id.ll_no_hint;
            // No ll_coupon lookup here; the coupon row fields go straight from ll_no_hint to the
            // text views.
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
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = RoomResources.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // rootLayout passed twice fills rootView and clContent with the same view.
            return new XlvsHySheetBuyMusicianCouponBinding(rootLayout, rootLayout, dimView, ivClose,
                    ivCouponIcon, ivIcon, ivRule, ivSelect, layoutSheetDialog, llNoHint, tvAging,
                    tvCouponCount, tvCouponHint, tvName, tvTitle, tvYes);
        }
        // getResourceName maps the int ID to its full "package:id/entry" name for the error text.
        String resourceName = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException so the failure names the missing child instead of
        // surfacing later as a bare null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
