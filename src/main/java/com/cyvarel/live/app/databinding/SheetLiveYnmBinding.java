/*
 * Binds the sheet_live_ynm layout: a dim view, a dialog container and a BaseSmartRefreshLoadLayout
 * under a FrameLayout root. inflate creates the tree and calls bind. bind either returns a binding
 * with all three views found or throws a NullPointerException naming the missing id.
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
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class SheetLiveYnmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  private SheetLiveYnmBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLiveYnmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLiveYnmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root itself, which bind needs. Attaching
    // happens only through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.sheet_live_ynm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLiveYnmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dimView, layout_sheet_dialog, refreshLayout; the first null breaks out with id
    // set to that view's id.
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root is of another type.
      return new SheetLiveYnmBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          refreshLayout);
    }
    // Turns the int id into a resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
