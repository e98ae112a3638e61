/*
 * Gives typed access to every view in the settled-in bottom sheet layout, so callers reach each
 * child through a field instead of repeated lookups. Either inflate overload inflates the layout
 * and hands the new root to bind. bind fetches each child by id, fails on the first one that is
 * absent, and passes them all to the private constructor in one call. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from. The root must be a
 * FrameLayout; that same object is returned by getRoot and also held as flSettledInRootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Instances come only from bind, because the constructor is private, so every public field of a
 * built binding is non-null.
 */
public final class WfPrivateRoomSettledInBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clActionSettledIn;

  @NonNull
  public final FilletConstraintLayout clHomeownerInfo;

  @NonNull
  public final FilletConstraintLayout clListReward;

  @NonNull
  public final ConstraintLayout clMemberPrivileges;

  @NonNull
  public final FilletConstraintLayout clRoomNameplate;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View dimView;

  /**
   * Refers to the same FrameLayout object as rootView; bind takes it from the root itself rather
   * than finding it as a child by id.
   */
  @NonNull
  public final FrameLayout flSettledInRootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final FilletImageView ivHomeownerCover;

  @NonNull
  public final ImageView ivListReward;

  @NonNull
  public final ImageView ivRoomNameplate;

  @NonNull
  public final ImageView ivSettledInActionIcon;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llMemberPrivilegeTitle;

  @NonNull
  public final LinearLayout llSettledInTips;

  @NonNull
  public final TextView tvHomeowner;

  @NonNull
  public final TextView tvListReward;

  @NonNull
  public final TextView tvListRewardTip;

  @NonNull
  public final TextView tvRoomNameplate;

  @NonNull
  public final TextView tvRoomNameplateTips;

  @NonNull
  public final TextView tvRoomNameplateTitle;

  @NonNull
  public final FilletTextView tvSettledInAction;

  @NonNull
  public final TextView tvSettledInMember;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final View viewGap;

  /**
   * Stores its arguments without any checks; bind has already rejected every null before calling
   * it.
   */
  private WfPrivateRoomSettledInBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clActionSettledIn,
      @NonNull FilletConstraintLayout clHomeownerInfo,
      @NonNull FilletConstraintLayout clListReward,
      @NonNull ConstraintLayout clMemberPrivileges,
      @NonNull FilletConstraintLayout clRoomNameplate, @NonNull ConstraintLayout clTitle,
      @NonNull View dimView, @NonNull FrameLayout flSettledInRootView, @NonNull ImageView ivHelp,
      @NonNull FilletImageView ivHomeownerCover, @NonNull ImageView ivListReward,
      @NonNull ImageView ivRoomNameplate, @NonNull ImageView ivSettledInActionIcon,
      @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull LinearLayout llMemberPrivilegeTitle, @NonNull LinearLayout llSettledInTips,
      @NonNull TextView tvHomeowner, @NonNull TextView tvListReward,
      @NonNull TextView tvListRewardTip, @NonNull TextView tvRoomNameplate,
      @NonNull TextView tvRoomNameplateTips, @NonNull TextView tvRoomNameplateTitle,
      @NonNull FilletTextView tvSettledInAction, @NonNull TextView tvSettledInMember,
      @NonNull TextView tvTips, @NonNull FakeBoldTextView tvTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.clActionSettledIn = clActionSettledIn;
    this.clHomeownerInfo = clHomeownerInfo;
    this.clListReward = clListReward;
    this.clMemberPrivileges = clMemberPrivileges;
    this.clRoomNameplate = clRoomNameplate;
    this.clTitle = clTitle;
    this.dimView = dimView;
    this.flSettledInRootView = flSettledInRootView;
    this.ivHelp = ivHelp;
    this.ivHomeownerCover = ivHomeownerCover;
    this.ivListReward = ivListReward;
    this.ivRoomNameplate = ivRoomNameplate;
    this.ivSettledInActionIcon = ivSettledInActionIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llMemberPrivilegeTitle = llMemberPrivilegeTitle;
    this.llSettledInTips = llSettledInTips;
    this.tvHomeowner = tvHomeowner;
    this.tvListReward = tvListReward;
    this.tvListRewardTip = tvListRewardTip;
    this.tvRoomNameplate = tvRoomNameplate;
    this.tvRoomNameplateTips = tvRoomNameplateTips;
    this.tvRoomNameplateTitle = tvRoomNameplateTitle;
    this.tvSettledInAction = tvSettledInAction;
    this.tvSettledInMember = tvSettledInMember;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfPrivateRoomSettledInBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build LayoutParams, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfPrivateRoomSettledInBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always left to the explicit addView below, which runs before any child is bound.
    View root = inflater.inflate(RoomResources.layout.wf_private_room_settled_in_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Throws when the inflated layout lacks any required id, so a caller never receives a partly
    // built binding.
    return bind(root);
  }

  @NonNull
  public static WfPrivateRoomSettledInBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The only way to leave the block normally is the return at its end.
    missingId: {
      id = RoomResources.id.clActionSettledIn;
      // findChildViewById searches the root's descendants, never the root itself, and returns null
      // when the root is not a ViewGroup. A non-ViewGroup root therefore fails at this first
      // lookup. A view of the wrong class under this id raises ClassCastException here instead of
      // being reported as missing.
      ConstraintLayout clActionSettledIn = ViewBindings.findChildViewById(rootView, id);
      if (clActionSettledIn == null) {
        break missingId;
      }

      id = RoomResources.id.clHomeownerInfo;
      FilletConstraintLayout clHomeownerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHomeownerInfo == null) {
        break missingId;
      }

      id = RoomResources.id.clListReward;
      FilletConstraintLayout clListReward = ViewBindings.findChildViewById(rootView, id);
      if (clListReward == null) {
        break missingId;
      }

      id = RoomResources.id.clMemberPrivileges;
      ConstraintLayout clMemberPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (clMemberPrivileges == null) {
        break missingId;
      }

      id = RoomResources.id.clRoomNameplate;
      FilletConstraintLayout clRoomNameplate = ViewBindings.findChildViewById(rootView, id);
      if (clRoomNameplate == null) {
        break missingId;
      }

      id = RoomResources.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // This id and a few others (layout_sheet_dialog, tv_title) keep their underscored resource
      // names, while the fields use camel case. Search the XML under the resource name.
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. If the root is not a FrameLayout,
      // ClassCastException is thrown here, after the seven lookups above have already succeeded.
      FrameLayout flSettledInRootView = (FrameLayout) rootView;

      id = RoomResources.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = RoomResources.id.ivHomeownerCover;
      FilletImageView ivHomeownerCover = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeownerCover == null) {
        break missingId;
      }

      id = RoomResources.id.ivListReward;
      ImageView ivListReward = ViewBindings.findChildViewById(rootView, id);
      if (ivListReward == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomNameplate;
      ImageView ivRoomNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNameplate == null) {
        break missingId;
      }

      id = RoomResources.id.ivSettledInActionIcon;
      ImageView ivSettledInActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettledInActionIcon == null) {
        break missingId;
      }

      // The resource name is layout_sheet_dialog, while the field is layoutSheetDialog.
      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.llMemberPrivilegeTitle;
      LinearLayout llMemberPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMemberPrivilegeTitle == null) {
        break missingId;
      }

      id = RoomResources.id.llSettledInTips;
      LinearLayout llSettledInTips = ViewBindings.findChildViewById(rootView, id);
      if (llSettledInTips == null) {
        break missingId;
      }

      id = RoomResources.id.tvHomeowner;
      TextView tvHomeowner = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeowner == null) {
        break missingId;
      }

      id = RoomResources.id.tvListReward;
      TextView tvListReward = ViewBindings.findChildViewById(rootView, id);
      if (tvListReward == null) {
        break missingId;
      }

      id = RoomResources.id.tvListRewardTip;
      TextView tvListRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvListRewardTip == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomNameplate;
      TextView tvRoomNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameplate == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomNameplateTips;
      TextView tvRoomNameplateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameplateTips == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomNameplateTitle;
      TextView tvRoomNameplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameplateTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvSettledInAction;
      FilletTextView tvSettledInAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledInAction == null) {
        break missingId;
      }

      id = RoomResources.id.tvSettledInMember;
      TextView tvSettledInMember = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledInMember == null) {
        break missingId;
      }

      id = RoomResources.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The resource name is tv_title, but the view must be a FakeBoldTextView to match the field.
      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView and then, via flSettledInRootView, as a field
      // of its own, so both fields refer to one object.
      return new WfPrivateRoomSettledInBottomSheetBinding((FrameLayout) rootView, 
          clActionSettledIn, clHomeownerInfo, clListReward, clMemberPrivileges, clRoomNameplate,
          clTitle, dimView, flSettledInRootView, ivHelp, ivHomeownerCover, ivListReward,
          ivRoomNameplate, ivSettledInActionIcon, layoutSheetDialog, llMemberPrivilegeTitle,
          llSettledInTips, tvHomeowner, tvListReward, tvListRewardTip, tvRoomNameplate,
          tvRoomNameplateTips, tvRoomNameplateTitle, tvSettledInAction, tvSettledInMember, tvTips,
          tvTitle, viewGap);
    }
    // getResourceName turns the failing id into its package:type/entry form. For example, if
    // tvTips were the first absent view, the name would end in id/tvTips. An id the resources do
    // not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child surfaces as this NullPointerException naming the view, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
