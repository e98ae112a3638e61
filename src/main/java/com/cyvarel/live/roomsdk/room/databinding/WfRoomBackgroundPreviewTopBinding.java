/*
 * Binds twelve required children of the wf_room_background_preview_top layout to typed final
 * fields. They include a ConstraintLayout Barrier, several nested ConstraintLayouts and
 * LinearLayouts, and plainly typed views. The inflate overloads create the view tree and pass the
 * root to bind, which checks the ids one after another in a fixed order and builds the binding
 * only when every view is present. A missing view stops the search at that id and surfaces as a
 * NullPointerException whose message holds the id's resource name, so a layout that drops any one
 * of these views cannot be bound.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfRoomBackgroundPreviewTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than content, but bind still requires it to be
   * present like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout ccvProfile;

  @NonNull
  public final ConstraintLayout clNobleEntranceForList;

  @NonNull
  public final ConstraintLayout flLiveUserTop;

  @NonNull
  public final LinearLayout ivLiveClose;

  @NonNull
  public final View ivNobleEntranceForList;

  @NonNull
  public final View ivProfile;

  @NonNull
  public final ConstraintLayout llUserTitle;

  @NonNull
  public final LinearLayout rvLiveRank;

  @NonNull
  public final View tvRoomId;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View viewGap;

  /**
   * The constructor is private, so instances come only from bind, which has checked that every
   * argument is non-null.
   */
  private WfRoomBackgroundPreviewTopBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull Barrier barrier, @NonNull FrameLayout ccvProfile,
                                            @NonNull ConstraintLayout clNobleEntranceForList,
                                            @NonNull ConstraintLayout flLiveUserTop, @NonNull LinearLayout ivLiveClose,
                                            @NonNull View ivNobleEntranceForList, @NonNull View ivProfile,
                                            @NonNull ConstraintLayout llUserTitle, @NonNull LinearLayout rvLiveRank,
                                            @NonNull View tvRoomId, @NonNull View tvTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ccvProfile = ccvProfile;
    this.clNobleEntranceForList = clNobleEntranceForList;
    this.flLiveUserTop = flLiveUserTop;
    this.ivLiveClose = ivLiveClose;
    this.ivNobleEntranceForList = ivNobleEntranceForList;
    this.ivProfile = ivProfile;
    this.llUserTitle = llUserTitle;
    this.rvLiveRank = rvLiveRank;
    this.tvRoomId = tvRoomId;
    this.tvTitle = tvTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRoomBackgroundPreviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRoomBackgroundPreviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. The optional
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_room_background_preview_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRoomBackgroundPreviewTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: barrier, ccvProfile, clNobleEntranceForList, and so on down to
    // viewGap. A break at any step skips the remaining lookups and the constructor, leaving id at
    // the view that failed.
    missingId: {
      id = RoomResources.id.barrier;
      // Each assignment casts the generic result to the declared type. A view with a matching id
      // but another class therefore fails with a ClassCastException rather than the missing-view
      // error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = RoomResources.id.ccvProfile;
      FrameLayout ccvProfile = ViewBindings.findChildViewById(rootView, id);
      if (ccvProfile == null) {
        break missingId;
      }

      id = RoomResources.id.clNobleEntranceForList;
      ConstraintLayout clNobleEntranceForList = ViewBindings.findChildViewById(rootView, id);
      if (clNobleEntranceForList == null) {
        break missingId;
      }

      id = RoomResources.id.fl_live_user_top;
      ConstraintLayout flLiveUserTop = ViewBindings.findChildViewById(rootView, id);
      if (flLiveUserTop == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_close;
      LinearLayout ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = RoomResources.id.ivNobleEntranceForList;
      View ivNobleEntranceForList = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleEntranceForList == null) {
        break missingId;
      }

      id = RoomResources.id.iv_profile;
      View ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = RoomResources.id.ll_user_title;
      ConstraintLayout llUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (llUserTitle == null) {
        break missingId;
      }

      id = RoomResources.id.rv_live_rank;
      LinearLayout rvLiveRank = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRank == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_id;
      View tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind assumes the layout's top element is one.
      return new WfRoomBackgroundPreviewTopBinding((ConstraintLayout) rootView, barrier, ccvProfile,
          clNobleEntranceForList, flLiveUserTop, ivLiveClose, ivNobleEntranceForList, ivProfile,
          llUserTitle, rvLiveRank, tvRoomId, tvTitle, viewGap);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if tv_title is absent after tv_room_id was found, the message ends with the
    // tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
