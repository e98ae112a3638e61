/*
 * Holds typed references to six child views of the sheet_live_log layout, including a
 * BaseSmartRefreshLoadLayout and an AppSwitch, plus its FrameLayout root. inflate creates the view
 * tree, then bind resolves each id in turn and passes the results to the private constructor. If
 * any id is absent, no binding is built and a NullPointerException naming that id is thrown. A
 * caller holding an instance can therefore use every field without null checks.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class SheetLiveLogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout instead of View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final AppSwitch switchLiveConnection;

  @NonNull
  public final FilletTextView tvClearLog;

  @NonNull
  public final FilletTextView tvSendMsg;

  private SheetLiveLogBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull AppSwitch switchLiveConnection,
      @NonNull FilletTextView tvClearLog, @NonNull FilletTextView tvSendMsg) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.refreshLayout = refreshLayout;
    this.switchLiveConnection = switchLiveConnection;
    this.tvClearLog = tvClearLog;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the tree stays detached and the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLiveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so bind receives the inflated root
    // and not the parent. Attachment, when asked for, goes through parent.addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sheet_live_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLiveLogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still holding the id just tried, so only one missing
    // view is reported. It is the first in this order: dimView, layout_sheet_dialog,
    // refreshLayout, switch_live_connection, tv_clearLog, tv_sendMsg.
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

      id = R.id.switch_live_connection;
      AppSwitch switchLiveConnection = ViewBindings.findChildViewById(rootView, id);
      if (switchLiveConnection == null) {
        break missingId;
      }

      id = R.id.tv_clearLog;
      FilletTextView tvClearLog = ViewBindings.findChildViewById(rootView, id);
      if (tvClearLog == null) {
        break missingId;
      }

      id = R.id.tv_sendMsg;
      FilletTextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the FrameLayout cast throws
      // ClassCastException if the layout root has another type.
      return new SheetLiveLogBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          refreshLayout, switchLiveConnection, tvClearLog, tvSendMsg);
    }
    // Turns the stored int id into its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
