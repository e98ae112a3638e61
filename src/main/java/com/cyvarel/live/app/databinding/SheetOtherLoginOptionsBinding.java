/*
 * Binds the views of layout sheet_other_login_options to typed fields. Both inflate overloads
 * create the view tree and hand its root to bind. bind looks up four ids in a fixed order and
 * builds the instance only when every one is found; otherwise it throws with the first absent id.
 * All fields are final and set once by the private constructor, so bind is the only way an
 * instance comes into being.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;

public final class SheetOtherLoginOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to ConstraintLayout
   * after the lookups succeed, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView rvOtherLoginSheet;

  @NonNull
  public final AppCompatTextView tvOtherLoginSheetTitle;

  private SheetOtherLoginOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull RecyclerView rvOtherLoginSheet,
      @NonNull AppCompatTextView tvOtherLoginSheetTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rvOtherLoginSheet = rvOtherLoginSheet;
    this.tvOtherLoginSheetTitle = tvOtherLoginSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetOtherLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into layout params,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetOtherLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_other_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetOtherLoginOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding the id
    // that was not found. The return inside the block is the only normal exit.
    missingId: {
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.rv_other_login_sheet;
      RecyclerView rvOtherLoginSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherLoginSheet == null) {
        break missingId;
      }

      id = R.id.tv_other_login_sheet_title;
      AppCompatTextView tvOtherLoginSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoginSheetTitle == null) {
        break missingId;
      }

      return new SheetOtherLoginOptionsBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, rvOtherLoginSheet, tvOtherLoginSheetTitle);
    }
    // getResourceName gives the id in package:type/entry form for the message; for example, if the
    // first lookup failed, the entry part is dim_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
