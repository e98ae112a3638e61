/*
 * Binds a dialog layout rooted at a ConstraintLayout to typed fields for seven children, among
 * them a RecyclerView, an ImageView and a FilletTextView. Either inflate overload builds the tree
 * and hands its root to bind. bind resolves each child by id and constructs the object only when
 * all are present; otherwise it throws with the missing id's name.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyDialogGiftBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind's cast requires the layout's top element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final FrameLayout flTopView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FilletTextView tvTitle;

  /**
   * Reached only from bind once every child is found, which is what lets all fields be final and
   * non-null.
   */
  private XlvsHyDialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm, @NonNull TextView dialogMsg,
      @NonNull FrameLayout flTopView, @NonNull ImageView icon, @NonNull RecyclerView recyclerView,
      @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.flTopView = flTopView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than the parent. Attaching is done
    // afterwards only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Children are checked in this order and the first null breaks out of the block. For a layout
    // with every id but icon, the four earlier lookups succeed, then the code jumps to the throw
    // with id set to icon's id.
    missingId: {
      id = R_2.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R_2.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R_2.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R_2.id.flTopView;
      FrameLayout flTopView = ViewBindings.findChildViewById(rootView, id);
      if (flTopView == null) {
        break missingId;
      }

      id = R_2.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R_2.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHyDialogGiftBinding((ConstraintLayout) rootView, dialogCancel, dialogConfirm,
          dialogMsg, flTopView, icon, recyclerView, tvTitle);
    }
    // Resolves the failed int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
