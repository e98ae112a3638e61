/*
 * Holds typed, final references to the views of the xlvs_sheet_newbie_user_invite_room layout,
 * with a ConstraintLayout at its root. Both inflate overloads inflate that layout and pass the
 * result to bind. bind can also be called directly on a root inflated elsewhere. bind requires
 * every listed child, takes rtContent from the root itself, and only then calls the private
 * constructor. An instance never rebinds, so all its fields keep pointing at the tree it was built
 * from.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetNewbieUserInviteRoomBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier extends View through ConstraintHelper, so it is found by the same id lookup as the
   * drawn views and is just as required.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dimView;

  @NonNull
  public final RtlImageView ivBg;

  @NonNull
  public final FilletImageView ivBigAvatar;

  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Four separate fields instead of a collection. bind needs all four, so a layout that has fewer
   * small avatar ids fails with the missing-view exception.
   */
  @NonNull
  public final FilletImageView ivSmallAvatar1;

  @NonNull
  public final FilletImageView ivSmallAvatar2;

  @NonNull
  public final FilletImageView ivSmallAvatar3;

  @NonNull
  public final FilletImageView ivSmallAvatar4;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup, so it and
   * getRoot() always agree.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final SafeLottieAnimationView savBtnAnimation;

  @NonNull
  public final TextView tvAnchorDesc;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final FilletLabelTextView tvDesc;

  /**
   * Private, so instances exist only after bind has found every view and passed each one in here.
   */
  private XlvsSheetNewbieUserInviteRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View dimView, @NonNull RtlImageView ivBg,
      @NonNull FilletImageView ivBigAvatar, @NonNull AppCompatImageView ivBtn,
      @NonNull AppCompatImageView ivClose, @NonNull FilletImageView ivSmallAvatar1,
      @NonNull FilletImageView ivSmallAvatar2, @NonNull FilletImageView ivSmallAvatar3,
      @NonNull FilletImageView ivSmallAvatar4, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull SafeLottieAnimationView savBtnAnimation, @NonNull TextView tvAnchorDesc,
      @NonNull TextView tvAnchorName, @NonNull TextView tvBtnText,
      @NonNull FilletLabelTextView tvDesc) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dimView = dimView;
    this.ivBg = ivBg;
    this.ivBigAvatar = ivBigAvatar;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.ivSmallAvatar1 = ivSmallAvatar1;
    this.ivSmallAvatar2 = ivSmallAvatar2;
    this.ivSmallAvatar3 = ivSmallAvatar3;
    this.ivSmallAvatar4 = ivSmallAvatar4;
    this.ivTop = ivTop;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.savBtnAnimation = savBtnAnimation;
    this.tvAnchorDesc = tvAnchorDesc;
    this.tvAnchorName = tvAnchorName;
    this.tvBtnText = tvBtnText;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetNewbieUserInviteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetNewbieUserInviteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only to generate the root's layout
    // params, and attaching is done by hand below before binding.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_newbie_user_invite_room, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetNewbieUserInviteRoomBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it. Success
    // returns inside the block, so the lines after it run only for a missing view.
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was not
      // found. Checks run in this order: if both ivTop and tvDesc are absent, the message names
      // ivTop.
      id = RoomResources.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.ivBg;
      RtlImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivBigAvatar;
      FilletImageView ivBigAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBigAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ivBtn;
      AppCompatImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = RoomResources.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.ivSmallAvatar1;
      FilletImageView ivSmallAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallAvatar1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivSmallAvatar2;
      FilletImageView ivSmallAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallAvatar2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivSmallAvatar3;
      FilletImageView ivSmallAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallAvatar3 == null) {
        break missingId;
      }

      id = RoomResources.id.ivSmallAvatar4;
      FilletImageView ivSmallAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallAvatar4 == null) {
        break missingId;
      }

      id = RoomResources.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no change to id. Because the cast runs after
      // layout_sheet_dialog and before savBtnAnimation, a root that is not a ConstraintLayout
      // throws ClassCastException here and the later views are never checked.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.savBtnAnimation;
      SafeLottieAnimationView savBtnAnimation = ViewBindings.findChildViewById(rootView, id);
      if (savBtnAnimation == null) {
        break missingId;
      }

      id = RoomResources.id.tvAnchorDesc;
      TextView tvAnchorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = RoomResources.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = RoomResources.id.tvDesc;
      FilletLabelTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This cast repeats the one made for rtContent on the same object, so it cannot fail by this
      // point.
      return new XlvsSheetNewbieUserInviteRoomBinding((ConstraintLayout) rootView, barrier, dimView,
          ivBg, ivBigAvatar, ivBtn, ivClose, ivSmallAvatar1, ivSmallAvatar2, ivSmallAvatar3,
          ivSmallAvatar4, ivTop, layoutSheetDialog, rtContent, savBtnAnimation, tvAnchorDesc,
          tvAnchorName, tvBtnText, tvDesc);
    }
    // getResourceName turns id into package:type/entry form, so a missing tvBtnText gives a
    // message ending in id/tvBtnText.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind callers need not declare it; no binding object is created
    // when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
