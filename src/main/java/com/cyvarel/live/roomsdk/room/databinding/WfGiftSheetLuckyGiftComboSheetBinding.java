/*
 * Binds the lucky-gift combo sheet layout: a ConstraintLayout root containing a plain view, a
 * FrameLayout and a GiftComboButton. The inflate overloads build the tree and delegate to bind.
 * bind checks the three children in order and throws on the first missing one. clRootView and
 * rootView end up as the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftComboButton;

public final class WfGiftSheetLuckyGiftComboSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is an alias of the root view, not a separate child, because bind assigns the cast root
     * to both fields.
     */
    @NonNull
    public final ConstraintLayout clRootView;

    @NonNull
    public final View dimView;

    @NonNull
    public final FrameLayout layoutSheetDialog;

    @NonNull
    public final GiftComboButton luckyGiftComboSendBtn;

    private WfGiftSheetLuckyGiftComboSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRootView, @NonNull View dimView,
            @NonNull FrameLayout layoutSheetDialog,
            @NonNull GiftComboButton luckyGiftComboSendBtn) {
        this.rootView = rootView;
        this.clRootView = clRootView;
        this.dimView = dimView;
        this.layoutSheetDialog = layoutSheetDialog;
        this.luckyGiftComboSendBtn = luckyGiftComboSendBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfGiftSheetLuckyGiftComboSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfGiftSheetLuckyGiftComboSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind works on the root alone. The parent only lends
        // layout params, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(RoomResources.layout.wf_gift_sheet_lucky_gift_combo_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfGiftSheetLuckyGiftComboSheetBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID for the error message.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child is searched.
            ConstraintLayout clRootView = (ConstraintLayout) rootView;

            // Lookups go dim_view, layout_sheet_dialog, luckyGiftComboSendBtn. dimView is taken as
            // a plain View, so any view type with that ID passes, while the other two must match
            // their field types.
            id = RoomResources.id.dim_view;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = RoomResources.id.layout_sheet_dialog;
            FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            id = RoomResources.id.luckyGiftComboSendBtn;
            GiftComboButton luckyGiftComboSendBtn = ViewBindings.findChildViewById(rootView, id);
            if (luckyGiftComboSendBtn == null) {
                break missingId;
            }

            return new WfGiftSheetLuckyGiftComboSheetBinding((ConstraintLayout) rootView, clRootView,
                    dimView, layoutSheetDialog, luckyGiftComboSendBtn);
        }
        // This is reached only through a break, so id holds the ID that was not found; for
        // example, layout_sheet_dialog when only the dim view exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
