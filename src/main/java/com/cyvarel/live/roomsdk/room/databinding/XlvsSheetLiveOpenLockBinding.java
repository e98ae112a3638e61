/*
 * Wraps the xlvs_sheet_live_open_lock layout in a binding of its FrameLayout root and eleven typed
 * children found by id. The two inflate overloads create the view tree and hand it to bind. bind
 * checks the children one by one in a fixed order. It either returns a fully populated binding or
 * throws, naming the first absent id. Several children use custom widget classes, and each
 * lookup's declared type must match the class the layout uses for that id, or the assignment
 * throws ClassCastException.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R;

public final class XlvsSheetLiveOpenLockBinding implements ViewBinding {
    /**
     * The same object bind received, cast to FrameLayout. It is private and exposed only through
     * getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field is assigned once by the constructor from a child that bind has already
     * checked for null.
     */
    @NonNull
    public final View dimView;

    @NonNull
    public final FilletImageView ivTitleImg;

    /**
     * Declared as FrameLayout, so layout_sheet_dialog must be a FrameLayout or a subclass;
     * otherwise bind fails on this assignment.
     */
    @NonNull
    public final FrameLayout layoutSheetDialog;

    @NonNull
    public final FakeBoldTextView tvDay1Time;

    @NonNull
    public final FilletTextView tvOpenLockBuy1;

    @NonNull
    public final FilletTextView tvOpenLockBuy2;

    @NonNull
    public final UrlSpanTextView tvOpenLockDesc;

    /**
     * Field names follow their ids' spelling. The lookup in bind uses only the R.id constant, so
     * renaming a field alone does not change what gets bound.
     */
    @NonNull
    public final AutoResizeTextView tvOpneLockDaya1Price;

    @NonNull
    public final FakeBoldTextView tvOpneLockDaya30;

    @NonNull
    public final AutoResizeTextView tvOpneLockDaya30Price;

    @NonNull
    public final FakeBoldTextView tvTitle;

    /**
     * Private and reached only from bind. Arguments are stored without checks, relying on bind's
     * null tests.
     */
    private XlvsSheetLiveOpenLockBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
            @NonNull FilletImageView ivTitleImg, @NonNull FrameLayout layoutSheetDialog,
            @NonNull FakeBoldTextView tvDay1Time, @NonNull FilletTextView tvOpenLockBuy1,
            @NonNull FilletTextView tvOpenLockBuy2, @NonNull UrlSpanTextView tvOpenLockDesc,
            @NonNull AutoResizeTextView tvOpneLockDaya1Price,
            @NonNull FakeBoldTextView tvOpneLockDaya30,
            @NonNull AutoResizeTextView tvOpneLockDaya30Price, @NonNull FakeBoldTextView tvTitle) {
        this.rootView = rootView;
        this.dimView = dimView;
        this.ivTitleImg = ivTitleImg;
        this.layoutSheetDialog = layoutSheetDialog;
        this.tvDay1Time = tvDay1Time;
        this.tvOpenLockBuy1 = tvOpenLockBuy1;
        this.tvOpenLockBuy2 = tvOpenLockBuy2;
        this.tvOpenLockDesc = tvOpenLockDesc;
        this.tvOpneLockDaya1Price = tvOpneLockDaya1Price;
        this.tvOpneLockDaya30 = tvOpneLockDaya30;
        this.tvOpneLockDaya30Price = tvOpneLockDaya30Price;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsSheetLiveOpenLockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout params come from no container and the root is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsSheetLiveOpenLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater build layout params for the root; attaching is always done
        // separately below.
        View root = inflater.inflate(R.layout.xlvs_sheet_live_open_lock, parent, false);
        // Precondition: a true attachToParent requires a non-null parent, since addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static XlvsSheetLiveOpenLockBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Order matters only for the error: if tv_open_lock_buy2 and tv_title are both absent,
            // the message names tv_open_lock_buy2.
            id = R.id.dim_view;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = R.id.iv_title_img;
            // A view with iv_title_img that is not a FilletImageView throws ClassCastException
            // here instead of taking the missing-view path.
            FilletImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleImg == null) {
                break missingId;
            }

            id = R.id.layout_sheet_dialog;
            FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            id = R.id.tv_day1_time;
            FakeBoldTextView tvDay1Time = ViewBindings.findChildViewById(rootView, id);
            if (tvDay1Time == null) {
                break missingId;
            }

            id = R.id.tv_open_lock_buy1;
            FilletTextView tvOpenLockBuy1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLockBuy1 == null) {
                break missingId;
            }

            id = R.id.tv_open_lock_buy2;
            FilletTextView tvOpenLockBuy2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLockBuy2 == null) {
                break missingId;
            }

            id = R.id.tv_open_lock_desc;
            UrlSpanTextView tvOpenLockDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLockDesc == null) {
                break missingId;
            }

            id = R.id.tv_opne_lock_daya1_price;
            AutoResizeTextView tvOpneLockDaya1Price = ViewBindings.findChildViewById(rootView, id);
            if (tvOpneLockDaya1Price == null) {
                break missingId;
            }

            id = R.id.tv_opne_lock_daya30;
            FakeBoldTextView tvOpneLockDaya30 = ViewBindings.findChildViewById(rootView, id);
            if (tvOpneLockDaya30 == null) {
                break missingId;
            }

            id = R.id.tv_opne_lock_daya30_price;
            AutoResizeTextView tvOpneLockDaya30Price = ViewBindings.findChildViewById(rootView, id);
            if (tvOpneLockDaya30Price == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The FrameLayout cast throws
            // ClassCastException if the root is another class.
            return new XlvsSheetLiveOpenLockBinding((FrameLayout) rootView, dimView, ivTitleImg,
                    layoutSheetDialog, tvDay1Time, tvOpenLockBuy1, tvOpenLockBuy2, tvOpenLockDesc,
                    tvOpneLockDaya1Price, tvOpneLockDaya30, tvOpneLockDaya30Price, tvTitle);
        }
        // id holds the first absent child; getResourceName yields a package:id/entry string, such
        // as one ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
