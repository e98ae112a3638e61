/*
 * Builds the room info dialog's view tree from its layout resource and keeps final references to
 * 24 child views found by id, plus the FrameLayout root. The root is exposed both through getRoot
 * and through flRoomInfoRootView. Both inflate overloads pass the new tree to bind. bind checks
 * each required child in a fixed order and either returns a binding or throws an exception naming
 * the first id it could not find. A binding holds nothing but these references, so each instance
 * belongs to exactly one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.family.FamilyRoomInfoCardView;
import com.cyvarel.live.base.biz.widget.RtlEditText;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed
 * bind's null checks before the constructor runs.
 */
public final class WfRoomInfoDialogBinding implements ViewBinding {
  /**
   * This is the same object that bind casts and also stores in flRoomInfoRootView, so the two
   * always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clActionArea;

  @NonNull
  public final ConstraintLayout clBasicInfoArea;

  @NonNull
  public final ConstraintLayout clRoomAnnouncement;

  @NonNull
  public final ConstraintLayout clSettledInInfo;

  @NonNull
  public final View dimView;

  @NonNull
  public final RtlEditText etAnnouncementDesc;

  @NonNull
  public final FamilyRoomInfoCardView familyInfoView;

  /**
   * This is not looked up by id; bind assigns the root view itself, so changing it here also
   * changes what getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoomInfoRootView;

  @NonNull
  public final ImageView ivMoreInfo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final FilletImageView ivRoomCover;

  @NonNull
  public final ImageView ivRoomEdit;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final SafeRecyclerView rvSettleInMember;

  @NonNull
  public final TextView tvFlexibleAction;

  @NonNull
  public final TextView tvFollowRoom;

  @NonNull
  public final TextView tvRoomAnnouncement;

  @NonNull
  public final FilletTextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSettleInRoom;

  @NonNull
  public final TextView tvSettledInMemberTitle;

  @NonNull
  public final FilletTextView tvTemplateName;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewGap1;

  @NonNull
  public final View viewGap2;

  /**
   * The arguments are stored as given, with no checks of their own; bind must already have
   * rejected any missing view before calling this.
   */
  private WfRoomInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clActionArea, @NonNull ConstraintLayout clBasicInfoArea,
      @NonNull ConstraintLayout clRoomAnnouncement, @NonNull ConstraintLayout clSettledInInfo,
      @NonNull View dimView, @NonNull RtlEditText etAnnouncementDesc,
      @NonNull FamilyRoomInfoCardView familyInfoView, @NonNull FrameLayout flRoomInfoRootView,
      @NonNull ImageView ivMoreInfo, @NonNull ImageView ivRight, @NonNull FilletImageView ivRoomCover,
      @NonNull ImageView ivRoomEdit, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull SafeRecyclerView rvSettleInMember, @NonNull TextView tvFlexibleAction,
      @NonNull TextView tvFollowRoom, @NonNull TextView tvRoomAnnouncement,
      @NonNull FilletTextView tvRoomId, @NonNull TextView tvRoomName,
      @NonNull TextView tvSettleInRoom, @NonNull TextView tvSettledInMemberTitle,
      @NonNull FilletTextView tvTemplateName, @NonNull View viewCenter, @NonNull View viewGap1,
      @NonNull View viewGap2) {
    this.rootView = rootView;
    this.clActionArea = clActionArea;
    this.clBasicInfoArea = clBasicInfoArea;
    this.clRoomAnnouncement = clRoomAnnouncement;
    this.clSettledInInfo = clSettledInInfo;
    this.dimView = dimView;
    this.etAnnouncementDesc = etAnnouncementDesc;
    this.familyInfoView = familyInfoView;
    this.flRoomInfoRootView = flRoomInfoRootView;
    this.ivMoreInfo = ivMoreInfo;
    this.ivRight = ivRight;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomEdit = ivRoomEdit;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rvSettleInMember = rvSettleInMember;
    this.tvFlexibleAction = tvFlexibleAction;
    this.tvFollowRoom = tvFollowRoom;
    this.tvRoomAnnouncement = tvRoomAnnouncement;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvSettleInRoom = tvSettleInRoom;
    this.tvSettledInMemberTitle = tvSettledInMemberTitle;
    this.tvTemplateName = tvTemplateName;
    this.viewCenter = viewCenter;
    this.viewGap1 = viewGap1;
    this.viewGap2 = viewGap2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This satisfies ViewBinding, which lets shared code reach the tree's top view, a FrameLayout
    // here, without knowing which layout was inflated.
    return rootView;
  }

  @NonNull
  public static WfRoomInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for the root, so the
    // root's own layout attributes from the XML are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRoomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is always
    // deferred to the explicit addView below.
    View root = inflater.inflate(RoomResources.layout.wf_room_info_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound whether or not it was attached, so a missing id throws only after the root
    // may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static WfRoomInfoDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw below with id still set to the view that was missing.
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are absent,
      // only the earliest in this sequence is reported.
      id = RoomResources.id.clActionArea;
      ConstraintLayout clActionArea = ViewBindings.findChildViewById(rootView, id);
      if (clActionArea == null) {
        break missingId;
      }

      id = RoomResources.id.clBasicInfoArea;
      ConstraintLayout clBasicInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInfoArea == null) {
        break missingId;
      }

      id = RoomResources.id.clRoomAnnouncement;
      ConstraintLayout clRoomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clRoomAnnouncement == null) {
        break missingId;
      }

      id = RoomResources.id.clSettledInInfo;
      ConstraintLayout clSettledInInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSettledInInfo == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.etAnnouncementDesc;
      RtlEditText etAnnouncementDesc = ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncementDesc == null) {
        break missingId;
      }

      id = RoomResources.id.family_info_view;
      FamilyRoomInfoCardView familyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (familyInfoView == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a FrameLayout fails
      // with ClassCastException only if all seven earlier views were found; otherwise the
      // missing-view exception comes first.
      FrameLayout flRoomInfoRootView = (FrameLayout) rootView;

      id = RoomResources.id.ivMoreInfo;
      ImageView ivMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      id = RoomResources.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomCover;
      FilletImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomEdit;
      ImageView ivRoomEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomEdit == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.rvSettleInMember;
      SafeRecyclerView rvSettleInMember = ViewBindings.findChildViewById(rootView, id);
      if (rvSettleInMember == null) {
        break missingId;
      }

      id = RoomResources.id.tvFlexibleAction;
      TextView tvFlexibleAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleAction == null) {
        break missingId;
      }

      id = RoomResources.id.tvFollowRoom;
      TextView tvFollowRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowRoom == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomAnnouncement;
      TextView tvRoomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAnnouncement == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomId;
      FilletTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = RoomResources.id.tvSettleInRoom;
      TextView tvSettleInRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleInRoom == null) {
        break missingId;
      }

      id = RoomResources.id.tvSettledInMemberTitle;
      TextView tvSettledInMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledInMemberTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvTemplateName;
      FilletTextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = RoomResources.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = RoomResources.id.viewGap1;
      View viewGap1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGap1 == null) {
        break missingId;
      }

      id = RoomResources.id.viewGap2;
      View viewGap2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGap2 == null) {
        break missingId;
      }

      // The same cast root fills both the rootView slot and flRoomInfoRootView, so the binding
      // holds the root twice.
      return new WfRoomInfoDialogBinding((FrameLayout) rootView, clActionArea, clBasicInfoArea,
          clRoomAnnouncement, clSettledInInfo, dimView, etAnnouncementDesc, familyInfoView,
          flRoomInfoRootView, ivMoreInfo, ivRight, ivRoomCover, ivRoomEdit, layoutSheetDialog,
          rvSettleInMember, tvFlexibleAction, tvFollowRoom, tvRoomAnnouncement, tvRoomId, tvRoomName,
          tvSettleInRoom, tvSettledInMemberTitle, tvTemplateName, viewCenter, viewGap1, viewGap2);
    }
    // Example: if clActionArea is found but clBasicInfoArea is not, id still holds
    // RoomResources.id.clBasicInfoArea. The message therefore ends with that resource's full name,
    // not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
