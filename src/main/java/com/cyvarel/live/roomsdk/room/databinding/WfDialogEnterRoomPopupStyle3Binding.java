/*
 * Gives typed access to the views of the style-3 enter-room popup, so callers use final fields
 * instead of repeated ID lookups. Both inflate overloads build the tree from
 * RoomResources.layout.wf_dialog_enter_room_popup_style3 and pass its root to bind. bind finds
 * each required child by ID and hands them all to the private constructor. If any child is absent,
 * bind throws before an instance exists, so every field of a returned binding is non-null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfDialogEnterRoomPopupStyle3Binding implements ViewBinding {
  /**
   * This is the root of the inflated tree. getRoot returns it, and rtContent holds the same object
   * again.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flActionContainer;

  @NonNull
  public final UserGenderView genderLayout;

  @NonNull
  public final ImageView ivActionBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ShapeableImageView ivInfoMask;

  @NonNull
  public final ShapeableImageView ivMainImage;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * This is not a separate child: bind assigns the root view here. So rtContent and getRoot() are
   * one object, and a change through either affects the same layout.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvInviteText;

  @NonNull
  public final TextView tvName;

  private WfDialogEnterRoomPopupStyle3Binding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatarView, @NonNull View dimView,
      @NonNull FrameLayout flActionContainer, @NonNull UserGenderView genderLayout,
      @NonNull ImageView ivActionBg, @NonNull ImageView ivClose, @NonNull ImageView ivDialogBg,
      @NonNull ShapeableImageView ivInfoMask, @NonNull ShapeableImageView ivMainImage,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull Guideline topGuide, @NonNull TextView tvAction, @NonNull TextView tvInviteText,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dimView = dimView;
    this.flActionContainer = flActionContainer;
    this.genderLayout = genderLayout;
    this.ivActionBg = ivActionBg;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivInfoMask = ivInfoMask;
    this.ivMainImage = ivMainImage;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.topGuide = topGuide;
    this.tvAction = tvAction;
    this.tvInviteText = tvInviteText;
    this.tvName = tvName;
  }

  /**
   * This narrows the ViewBinding return type to ConstraintLayout, the same type that bind casts
   * the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the root's layout_* attributes are not resolved against any
   * parent and the result is attached nowhere. The caller supplies layout params when adding it.
   */
  @NonNull
  public static WfDialogEnterRoomPopupStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or parent.addView throws a
   * NullPointerException after inflation has finished.
   */
  @NonNull
  public static WfDialogEnterRoomPopupStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. So inflate returns the layout's own root rather than the
    // parent, which is what bind needs, and attaching is done separately below.
    View root = inflater.inflate(RoomResources.layout.wf_dialog_enter_room_popup_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This checks the children in a fixed order and stops at the first absent one. For example, with
   * both avatarView and tvName missing, the exception names avatarView only.
   */
  @NonNull
  public static WfDialogEnterRoomPopupStyle3Binding bind(@NonNull View rootView) {
    // This holds the ID last looked up. After a break it still holds the failing ID, which the
    // code after the labeled block turns into the error message.
    int id;
    missingId: {
      id = RoomResources.id.avatarView;
      UserAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.flActionContainer;
      FrameLayout flActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flActionContainer == null) {
        break missingId;
      }

      id = RoomResources.id.genderLayout;
      UserGenderView genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = RoomResources.id.ivActionBg;
      ImageView ivActionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.ivDialogBg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivInfoMask;
      ShapeableImageView ivInfoMask = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoMask == null) {
        break missingId;
      }

      id = RoomResources.id.ivMainImage;
      ShapeableImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because ViewBindings.findChildViewById looks
      // only among descendants, never at the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the earlier lookups have already passed.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.topGuide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = RoomResources.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = RoomResources.id.tvInviteText;
      TextView tvInviteText = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteText == null) {
        break missingId;
      }

      id = RoomResources.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups returned non-null, so every @NonNull
      // constructor parameter gets a real view.
      return new WfDialogEnterRoomPopupStyle3Binding((ConstraintLayout) rootView, avatarView, dimView,
          flActionContainer, genderLayout, ivActionBg, ivClose, ivDialogBg, ivInfoMask, ivMainImage,
          layoutSheetDialog, rtContent, topGuide, tvAction, tvInviteText, tvName);
    }
    // getResourceName yields the full package:type/entry name of the failing ID. It throws
    // Resources.NotFoundException if that ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
