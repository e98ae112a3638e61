/*
 * Wraps one inflated buy-light-up sheet layout so callers read typed child views from fields
 * instead of calling findViewById. inflate loads the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind resolves fifteen required children by resource ID,
 * then builds the binding through the private constructor. If any child is absent, bind throws a
 * NullPointerException that names the first missing ID. A layout edit that drops or renames one of
 * these IDs therefore fails when the sheet is bound, not later through a null field.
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

public final class XlvsHySheetBuyLightUpBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind also passes this same object as
     * clRootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind fills it with the cast root, so clRootView and getRoot() are one
     * view.
     */
    @NonNull
    public final ConstraintLayout clRootView;

    /**
     * Typed as plain View, so bind accepts any widget class carrying dim_view.
     */
    @NonNull
    public final View dimView;

    @NonNull
    public final ImageView ivClose;

    /**
     * findChildViewById is generic and casts at the assignment, so a widget under iv_coupon_icon
     * that is not a WebImageView fails in bind with ClassCastException.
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
    public final LinearLayout llCoupon;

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
     * tvTitle and tvYes must be FakeBoldTextView in the layout; a plain TextView there breaks the
     * cast in bind.
     */
    @NonNull
    public final FakeBoldTextView tvTitle;

    @NonNull
    public final FakeBoldTextView tvYes;

    /**
     * Private, so bind is the only caller, and it calls this only after every lookup returned
     * non-null; no field is ever null.
     */
    private XlvsHySheetBuyLightUpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRootView, @NonNull View dimView,
            @NonNull ImageView ivClose, @NonNull WebImageView ivCouponIcon,
            @NonNull WebImageView ivIcon, @NonNull ImageView ivRule, @NonNull ImageView ivSelect,
            @NonNull ConstraintLayout layoutSheetDialog, @NonNull LinearLayout llCoupon,
            @NonNull LinearLayout llNoHint, @NonNull TextView tvAging,
            @NonNull TextView tvCouponCount, @NonNull TextView tvCouponHint, @NonNull TextView tvName,
            @NonNull FakeBoldTextView tvTitle, @NonNull FakeBoldTextView tvYes) {
        this.rootView = rootView;
        this.clRootView = clRootView;
        this.dimView = dimView;
        this.ivClose = ivClose;
        this.ivCouponIcon = ivCouponIcon;
        this.ivIcon = ivIcon;
        this.ivRule = ivRule;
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

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * layout_ attributes are not applied until a caller adds it somewhere.
     */
    @NonNull
    public static XlvsHySheetBuyLightUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params even when attachToParent is false; when attachToParent is
     * true, parent must be non-null or addView throws.
     */
    @NonNull
    public static XlvsHySheetBuyLightUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflate with true returns the parent, which
        // bind would then cast and search instead of the layout root.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_buy_light_up, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a missing child still throws after the root has
            // already been added to parent.
            parent.addView(root);
        }
        // Bind runs on the freshly inflated root, which must hold every required ID.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout with all
     * required children.
     */
    @NonNull
    public static XlvsHySheetBuyLightUpBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its ID.
        int id;
        // The only normal exit from this block is the return at its end; every break falls through
        // to the throw below, with id still holding the ID that failed.
        missingId: {
            // Cast first, so a root of another type throws ClassCastException before any child is
            // checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = RoomResources.id.dim_view;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. Lookup order decides what is reported: if dim_view and iv_close are both
            // absent, the message names dim_view.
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

            id = RoomResources.id.ll_coupon;
            // Here llCoupon is typed LinearLayout, matching its field.
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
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

            // rootLayout appears twice, filling both the private root and the public clRootView.
            return new XlvsHySheetBuyLightUpBinding(rootLayout, rootLayout, dimView, ivClose,
                    ivCouponIcon, ivIcon, ivRule, ivSelect, layoutSheetDialog, llCoupon, llNoHint,
                    tvAging, tvCouponCount, tvCouponHint, tvName, tvTitle, tvYes);
        }
        // Turns the numeric ID back into its "package:id/entry" name for the message, e.g. ending
        // in id/tv_yes when only tv_yes is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, not a resources exception, so handlers
        // for other exception types do not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
