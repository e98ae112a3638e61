/*
 * Binds the keep-and-exit layout, a ConstraintLayout root holding two FilletConstraintLayout
 * panels, four LinearLayout rows, several images, a RecyclerView, two texts, and background and
 * dim views. The inflate overloads produce a detached root, add it to a parent only when asked,
 * and hand it to bind. bind resolves fifteen children by id and takes one more field,
 * layoutKeepAndExit, from the root itself. The binding is built only when every lookup succeeds;
 * the first missing id is reported in a NullPointerException.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.StretchedImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutKeepAndExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout clCommercialRoomRetain;

  @NonNull
  public final FilletConstraintLayout clPrivateRoomRetain;

  @NonNull
  public final ImageView ivCommercialRoomFlower;

  @NonNull
  public final StretchedImageView ivInvite;

  @NonNull
  public final ImageView ivRetainFlower;

  @NonNull
  public final ImageView ivWaitBack;

  @NonNull
  public final LinearLayout layoutChangeRoom;

  @NonNull
  public final LinearLayout layoutExit;

  @NonNull
  public final LinearLayout layoutFloat;

  @NonNull
  public final LinearLayout layoutInvite;

  /**
   * Same object as rootView, exposed under its own name; bind takes it from the root rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout layoutKeepAndExit;

  /**
   * Bound as found in the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvExitRecommend;

  @NonNull
  public final TextView tvCommercialRoomDesc;

  @NonNull
  public final TextView tvFlowerDesc;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewKeepAndExitDim;

  private XlvsHyLayoutKeepAndExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout clCommercialRoomRetain,
      @NonNull FilletConstraintLayout clPrivateRoomRetain,
      @NonNull ImageView ivCommercialRoomFlower, @NonNull StretchedImageView ivInvite,
      @NonNull ImageView ivRetainFlower, @NonNull ImageView ivWaitBack,
      @NonNull LinearLayout layoutChangeRoom, @NonNull LinearLayout layoutExit,
      @NonNull LinearLayout layoutFloat, @NonNull LinearLayout layoutInvite,
      @NonNull ConstraintLayout layoutKeepAndExit, @NonNull RecyclerView rvExitRecommend,
      @NonNull TextView tvCommercialRoomDesc, @NonNull TextView tvFlowerDesc, @NonNull View viewBg,
      @NonNull View viewKeepAndExitDim) {
    this.rootView = rootView;
    this.clCommercialRoomRetain = clCommercialRoomRetain;
    this.clPrivateRoomRetain = clPrivateRoomRetain;
    this.ivCommercialRoomFlower = ivCommercialRoomFlower;
    this.ivInvite = ivInvite;
    this.ivRetainFlower = ivRetainFlower;
    this.ivWaitBack = ivWaitBack;
    this.layoutChangeRoom = layoutChangeRoom;
    this.layoutExit = layoutExit;
    this.layoutFloat = layoutFloat;
    this.layoutInvite = layoutInvite;
    this.layoutKeepAndExit = layoutKeepAndExit;
    this.rvExitRecommend = rvExitRecommend;
    this.tvCommercialRoomDesc = tvCommercialRoomDesc;
    this.tvFlowerDesc = tvFlowerDesc;
    this.viewBg = viewBg;
    this.viewKeepAndExitDim = viewKeepAndExitDim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutKeepAndExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutKeepAndExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the addView below does any attaching; a true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_keep_and_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutKeepAndExitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Lookups run in field order. The first missing view ends the block, so only the earliest
    // absent id in that order is reported even when several are missing.
    missingId: {
      id = RoomResources.id.clCommercialRoomRetain;
      FilletConstraintLayout clCommercialRoomRetain = ViewBindings.findChildViewById(rootView, id);
      if (clCommercialRoomRetain == null) {
        break missingId;
      }

      id = RoomResources.id.clPrivateRoomRetain;
      FilletConstraintLayout clPrivateRoomRetain = ViewBindings.findChildViewById(rootView, id);
      if (clPrivateRoomRetain == null) {
        break missingId;
      }

      id = RoomResources.id.ivCommercialRoomFlower;
      ImageView ivCommercialRoomFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivCommercialRoomFlower == null) {
        break missingId;
      }

      id = RoomResources.id.iv_invite;
      StretchedImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = RoomResources.id.ivRetainFlower;
      ImageView ivRetainFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivRetainFlower == null) {
        break missingId;
      }

      id = RoomResources.id.iv_wait_back;
      ImageView ivWaitBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitBack == null) {
        break missingId;
      }

      id = RoomResources.id.layout_change_room;
      LinearLayout layoutChangeRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeRoom == null) {
        break missingId;
      }

      id = RoomResources.id.layout_exit;
      LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = RoomResources.id.layout_float;
      LinearLayout layoutFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = RoomResources.id.layout_invite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      // findChildViewById searches only rootView's children, so the root is taken by casting
      // instead of by id. This cast runs before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if later views are also missing.
      ConstraintLayout layoutKeepAndExit = (ConstraintLayout) rootView;

      // id is reassigned before this lookup, so the layout_invite id left over from the cast step
      // never reaches the error message.
      id = RoomResources.id.rv_exit_recommend;
      RecyclerView rvExitRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvExitRecommend == null) {
        break missingId;
      }

      id = RoomResources.id.tvCommercialRoomDesc;
      TextView tvCommercialRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommercialRoomDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvFlowerDesc;
      TextView tvFlowerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerDesc == null) {
        break missingId;
      }

      id = RoomResources.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = RoomResources.id.view_keep_and_exit_dim;
      View viewKeepAndExitDim = ViewBindings.findChildViewById(rootView, id);
      if (viewKeepAndExitDim == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through layoutKeepAndExit, as a field, so
      // getRoot() and layoutKeepAndExit return the same ConstraintLayout.
      return new XlvsHyLayoutKeepAndExitBinding((ConstraintLayout) rootView,
          clCommercialRoomRetain, clPrivateRoomRetain, ivCommercialRoomFlower, ivInvite,
          ivRetainFlower, ivWaitBack, layoutChangeRoom, layoutExit, layoutFloat, layoutInvite,
          layoutKeepAndExit, rvExitRecommend, tvCommercialRoomDesc, tvFlowerDesc, viewBg,
          viewKeepAndExitDim);
    }
    // Example: if the cast and every lookup up to tvFlowerDesc succeed but viewBg is absent, id
    // holds RoomResources.id.viewBg and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
