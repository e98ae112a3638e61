/*
 * Binds layout sheet_user_more_tag to five typed fields under a FrameLayout root. Callers either
 * inflate, which builds the tree and forwards to bind, or call bind on an existing tree. bind
 * looks up dim_view, fl_add_tag, iv_sheet_close, layout_sheet_dialog and tv_sheet_title in that
 * order and throws on the first id not present.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.FlowLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class SheetUserMoreTagBinding implements ViewBinding {
  /**
   * Cast to FrameLayout inside bind, so the layout root must be a FrameLayout or bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  /**
   * Typed as FlowLayout. The result of findChildViewById is assigned to this type, so a different
   * view class under fl_add_tag fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout flAddTag;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final FakeBoldTextView tvSheetTitle;

  private SheetUserMoreTagBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FlowLayout flAddTag, @NonNull ImageView ivSheetClose,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull FakeBoldTextView tvSheetTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.flAddTag = flAddTag;
    this.ivSheetClose = ivSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetUserMoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetUserMoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A true attachToParent then adds the view through addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.sheet_user_more_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetUserMoreTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated right before each lookup, so a break leaves it pointing at the absent view;
    // for example, it names iv_sheet_close if the first two lookups succeeded.
    missingId: {
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.fl_add_tag;
      FlowLayout flAddTag = ViewBindings.findChildViewById(rootView, id);
      if (flAddTag == null) {
        break missingId;
      }

      id = R.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      FakeBoldTextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      return new SheetUserMoreTagBinding((FrameLayout) rootView, dimView, flAddTag, ivSheetClose,
          layoutSheetDialog, tvSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
