/*
 * Binds the wf_live_room_top_area2 layout, a ConstraintLayout root with twenty-two required
 * descendants, to one final field per view. inflate creates the layout and defers to bind. bind
 * resolves ids one at a time in a fixed order, casting each result to its field type. It either
 * returns a fully populated holder or throws naming the first id it could not find. The holder
 * keeps no other state, so the same root may be bound again and each call yields a new holder over
 * the same views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.MaxWidthRecyclerView;

public final class WfLiveRoomTopArea2Binding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it typed as ConstraintLayout, and unlike the other fields
   * it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView ccvProfile;

  @NonNull
  public final ConstraintLayout clActionArea;

  @NonNull
  public final ConstraintLayout clAnchorPerspective;

  @NonNull
  public final ConstraintLayout clNobleEntranceForList;

  @NonNull
  public final ConstraintLayout clUserPerspective;

  @NonNull
  public final ConstraintLayout flLiveUserTop;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLiveClose;

  @NonNull
  public final ImageView ivLiveMore;

  @NonNull
  public final ImageView ivNobleEntranceForList;

  @NonNull
  public final WebImageView ivProfile;

  @NonNull
  public final ImageView ivSettledIn;

  @NonNull
  public final LinearLayout llUserTitle;

  /**
   * redDotNewTemplate and viewGap are typed as plain View, so any view class in the layout under
   * their ids binds without a cast failure.
   */
  @NonNull
  public final View redDotNewTemplate;

  @NonNull
  public final MaxWidthRecyclerView rvLiveRank;

  @NonNull
  public final TextView tvNobleOnlineCnt;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvSettledIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGap;

  /**
   * Private so that a holder can only come from bind, which passes only non-null views.
   */
  private WfLiveRoomTopArea2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CardView ccvProfile,
      @NonNull ConstraintLayout clActionArea, @NonNull ConstraintLayout clAnchorPerspective,
      @NonNull ConstraintLayout clNobleEntranceForList,
      @NonNull ConstraintLayout clUserPerspective, @NonNull ConstraintLayout flLiveUserTop,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLiveClose, @NonNull ImageView ivLiveMore,
      @NonNull ImageView ivNobleEntranceForList, @NonNull WebImageView ivProfile,
      @NonNull ImageView ivSettledIn, @NonNull LinearLayout llUserTitle,
      @NonNull View redDotNewTemplate, @NonNull MaxWidthRecyclerView rvLiveRank,
      @NonNull TextView tvNobleOnlineCnt, @NonNull TextView tvRoomId, @NonNull TextView tvRoomTag,
      @NonNull TextView tvSettledIn, @NonNull TextView tvTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ccvProfile = ccvProfile;
    this.clActionArea = clActionArea;
    this.clAnchorPerspective = clAnchorPerspective;
    this.clNobleEntranceForList = clNobleEntranceForList;
    this.clUserPerspective = clUserPerspective;
    this.flLiveUserTop = flLiveUserTop;
    this.ivCollect = ivCollect;
    this.ivLiveClose = ivLiveClose;
    this.ivLiveMore = ivLiveMore;
    this.ivNobleEntranceForList = ivNobleEntranceForList;
    this.ivProfile = ivProfile;
    this.ivSettledIn = ivSettledIn;
    this.llUserTitle = llUserTitle;
    this.redDotNewTemplate = redDotNewTemplate;
    this.rvLiveRank = rvLiveRank;
    this.tvNobleOnlineCnt = tvNobleOnlineCnt;
    this.tvRoomId = tvRoomId;
    this.tvRoomTag = tvRoomTag;
    this.tvSettledIn = tvSettledIn;
    this.tvTitle = tvTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfLiveRoomTopArea2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the returned root is unattached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfLiveRoomTopArea2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams generation. attachToRoot is false, so the returned view
    // is the layout's root, which bind casts to ConstraintLayout, not the parent.
    View root = inflater.inflate(RoomResources.layout.wf_live_room_top_area2, parent, false);
    // parent is @Nullable in the signature, but a true flag needs a real parent here or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfLiveRoomTopArea2Binding bind(@NonNull View rootView) {
    // Tracks the id being resolved; after a break it is the id of the missing view and feeds the
    // exception message.
    int id;
    // Lookups follow the order the fields are declared, from barrier to viewGap. The first null
    // breaks out and later ids are not checked, so with both tv_room_id and tv_title missing only
    // tv_room_id is reported.
    missingId: {
      id = RoomResources.id.barrier;
      // findChildViewById takes its return type from the variable, so if a view of another class
      // used this id the assignment would throw ClassCastException rather than break.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = RoomResources.id.ccvProfile;
      CardView ccvProfile = ViewBindings.findChildViewById(rootView, id);
      if (ccvProfile == null) {
        break missingId;
      }

      id = RoomResources.id.clActionArea;
      ConstraintLayout clActionArea = ViewBindings.findChildViewById(rootView, id);
      if (clActionArea == null) {
        break missingId;
      }

      id = RoomResources.id.clAnchorPerspective;
      ConstraintLayout clAnchorPerspective = ViewBindings.findChildViewById(rootView, id);
      if (clAnchorPerspective == null) {
        break missingId;
      }

      id = RoomResources.id.clNobleEntranceForList;
      ConstraintLayout clNobleEntranceForList = ViewBindings.findChildViewById(rootView, id);
      if (clNobleEntranceForList == null) {
        break missingId;
      }

      id = RoomResources.id.clUserPerspective;
      ConstraintLayout clUserPerspective = ViewBindings.findChildViewById(rootView, id);
      if (clUserPerspective == null) {
        break missingId;
      }

      // Typed as ConstraintLayout; the layout must declare that class or a subclass under this id,
      // or this assignment throws ClassCastException.
      id = RoomResources.id.fl_live_user_top;
      ConstraintLayout flLiveUserTop = ViewBindings.findChildViewById(rootView, id);
      if (flLiveUserTop == null) {
        break missingId;
      }

      id = RoomResources.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_close;
      ImageView ivLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_more;
      ImageView ivLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMore == null) {
        break missingId;
      }

      id = RoomResources.id.ivNobleEntranceForList;
      ImageView ivNobleEntranceForList = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleEntranceForList == null) {
        break missingId;
      }

      id = RoomResources.id.iv_profile;
      WebImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = RoomResources.id.ivSettledIn;
      ImageView ivSettledIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSettledIn == null) {
        break missingId;
      }

      id = RoomResources.id.ll_user_title;
      LinearLayout llUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (llUserTitle == null) {
        break missingId;
      }

      id = RoomResources.id.red_dot_new_template;
      View redDotNewTemplate = ViewBindings.findChildViewById(rootView, id);
      if (redDotNewTemplate == null) {
        break missingId;
      }

      id = RoomResources.id.rv_live_rank;
      MaxWidthRecyclerView rvLiveRank = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRank == null) {
        break missingId;
      }

      id = RoomResources.id.tvNobleOnlineCnt;
      TextView tvNobleOnlineCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleOnlineCnt == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = RoomResources.id.tvSettledIn;
      TextView tvSettledIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledIn == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: passing it means all twenty-two children resolved and only the root cast in
      // the return can still fail.
      id = RoomResources.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // Casts the root without a prior check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups succeeded.
      return new WfLiveRoomTopArea2Binding((ConstraintLayout) rootView, barrier, ccvProfile,
          clActionArea, clAnchorPerspective, clNobleEntranceForList, clUserPerspective,
          flLiveUserTop, ivCollect, ivLiveClose, ivLiveMore, ivNobleEntranceForList, ivProfile,
          ivSettledIn, llUserTitle, redDotNewTemplate, rvLiveRank, tvNobleOnlineCnt, tvRoomId,
          tvRoomTag, tvSettledIn, tvTitle, viewGap);
    }
    // Reached only via break. getResourceName returns the full package:id/entry form of id; for
    // example, it would end in iv_profile if that were the first missing view after the eleven
    // checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
