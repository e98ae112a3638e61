/*
 * Binds the full-server danmu card consume sheet layout: a ConstraintLayout root containing a dim
 * view, a sheet container, a guideline, and cancel, confirm and description text views. inflate
 * builds the tree and passes its root to bind. bind looks up all six children by ID in a fixed
 * order and wraps them in an immutable holder. Unlike several other bindings in this package, the
 * root is not exposed under a second name; only getRoot returns it. A missing child ends bind with
 * a NullPointerException naming the first absent resource.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyPrivilegeFullServerDanmuCardConsumeSheetBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; returned only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up as a plain View, so any view class at dim_view satisfies the binding.
     */
    @NonNull
    public final View dimView;

    @NonNull
    public final ConstraintLayout layoutSheetDialog;

    /**
     * A ConstraintLayout helper that positions other children. It still has to exist under the
     * line ID for bind to succeed.
     */
    @NonNull
    public final Guideline line;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    private XlvsHyPrivilegeFullServerDanmuCardConsumeSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dimView, @NonNull ConstraintLayout layoutSheetDialog,
            @NonNull Guideline line, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.dimView = dimView;
        this.layoutSheetDialog = layoutSheetDialog;
        this.line = line;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller must attach the returned root.
     */
    @NonNull
    public static XlvsHyPrivilegeFullServerDanmuCardConsumeSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyPrivilegeFullServerDanmuCardConsumeSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that parent contributes only layout params. The explicit
        // addView below attaches the root when the flag is set, and then parent must be non-null.
        View root = inflater.inflate(R_2.layout.xlvs_hy_privilege_full_server_danmu_card_consume_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyPrivilegeFullServerDanmuCardConsumeSheetBinding bind(
            @NonNull View rootView) {
        // id is set before each lookup. If both layout_sheet_dialog and tv_desc were missing, the
        // check for layout_sheet_dialog runs first, so only it is named.
        int id;
        missingId: {
            id = R_2.id.dim_view;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = R_2.id.layout_sheet_dialog;
            ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            id = R_2.id.line;
            Guideline line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R_2.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R_2.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R_2.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup has passed. A root of another
            // class therefore throws ClassCastException only when all six children are found.
            return new XlvsHyPrivilegeFullServerDanmuCardConsumeSheetBinding((ConstraintLayout) rootView,
                    dimView, layoutSheetDialog, line, tvCancel, tvConfirm, tvDesc);
        }
        // getResourceName turns the failing ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
