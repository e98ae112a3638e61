/*
 * Inflates or binds the invite-mic-up dialog layout and returns one object that holds direct
 * references to its seven child views and its FrameLayout root. Both inflate overloads end in
 * bind, which looks up every required child by resource ID in a fixed order. It then either builds
 * the binding or throws a NullPointerException naming the first ID it could not find. Instances
 * share no state: each binding owns only the references captured when it was constructed.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogInviteMicUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final FakeBoldTextView tvSelectText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private XlvsHyDialogInviteMicUpBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm, @NonNull TextView dialogMsg,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llSelect,
      @NonNull FakeBoldTextView tvSelectText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvSelectText = tvSelectText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogInviteMicUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: the parent is null, so no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogInviteMicUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root itself rather than the parent; the root is attached by hand on the next lines.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_invite_mic_up, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogInviteMicUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups stop at the first miss. If dialog_cancel and dialog_confirm are found but dialog_msg
    // is not, the break happens at the third check and the message names dialog_msg. iv_select and
    // the later IDs are never searched, so only the first missing view is reported.
    missingId: {
      id = RoomResources.id.dialog_cancel;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup.
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = RoomResources.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = RoomResources.id.tv_select_text;
      FakeBoldTextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all seven lookups succeed; it throws
      // ClassCastException if the view passed to bind has another type.
      return new XlvsHyDialogInviteMicUpBinding((FrameLayout) rootView, dialogCancel, dialogConfirm,
          dialogMsg, ivSelect, llSelect, tvSelectText, tvTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
