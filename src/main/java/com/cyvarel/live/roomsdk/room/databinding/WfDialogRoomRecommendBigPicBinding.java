/*
 * Gives typed access to the views of the wf_dialog_room_recommend_big_pic layout, which include
 * the project widgets LiveAvatarView, UserGenderView and FilletConstraintLayout alongside platform
 * and library views. inflate builds the tree and delegates to bind. bind resolves seventeen
 * children by id in a fixed order, uses the root itself for rtContent, and passes all eighteen
 * views to the private constructor. Fields are final and set once. bind either returns a complete
 * binding or throws for the first id it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfDialogRoomRecommendBigPicBinding implements ViewBinding {
  /**
   * Returned by getRoot; rtContent refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfoArea;

  @NonNull
  public final View dimView;

  @NonNull
  public final UserGenderView genderLayout;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivRightIcon;

  /**
   * ivRoomRecommendBigPic, ivRoomRecommendBigPicBg and ivRoomRecommendInfoBg are declared as
   * ShapeableImageView. The layout must use that class or a subclass for these ids, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivRoomRecommendBigPic;

  @NonNull
  public final ShapeableImageView ivRoomRecommendBigPicBg;

  @NonNull
  public final ImageView ivRoomRecommendClose;

  @NonNull
  public final ShapeableImageView ivRoomRecommendInfoBg;

  @NonNull
  public final ImageView ivRoomRecommendPlayBtn;

  /**
   * Typed as the project's FilletConstraintLayout; bind finds it under the snake-case id
   * layout_sheet_dialog, whose spelling differs from the field name.
   */
  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Filled with the root view itself rather than a searched child, so it is the same instance
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvRoomRecommendDesc;

  @NonNull
  public final TextView tvRoomRecommendName;

  @NonNull
  public final TextView tvRoomRecommendPlayBtnText;

  @NonNull
  public final TextView tvRoomRecommendTitle;

  /**
   * userAvatarCardView and userAvatarView are looked up independently by id; bind only requires
   * that both exist somewhere under the root, not that one contains the other.
   */
  @NonNull
  public final CardView userAvatarCardView;

  @NonNull
  public final LiveAvatarView userAvatarView;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private WfDialogRoomRecommendBigPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoArea, @NonNull View dimView,
      @NonNull UserGenderView genderLayout, @NonNull ImageView ivDialogBg,
      @NonNull ImageView ivRightIcon, @NonNull ShapeableImageView ivRoomRecommendBigPic,
      @NonNull ShapeableImageView ivRoomRecommendBigPicBg, @NonNull ImageView ivRoomRecommendClose,
      @NonNull ShapeableImageView ivRoomRecommendInfoBg, @NonNull ImageView ivRoomRecommendPlayBtn,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull TextView tvRoomRecommendDesc, @NonNull TextView tvRoomRecommendName,
      @NonNull TextView tvRoomRecommendPlayBtnText, @NonNull TextView tvRoomRecommendTitle,
      @NonNull CardView userAvatarCardView, @NonNull LiveAvatarView userAvatarView) {
    this.rootView = rootView;
    this.clInfoArea = clInfoArea;
    this.dimView = dimView;
    this.genderLayout = genderLayout;
    this.ivDialogBg = ivDialogBg;
    this.ivRightIcon = ivRightIcon;
    this.ivRoomRecommendBigPic = ivRoomRecommendBigPic;
    this.ivRoomRecommendBigPicBg = ivRoomRecommendBigPicBg;
    this.ivRoomRecommendClose = ivRoomRecommendClose;
    this.ivRoomRecommendInfoBg = ivRoomRecommendInfoBg;
    this.ivRoomRecommendPlayBtn = ivRoomRecommendPlayBtn;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvRoomRecommendDesc = tvRoomRecommendDesc;
    this.tvRoomRecommendName = tvRoomRecommendName;
    this.tvRoomRecommendPlayBtnText = tvRoomRecommendPlayBtnText;
    this.tvRoomRecommendTitle = tvRoomRecommendTitle;
    this.userAvatarCardView = userAvatarCardView;
    this.userAvatarView = userAvatarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfDialogRoomRecommendBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfDialogRoomRecommendBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; attachToRoot
    // stays false and any attaching happens below.
    View root = inflater.inflate(RoomResources.layout.wf_dialog_room_recommend_big_pic, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView is invoked on null
    // and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static WfDialogRoomRecommendBigPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it on the view just found missing.
    // Example: if every view through ivRoomRecommendPlayBtn resolves but layout_sheet_dialog does
    // not, id holds that id and the text and avatar views are never looked up.
    missingId: {
      id = RoomResources.id.clInfoArea;
      // The generic lookup's type comes from the variable, so a view of another class under this
      // id throws ClassCastException here instead of taking the break.
      ConstraintLayout clInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (clInfoArea == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.genderLayout;
      UserGenderView genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = RoomResources.id.ivDialogBg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomRecommendBigPic;
      ShapeableImageView ivRoomRecommendBigPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRecommendBigPic == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomRecommendBigPicBg;
      ShapeableImageView ivRoomRecommendBigPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRecommendBigPicBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomRecommendClose;
      ImageView ivRoomRecommendClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRecommendClose == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomRecommendInfoBg;
      ShapeableImageView ivRoomRecommendInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRecommendInfoBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomRecommendPlayBtn;
      ImageView ivRoomRecommendPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRecommendPlayBtn == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout, but only once the
      // eleven lookups above have succeeded.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tvRoomRecommendDesc;
      TextView tvRoomRecommendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRecommendDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomRecommendName;
      TextView tvRoomRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRecommendName == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomRecommendPlayBtnText;
      TextView tvRoomRecommendPlayBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRecommendPlayBtnText == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomRecommendTitle;
      TextView tvRoomRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRecommendTitle == null) {
        break missingId;
      }

      id = RoomResources.id.userAvatarCardView;
      CardView userAvatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarCardView == null) {
        break missingId;
      }

      id = RoomResources.id.userAvatarView;
      LiveAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      // Reached only after all 17 child lookups succeed; the root is cast again, giving the same
      // object stored in rtContent.
      return new WfDialogRoomRecommendBigPicBinding((ConstraintLayout) rootView, clInfoArea, dimView,
          genderLayout, ivDialogBg, ivRightIcon, ivRoomRecommendBigPic, ivRoomRecommendBigPicBg,
          ivRoomRecommendClose, ivRoomRecommendInfoBg, ivRoomRecommendPlayBtn, layoutSheetDialog,
          rtContent, tvRoomRecommendDesc, tvRoomRecommendName, tvRoomRecommendPlayBtnText,
          tvRoomRecommendTitle, userAvatarCardView, userAvatarView);
    }
    // Reached only through a break. getResourceName converts the id into its package:type/entry
    // name and itself throws Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout/binding mismatch as an exception that names the missing view, so callers
    // never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
