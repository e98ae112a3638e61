/*
 * Gives callers typed references to the views of the wf_dialog_enter_room_popup_style6 layout, so
 * they need no id lookups of their own. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves each required child by id in a fixed order and passes them all to
 * the private constructor, and it can also be called alone on a tree inflated elsewhere. Every
 * field is final and set once. If the root is not a ConstraintLayout or any listed child id is
 * absent, bind throws instead of returning a binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfDialogEnterRoomPopupStyle6Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; rtContent holds this same object, because bind
   * fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avatar1 through avatar4 are four separate required children, so a layout must keep all four
   * ids or bind fails.
   */
  @NonNull
  public final UserAvatarView avatar1;

  @NonNull
  public final UserAvatarView avatar2;

  @NonNull
  public final UserAvatarView avatar3;

  @NonNull
  public final UserAvatarView avatar4;

  @NonNull
  public final LinearLayout avatarGroup;

  @NonNull
  public final ConstraintLayout bubbleContainer;

  @NonNull
  public final Guideline coverTopGuide;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flActionContainer;

  @NonNull
  public final ImageView ivActionBg;

  @NonNull
  public final ImageView ivBubbleBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ShapeableImageView ivRoomCover;

  @NonNull
  public final ImageView ivRoomTagBg;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final ConstraintLayout roomTagContainer;

  /**
   * Not found by a child search: bind assigns the root view itself here, so rtContent and
   * getRoot() are the same instance.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvInviteText;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private WfDialogEnterRoomPopupStyle6Binding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatar1, @NonNull UserAvatarView avatar2,
      @NonNull UserAvatarView avatar3, @NonNull UserAvatarView avatar4,
      @NonNull LinearLayout avatarGroup, @NonNull ConstraintLayout bubbleContainer,
      @NonNull Guideline coverTopGuide, @NonNull View dimView,
      @NonNull FrameLayout flActionContainer, @NonNull ImageView ivActionBg,
      @NonNull ImageView ivBubbleBg, @NonNull ImageView ivClose, @NonNull ImageView ivDialogBg,
      @NonNull ShapeableImageView ivRoomCover, @NonNull ImageView ivRoomTagBg,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout roomTagContainer,
      @NonNull ConstraintLayout rtContent, @NonNull TextView tvAction,
      @NonNull TextView tvInviteText, @NonNull TextView tvRoomTag, @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatarGroup = avatarGroup;
    this.bubbleContainer = bubbleContainer;
    this.coverTopGuide = coverTopGuide;
    this.dimView = dimView;
    this.flActionContainer = flActionContainer;
    this.ivActionBg = ivActionBg;
    this.ivBubbleBg = ivBubbleBg;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomTagBg = ivRoomTagBg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.roomTagContainer = roomTagContainer;
    this.rtContent = rtContent;
    this.tvAction = tvAction;
    this.tvInviteText = tvInviteText;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers can use the root's layout
   * API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static WfDialogEnterRoomPopupStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfDialogEnterRoomPopupStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when a parent is given. The parent is passed only so the
    // inflater can build matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(RoomResources.layout.wf_dialog_enter_room_popup_style6, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is invoked on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static WfDialogEnterRoomPopupStyle6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the view that
    // was not found, and later lookups never run. Example: if avatar1 to avatar4 resolve but
    // avatarGroup does not, control leaves the block with id set to avatarGroup's id.
    missingId: {
      id = com.cyvarel.live.roomsdk.room.RoomResources.id.avatar1;
      // findChildViewById returns null rather than throwing when no descendant has the id, and
      // that null is what each break check tests.
      UserAvatarView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.avatar2;
      UserAvatarView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.avatar3;
      UserAvatarView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.avatar4;
      UserAvatarView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.avatarGroup;
      LinearLayout avatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.bubbleContainer;
      ConstraintLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.coverTopGuide;
      Guideline coverTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (coverTopGuide == null) {
        break missingId;
      }

      // The id resource is spelled dim_view in snake case, unlike the camel-case ids around it,
      // while the field is dimView.
      id = com.cyvarel.live.roomsdk.room.RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.flActionContainer;
      FrameLayout flActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flActionContainer == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.ivActionBg;
      ImageView ivActionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBg == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.ivBubbleBg;
      ImageView ivBubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleBg == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.ivDialogBg;
      ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBg == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.ivRoomCover;
      ShapeableImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.ivRoomTagBg;
      ImageView ivRoomTagBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTagBg == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.layoutSheetDialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.roomTagContainer;
      ConstraintLayout roomTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomTagContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. Because it comes after
      // seventeen lookups, that error only surfaces once those children have all been found.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.tvInviteText;
      TextView tvInviteText = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteText == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.tvRoomTag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.RoomResources.id.tvRoomTitle;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // Reached only after all 21 child lookups succeed; the root is cast again here, which yields
      // the same object already stored in rtContent.
      return new WfDialogEnterRoomPopupStyle6Binding((ConstraintLayout) rootView, avatar1, avatar2,
          avatar3, avatar4, avatarGroup, bubbleContainer, coverTopGuide, dimView,
          flActionContainer, ivActionBg, ivBubbleBg, ivClose, ivDialogBg, ivRoomCover, ivRoomTagBg,
          layoutSheetDialog, roomTagContainer, rtContent, tvAction, tvInviteText, tvRoomTag,
          tvRoomTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces here as an exception naming the absent view,
    // so no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
