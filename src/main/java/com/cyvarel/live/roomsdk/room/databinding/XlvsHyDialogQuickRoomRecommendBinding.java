/*
 * Binds the quick room recommendation dialog. Its FilletConstraintLayout root holds a title
 * ConstraintLayout, cancel and confirm TextViews, a close ImageView, two HomeRoomCardView cards
 * and a FakeBoldTextView title. The inflate overloads build the view tree and defer to bind, which
 * resolves all seven children by ID one after another. The first null lookup ends the chain and
 * becomes a NullPointerException naming that ID; otherwise bind returns a fully populated binding.
 * Callers keep the binding and reach the views through its public final fields.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomCardView;

public final class XlvsHyDialogQuickRoomRecommendBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is FilletConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * The two cards are separate fields bound from the distinct IDs roomCardView1 and roomCardView2.
   * Swapping those IDs in bind would swap which card each field refers to.
   */
  @NonNull
  public final HomeRoomCardView roomCardView1;

  @NonNull
  public final HomeRoomCardView roomCardView2;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private XlvsHyDialogQuickRoomRecommendBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull ImageView ivClose,
      @NonNull HomeRoomCardView roomCardView1, @NonNull HomeRoomCardView roomCardView2,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.ivClose = ivClose;
    this.roomCardView1 = roomCardView1;
    this.roomCardView2 = roomCardView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogQuickRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the result has no parent until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogQuickRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the dialog root itself, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_quick_room_recommend, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogQuickRoomRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // These IDs mix camelCase resource names (clTitle, ivClose, tvTitle) with underscored ones
      // (dialog_cancel, dialog_confirm). Each must match the layout's ID exactly, or its lookup
      // returns null and bind throws.
      id = RoomResources.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.roomCardView1;
      // findChildViewById is generic: a view of another class under this ID fails with
      // ClassCastException on assignment rather than returning null.
      HomeRoomCardView roomCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (roomCardView1 == null) {
        break missingId;
      }

      id = RoomResources.id.roomCardView2;
      HomeRoomCardView roomCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (roomCardView2 == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a FilletConstraintLayout.
      return new XlvsHyDialogQuickRoomRecommendBinding((FilletConstraintLayout) rootView, clTitle,
          dialogCancel, dialogConfirm, ivClose, roomCardView1, roomCardView2, tvTitle);
    }
    // id still holds the ID of the failed lookup. For example, a layout lacking roomCardView2
    // produces a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
