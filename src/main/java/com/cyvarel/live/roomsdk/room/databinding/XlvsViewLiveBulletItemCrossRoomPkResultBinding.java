/*
 * Gives typed access to a layout with a crown image, one overall result text, and seven pairs of
 * views suffixed 1 and 2. The pairs are result images, room images, result texts, room names, room
 * scores, tvWe texts and background views. Both inflate overloads end in bind, which looks up all
 * sixteen children in order and builds the holder only if none is missing. The binding keeps no
 * other state, and its fields are set once in the constructor.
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

import com.cyvarel.live.roomsdk.room.R;

public final class XlvsViewLiveBulletItemCrossRoomPkResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout must keep
   * that root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivResultChar1;

  @NonNull
  public final ImageView ivResultChar2;

  @NonNull
  public final ImageView ivRoom1;

  @NonNull
  public final ImageView ivRoom2;

  /**
   * tvResult has no suffix and is separate from the tvResult1 and tvResult2 pair; all three are
   * distinct views with distinct ids.
   */
  @NonNull
  public final TextView tvResult;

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
   * Parameter order matches the lookup order in bind. Each argument is stored once in a final
   * field, and the constructor is private, so instances come only from bind.
   */
  private XlvsViewLiveBulletItemCrossRoomPkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCrown, @NonNull ImageView ivResultChar1, @NonNull ImageView ivResultChar2,
      @NonNull ImageView ivRoom1, @NonNull ImageView ivRoom2, @NonNull TextView tvResult,
      @NonNull TextView tvResult1, @NonNull TextView tvResult2, @NonNull TextView tvRoomName1,
      @NonNull TextView tvRoomName2, @NonNull TextView tvRoomScore1, @NonNull TextView tvRoomScore2,
      @NonNull TextView tvWe1, @NonNull TextView tvWe2, @NonNull View viewRoomBg1,
      @NonNull View viewRoomBg2) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivResultChar1 = ivResultChar1;
    this.ivResultChar2 = ivResultChar2;
    this.ivRoom1 = ivRoom1;
    this.ivRoom2 = ivRoom2;
    this.tvResult = tvResult;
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
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemCrossRoomPkResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemCrossRoomPkResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets layout params come from the parent while the
    // add is left to the explicit addView below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.xlvs_view_live_bullet_item_cross_room_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemCrossRoomPkResultBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before searching, so a break carries the id that failed; checks run
    // top to bottom and stop at the first gap.
    missingId: {
      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_result_char_1;
      ImageView ivResultChar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultChar1 == null) {
        break missingId;
      }

      id = R.id.iv_result_char_2;
      ImageView ivResultChar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultChar2 == null) {
        break missingId;
      }

      id = R.id.iv_room_1;
      ImageView ivRoom1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom1 == null) {
        break missingId;
      }

      id = R.id.iv_room_2;
      ImageView ivRoom2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom2 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_1;
      TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tv_result_2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tv_room_name_1;
      TextView tvRoomName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName1 == null) {
        break missingId;
      }

      id = R.id.tv_room_name_2;
      TextView tvRoomName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName2 == null) {
        break missingId;
      }

      id = R.id.tv_room_score_1;
      TextView tvRoomScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomScore1 == null) {
        break missingId;
      }

      // For example, if every view through tv_room_score_1 is found and tv_room_score_2 is absent,
      // the break leaves id at tv_room_score_2, the exception names it, and the four lookups after
      // it are skipped.
      id = R.id.tv_room_score_2;
      TextView tvRoomScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomScore2 == null) {
        break missingId;
      }

      id = R.id.tv_we_1;
      TextView tvWe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWe1 == null) {
        break missingId;
      }

      id = R.id.tv_we_2;
      TextView tvWe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWe2 == null) {
        break missingId;
      }

      id = R.id.view_room_bg_1;
      View viewRoomBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomBg1 == null) {
        break missingId;
      }

      id = R.id.view_room_bg_2;
      View viewRoomBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomBg2 == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups succeed, so no argument passed here is null.
      return new XlvsViewLiveBulletItemCrossRoomPkResultBinding((ConstraintLayout) rootView, ivCrown,
          ivResultChar1, ivResultChar2, ivRoom1, ivRoom2, tvResult, tvResult1, tvResult2,
          tvRoomName1, tvRoomName2, tvRoomScore1, tvRoomScore2, tvWe1, tvWe2, viewRoomBg1,
          viewRoomBg2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
