/*
 * Gives typed access to the teen mode dialog layout: a FrameLayout root holding a dim view, a
 * rounded linear sheet and two texts, one bold and one rounded. bind resolves all four children
 * before it constructs the binding. Any missing one leads to a NullPointerException that names it,
 * so the public fields are never null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class DialogTeenModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final FakeBoldTextView tvToTeenMode;

  @NonNull
  public final FilletTextView tvUnderstood;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogTeenModeBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull FakeBoldTextView tvToTeenMode,
      @NonNull FilletTextView tvUnderstood) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvToTeenMode = tvToTeenMode;
    this.tvUnderstood = tvUnderstood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and handled below, so the returned binding always wraps the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.dialog_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenModeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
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

      id = R.id.tv_to_teen_mode;
      FakeBoldTextView tvToTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvToTeenMode == null) {
        break missingId;
      }

      id = R.id.tv_understood;
      FilletTextView tvUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstood == null) {
        break missingId;
      }

      // All four lookups passed, so only the FrameLayout cast of the root can still fail, with a
      // ClassCastException.
      return new DialogTeenModeBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          tvToTeenMode, tvUnderstood);
    }
    // With only tv_understood missing, the first three lookups pass and the message names
    // tv_understood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
