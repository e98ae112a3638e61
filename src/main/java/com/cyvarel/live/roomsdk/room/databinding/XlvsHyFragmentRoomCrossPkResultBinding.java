/*
 * Binds the xlvs_hy_fragment_room_cross_pk_result layout to typed fields, so callers can reach its
 * twenty-five child views (twelve ImageViews, eleven TextViews and two plain Views) without
 * repeating lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves every child id under that root and calls the private constructor only after all of them
 * are found, so an instance never exists with a view missing. Most views come in pairs suffixed 1
 * and 2. getRoot returns the ConstraintLayout root that the views were found under.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyFragmentRoomCrossPkResultBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot; bind casts the bound view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final, and never null on a live instance, because the constructor
   * is private and only bind calls it after all lookups succeed.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContribute1;

  @NonNull
  public final ImageView ivContribute2;

  @NonNull
  public final ImageView ivContribute3;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivKo;

  @NonNull
  public final ImageView ivMvp;

  @NonNull
  public final ImageView ivResultChar1;

  @NonNull
  public final ImageView ivResultChar2;

  @NonNull
  public final ImageView ivRoom1;

  @NonNull
  public final ImageView ivRoom2;

  /**
   * Only the second and third contribute slots have a TextView here; ivContribute1 has no text
   * counterpart in this binding.
   */
  @NonNull
  public final TextView tvContribute2;

  @NonNull
  public final TextView tvContribute3;

  @NonNull
  public final TextView tvContributeRank;

  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvRoomName1;

  @NonNull
  public final TextView tvRoomName2;

  @NonNull
  public final TextView tvRoomScore1;

  @NonNull
  public final TextView tvRoomScore2;

  @NonNull
  public final TextView tvWe1;

  @NonNull
  public final TextView tvWe2;

  @NonNull
  public final View viewRoomBg1;

  @NonNull
  public final View viewRoomBg2;

  /**
   * Only stores the references; all checking of the views happens in bind before this runs.
   */
  private XlvsHyFragmentRoomCrossPkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivContribute1, @NonNull ImageView ivContribute2,
      @NonNull ImageView ivContribute3, @NonNull ImageView ivCrown, @NonNull ImageView ivHeader,
      @NonNull ImageView ivKo, @NonNull ImageView ivMvp, @NonNull ImageView ivResultChar1,
      @NonNull ImageView ivResultChar2, @NonNull ImageView ivRoom1, @NonNull ImageView ivRoom2,
      @NonNull TextView tvContribute2, @NonNull TextView tvContribute3,
      @NonNull TextView tvContributeRank, @NonNull TextView tvResult1, @NonNull TextView tvResult2,
      @NonNull TextView tvRoomName1, @NonNull TextView tvRoomName2, @NonNull TextView tvRoomScore1,
      @NonNull TextView tvRoomScore2, @NonNull TextView tvWe1, @NonNull TextView tvWe2,
      @NonNull View viewRoomBg1, @NonNull View viewRoomBg2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivContribute1 = ivContribute1;
    this.ivContribute2 = ivContribute2;
    this.ivContribute3 = ivContribute3;
    this.ivCrown = ivCrown;
    this.ivHeader = ivHeader;
    this.ivKo = ivKo;
    this.ivMvp = ivMvp;
    this.ivResultChar1 = ivResultChar1;
    this.ivResultChar2 = ivResultChar2;
    this.ivRoom1 = ivRoom1;
    this.ivRoom2 = ivRoom2;
    this.tvContribute2 = tvContribute2;
    this.tvContribute3 = tvContribute3;
    this.tvContributeRank = tvContributeRank;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvRoomName1 = tvRoomName1;
    this.tvRoomName2 = tvRoomName2;
    this.tvRoomScore1 = tvRoomScore1;
    this.tvRoomScore2 = tvRoomScore2;
    this.tvWe1 = tvWe1;
    this.tvWe2 = tvWe2;
    this.viewRoomBg1 = viewRoomBg1;
    this.viewRoomBg2 = viewRoomBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentRoomCrossPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout parameters against a
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentRoomCrossPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout params, and attaching is done by hand below, so the inflater returns the
    // layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_room_cross_pk_result, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentRoomCrossPkResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed. Lookups run in field order, so only the first missing view
    // is reported: if both iv_crown and iv_ko are absent, the message names iv_crown.
    missingId: {
      id = RoomResources.id.iv_bg;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type at the assignment, so a view with the right id but the wrong class fails
      // with ClassCastException rather than reaching the break.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_contribute_1;
      ImageView ivContribute1 = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_contribute_2;
      ImageView ivContribute2 = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute2 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_contribute_3;
      ImageView ivContribute3 = ViewBindings.findChildViewById(rootView, id);
      if (ivContribute3 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = RoomResources.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = RoomResources.id.iv_ko;
      ImageView ivKo = ViewBindings.findChildViewById(rootView, id);
      if (ivKo == null) {
        break missingId;
      }

      id = RoomResources.id.iv_mvp;
      ImageView ivMvp = ViewBindings.findChildViewById(rootView, id);
      if (ivMvp == null) {
        break missingId;
      }

      id = RoomResources.id.iv_result_char_1;
      ImageView ivResultChar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultChar1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_result_char_2;
      ImageView ivResultChar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultChar2 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_room_1;
      ImageView ivRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_room_2;
      ImageView ivRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_contribute_2;
      TextView tvContribute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_contribute_3;
      TextView tvContribute3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute3 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_contribute_rank;
      TextView tvContributeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvContributeRank == null) {
        break missingId;
      }

      id = RoomResources.id.tv_result_1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_result_2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_name_1;
      TextView tvRoomName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_name_2;
      TextView tvRoomName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_score_1;
      TextView tvRoomScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomScore1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_score_2;
      TextView tvRoomScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomScore2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_we_1;
      TextView tvWe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWe1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_we_2;
      TextView tvWe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWe2 == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class carrying view_room_bg_1 satisfies this
      // check.
      id = RoomResources.id.view_room_bg_1;
      View viewRoomBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomBg1 == null) {
        break missingId;
      }

      id = RoomResources.id.view_room_bg_2;
      View viewRoomBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomBg2 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view. The cast to ConstraintLayout comes
      // last, so a root of another type fails with ClassCastException only after every child was
      // found.
      return new XlvsHyFragmentRoomCrossPkResultBinding((ConstraintLayout) rootView, ivBg,
          ivContribute1, ivContribute2, ivContribute3, ivCrown, ivHeader, ivKo, ivMvp,
          ivResultChar1, ivResultChar2, ivRoom1, ivRoom2, tvContribute2, tvContribute3,
          tvContributeRank, tvResult1, tvResult2, tvRoomName1, tvRoomName2, tvRoomScore1,
          tvRoomScore2, tvWe1, tvWe2, viewRoomBg1, viewRoomBg2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try/catch, and both inflate overloads
    // let it pass through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
