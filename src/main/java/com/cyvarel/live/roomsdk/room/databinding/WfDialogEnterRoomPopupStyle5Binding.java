/*
 * Gives typed access to the views of the style-5 enter-room popup. This style adds a bubble,
 * online indicator, name container and tag views, and has no main-image, info-mask or topGuide
 * views. The inflate overloads build the tree from
 * RoomResources.layout.wf_dialog_enter_room_popup_style5 and pass the root to bind. bind looks up
 * each required child in a fixed order and either builds the binding with all of them or throws,
 * naming the first one missing. The instance stores only final references, so it stays tied to the
 * one inflated tree it was built from.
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

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfDialogEnterRoomPopupStyle5Binding implements ViewBinding {
  /**
   * This is the root ConstraintLayout returned by getRoot. rtContent holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a layout-only Guideline that draws nothing. It is still a required view, so a layout
   * without avatarTopGuide fails bind.
   */
  @NonNull
  public final Guideline avatarTopGuide;

  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final ConstraintLayout bubbleContainer;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flActionContainer;

  @NonNull
  public final UserGenderView genderLayout;

  @NonNull
  public final ImageView ivActionBg;

  @NonNull
  public final ImageView ivBubbleBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivOnline;

  /**
   * bind finds this under RoomResources.id.layoutSheetDialog, so a style-5 layout must declare
   * that exact ID. The style-3 and style-4 bindings look up layout_sheet_dialog instead.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final ConstraintLayout nameContainer;

  /**
   * This is assigned the root view by bind rather than found among the children, so it and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHotTag;

  @NonNull
  public final TextView tvInviteText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final ConstraintLayout viewTagBg;

  private WfDialogEnterRoomPopupStyle5Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline avatarTopGuide, @NonNull UserAvatarView avatarView,
      @NonNull ConstraintLayout bubbleContainer, @NonNull View dimView,
      @NonNull FrameLayout flActionContainer, @NonNull UserGenderView genderLayout,
      @NonNull ImageView ivActionBg, @NonNull ImageView ivBubbleBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivDialogBg, @NonNull ImageView ivOnline,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout nameContainer,
      @NonNull ConstraintLayout rtContent, @NonNull TextView tvAction, @NonNull TextView tvHotTag,
      @NonNull TextView tvInviteText, @NonNull TextView tvName, @NonNull TextView tvTags,
      @NonNull ConstraintLayout viewTagBg) {
    this.rootView = rootView;
    this.avatarTopGuide = avatarTopGuide;
    this.avatarView = avatarView;
    this.bubbleContainer = bubbleContainer;
    this.dimView = dimView;
    this.flActionContainer = flActionContainer;
    this.genderLayout = genderLayout;
    this.ivActionBg = ivActionBg;
    this.ivBubbleBg = ivBubbleBg;
    this.ivClose = ivClose;
    this.ivDialogBg = ivDialogBg;
    this.ivOnline = ivOnline;
    this.layoutSheetDialog = layoutSheetDialog;
    this.nameContainer = nameContainer;
    this.rtContent = rtContent;
    this.tvAction = tvAction;
    this.tvHotTag = tvHotTag;
    this.tvInviteText = tvInviteText;
    this.tvName = tvName;
    this.tvTags = tvTags;
    this.viewTagBg = viewTagBg;
  }

  /**
   * The return type is narrowed to ConstraintLayout to match the cast that bind applies to the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and no attaching. The root's layout_* attributes are
   * therefore not resolved, and the caller must give layout params when adding the view.
   */
  @NonNull
  public static WfDialogEnterRoomPopupStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the code calls parent.addView
   * without checking it.
   */
  @NonNull
  public static WfDialogEnterRoomPopupStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent. bind
    // needs that root, and attaching is done separately.
    View root = inflater.inflate(RoomResources.layout.wf_dialog_enter_room_popup_style5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are nineteen child lookups, made in the order written below. The first null exits the
   * labeled block, so a layout missing both avatarTopGuide and viewTagBg reports avatarTopGuide.
   */
  @NonNull
  public static WfDialogEnterRoomPopupStyle5Binding bind(@NonNull View rootView) {
    // This keeps the most recently tried ID so the code after the block can name the view that was
    // not found.
    int id;
    missingId: {
      id = RoomResources.id.avatarTopGuide;
      Guideline avatarTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (avatarTopGuide == null) {
        break missingId;
      }

      id = RoomResources.id.avatarView;
      UserAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = RoomResources.id.bubbleContainer;
      ConstraintLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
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

      id = RoomResources.id.ivBubbleBg;
      ImageView ivBubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleBg == null) {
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

      id = RoomResources.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = RoomResources.id.layoutSheetDialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.nameContainer;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById inspects descendants
      // only. A non-ConstraintLayout root throws ClassCastException at this line, once the first
      // thirteen lookups have passed.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = RoomResources.id.tvHotTag;
      TextView tvHotTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTag == null) {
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

      id = RoomResources.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = RoomResources.id.viewTagBg;
      ConstraintLayout viewTagBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTagBg == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. Argument order must match the
      // constructor's parameter list exactly, since several parameters share a type and a swap
      // would still compile.
      return new WfDialogEnterRoomPopupStyle5Binding((ConstraintLayout) rootView, avatarTopGuide,
          avatarView, bubbleContainer, dimView, flActionContainer, genderLayout, ivActionBg,
          ivBubbleBg, ivClose, ivDialogBg, ivOnline, layoutSheetDialog, nameContainer, rtContent,
          tvAction, tvHotTag, tvInviteText, tvName, tvTags, viewTagBg);
    }
    // This resolves the failing numeric ID to its full resource name for the message.
    // getResourceName throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
