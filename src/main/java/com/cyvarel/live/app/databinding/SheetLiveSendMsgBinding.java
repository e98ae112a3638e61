/*
 * Binds the sheet_live_send_msg layout to typed fields: a dim view, two text inputs (a plain
 * EditText and an RtlEditText), a dialog container and a send text view under a FrameLayout root.
 * inflate builds the tree and delegates to bind, which checks the five ids in turn. The private
 * constructor runs only when all five are found; otherwise a NullPointerException names the first
 * missing id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.RtlEditText;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class SheetLiveSendMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final EditText etSendContent;

  @NonNull
  public final RtlEditText etSendType;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final FilletTextView tvSendMsg;

  private SheetLiveSendMsgBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull EditText etSendContent, @NonNull RtlEditText etSendType,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull FilletTextView tvSendMsg) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.etSendContent = etSendContent;
    this.etSendType = etSendType;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLiveSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLiveSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attachToRoot false lets it shape the root's layout params
    // without adding it. The explicit addView below does the adding, and a null parent there
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.sheet_live_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLiveSendMsgBinding bind(@NonNull View rootView) {
    int id;
    // The order of the five lookups decides which id is reported. If both et_sendType and
    // tv_sendMsg are missing, only et_sendType appears in the message, because the break happens
    // before tv_sendMsg is tried.
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.et_sendContent;
      EditText etSendContent = ViewBindings.findChildViewById(rootView, id);
      if (etSendContent == null) {
        break missingId;
      }

      id = R.id.et_sendType;
      RtlEditText etSendType = ViewBindings.findChildViewById(rootView, id);
      if (etSendType == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.tv_sendMsg;
      FilletTextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new SheetLiveSendMsgBinding((FrameLayout) rootView, dimView, etSendContent, etSendType,
          layoutSheetDialog, tvSendMsg);
    }
    // id holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
