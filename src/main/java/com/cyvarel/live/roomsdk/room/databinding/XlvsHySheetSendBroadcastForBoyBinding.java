/*
 * Wraps one inflated layout in an object that holds eleven required child views as final, non-null
 * fields. The two inflate overloads create the view tree and then pass it to bind, which fills
 * every field by id lookup under the root. If any id is absent, bind throws a NullPointerException
 * that carries the resource name of the first failing id, and no partial binding is ever returned.
 * getRoot and the public rootView field return the same ConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetSendBroadcastForBoyBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind fills it from the same cast root that it also stores in
   * rootView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View dimView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FilletConstraintLayout fclEdit;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * The root itself, not a child: it is the same ConstraintLayout as rootView_, set from the local
   * root in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBroadCastHint;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final FilletTextView tvPublish;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final View vDividerLine;

  /**
   * Private, so bind is the only caller, and it passes only views whose lookups returned non-null.
   */
  private XlvsHySheetSendBroadcastForBoyBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View dimView, @NonNull EditText etText, @NonNull FilletConstraintLayout fclEdit,
      @NonNull ImageView ivHelp, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvBroadCastHint,
      @NonNull TextView tvInputCount, @NonNull FilletTextView tvPublish, @NonNull TextView tvSwitch,
      @NonNull FakeBoldTextView tvTitle, @NonNull View vDividerLine) {
    this.rootView_ = rootView_;
    this.dimView = dimView;
    this.etText = etText;
    this.fclEdit = fclEdit;
    this.ivHelp = ivHelp;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView;
    this.tvBroadCastHint = tvBroadCastHint;
    this.tvInputCount = tvInputCount;
    this.tvPublish = tvPublish;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHySheetSendBroadcastForBoyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the inflated root keeps no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetSendBroadcastForBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching here would make inflate return parent
    // rather than the new root, which bind needs.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_send_broadcast_for_boy, parent, false);
    // Attaching is done by hand after inflation, so a caller that passes true with a null parent
    // gets a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetSendBroadcastForBoyBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still names the id that failed.
    int id;
    // Labelled block: each break skips the constructor call and reaches the error path, so a
    // missing view can never yield a binding with a null field.
    missingId: {
      id = RoomResources.id.dim_view;
      // Each lookup searches the view tree under rootView by id, and a null result means the
      // layout has no view with that id.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = RoomResources.id.fclEdit;
      FilletConstraintLayout fclEdit = ViewBindings.findChildViewById(rootView, id);
      if (fclEdit == null) {
        break missingId;
      }

      id = RoomResources.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is cast after the layoutSheetDialog lookup, so a non-ConstraintLayout root with
      // an earlier child missing fails with the missing-view error rather than a
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = RoomResources.id.tvBroadCastHint;
      TextView tvBroadCastHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadCastHint == null) {
        break missingId;
      }

      id = RoomResources.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = RoomResources.id.tvPublish;
      FilletTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = RoomResources.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.vDividerLine;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      // rootView is cast again for rootView_, and root fills the public field, so both fields
      // receive the same object.
      return new XlvsHySheetSendBroadcastForBoyBinding((ConstraintLayout) rootView, dimView,
          etText, fclEdit, ivHelp, layoutSheetDialog, root, tvBroadCastHint, tvInputCount,
          tvPublish, tvSwitch, tvTitle, vDividerLine);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first gap in lookup order; for example, with etText and tvTitle both
    // missing, only etText appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
