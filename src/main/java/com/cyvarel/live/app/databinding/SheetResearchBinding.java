/*
 * Binds the views of layout sheet_research, four children under a ConstraintLayout root, to public
 * final fields. inflate builds the tree and delegates to bind. bind checks dialog_cancel,
 * dialog_confirm, dim_view and layout_sheet_dialog in that order and throws on the first one that
 * is absent, so callers never get a partly filled instance.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class SheetResearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the bound view, so bind requires the layout's root to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletTextView dialogCancel;

  @NonNull
  public final FilletTextView dialogConfirm;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  /**
   * Only bind calls this, and only after confirming every argument is non-null.
   */
  private SheetResearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletTextView dialogCancel, @NonNull FilletTextView dialogConfirm,
      @NonNull View dimView, @NonNull FilletLinearLayout layoutSheetDialog) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetResearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a break, id still holds the last id tried. For example, if dialog_cancel and
    // dialog_confirm are found but dim_view is not, the message names dim_view.
    missingId: {
      id = R.id.dialog_cancel;
      FilletTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      FilletTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // dialogCancel and dialogConfirm share a type, so the compiler does not check their order
      // against the constructor.
      return new SheetResearchBinding((ConstraintLayout) rootView, dialogCancel, dialogConfirm,
          dimView, layoutSheetDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
