/*
 * Binds the twenty-one children of the xlvs_hy_view_ktv_status_singing_over layout, whose root is
 * a ConstraintLayout. The inflate overloads load the layout and pass its root to bind. bind looks
 * each child up by ID, in the same order the fields are declared. Only when every lookup succeeds
 * does bind call the private constructor, so a returned instance has all references non-null. A
 * missing child aborts binding with a NullPointerException carrying that child's resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * The private constructor means instances come only from bind, so holding one means every required
 * view was present.
 */
public final class XlvsHyViewKtvStatusSingingOverBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven ConstraintLayout fields from here to clSingMedal are nested layouts found beneath
   * the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clAvatarArea;

  @NonNull
  public final ConstraintLayout clDescArea;

  @NonNull
  public final ConstraintLayout clHonoraryTitle;

  @NonNull
  public final ConstraintLayout clKtvStatusResultShare;

  @NonNull
  public final ConstraintLayout clLeadSinger;

  @NonNull
  public final ConstraintLayout clOtherSinger;

  @NonNull
  public final ConstraintLayout clSingMedal;

  /**
   * FlowLayout comes from the com.nex3z.flowlayout library. The layout must declare that class or
   * a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final FlowLayout flAtmosphereArea;

  /**
   * ivLeadSinger and ivOtherSinger are typed as WebImageView, while their neighbouring background
   * fields are AppCompatImageView. Each lookup requires its matching class in the layout.
   */
  @NonNull
  public final WebImageView ivLeadSinger;

  @NonNull
  public final AppCompatImageView ivLeadSingerBg;

  @NonNull
  public final WebImageView ivOtherSinger;

  @NonNull
  public final AppCompatImageView ivOtherSingerBg;

  @NonNull
  public final AppCompatImageView ivSingResultLevelBg;

  /**
   * The fields from tvBtnShareToPost to tvSongName are typed as plain TextView, so only TextView
   * methods are available on them without a cast.
   */
  @NonNull
  public final TextView tvBtnShareToPost;

  @NonNull
  public final TextView tvHonoraryTitle;

  @NonNull
  public final TextView tvLeadSingerLabel;

  @NonNull
  public final TextView tvOtherSingerLabel;

  @NonNull
  public final TextView tvSingResultScore;

  @NonNull
  public final TextView tvSingResultScoreUnit;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSongName;

  /**
   * Only stores references. All null checks happen in bind before this runs.
   */
  private XlvsHyViewKtvStatusSingingOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatarArea, @NonNull ConstraintLayout clDescArea,
      @NonNull ConstraintLayout clHonoraryTitle,
      @NonNull ConstraintLayout clKtvStatusResultShare, @NonNull ConstraintLayout clLeadSinger,
      @NonNull ConstraintLayout clOtherSinger, @NonNull ConstraintLayout clSingMedal,
      @NonNull FlowLayout flAtmosphereArea, @NonNull WebImageView ivLeadSinger,
      @NonNull AppCompatImageView ivLeadSingerBg, @NonNull WebImageView ivOtherSinger,
      @NonNull AppCompatImageView ivOtherSingerBg,
      @NonNull AppCompatImageView ivSingResultLevelBg, @NonNull TextView tvBtnShareToPost,
      @NonNull TextView tvHonoraryTitle, @NonNull TextView tvLeadSingerLabel,
      @NonNull TextView tvOtherSingerLabel, @NonNull TextView tvSingResultScore,
      @NonNull TextView tvSingResultScoreUnit, @NonNull TextView tvSinger,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.clAvatarArea = clAvatarArea;
    this.clDescArea = clDescArea;
    this.clHonoraryTitle = clHonoraryTitle;
    this.clKtvStatusResultShare = clKtvStatusResultShare;
    this.clLeadSinger = clLeadSinger;
    this.clOtherSinger = clOtherSinger;
    this.clSingMedal = clSingMedal;
    this.flAtmosphereArea = flAtmosphereArea;
    this.ivLeadSinger = ivLeadSinger;
    this.ivLeadSingerBg = ivLeadSingerBg;
    this.ivOtherSinger = ivOtherSinger;
    this.ivOtherSingerBg = ivOtherSingerBg;
    this.ivSingResultLevelBg = ivSingResultLevelBg;
    this.tvBtnShareToPost = tvBtnShareToPost;
    this.tvHonoraryTitle = tvHonoraryTitle;
    this.tvLeadSingerLabel = tvLeadSingerLabel;
    this.tvOtherSingerLabel = tvOtherSingerLabel;
    this.tvSingResultScore = tvSingResultScore;
    this.tvSingResultScoreUnit = tvSingResultScoreUnit;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, narrowing ViewBinding's View return so callers can use layout
    // methods directly.
    return rootView;
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent-derived LayoutParams and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still derives LayoutParams from parent when one is
    // given, but returns the new root, which is what bind needs.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_ktv_status_singing_over, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingOverBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of this block, id
    // names exactly the view that failed.
    missingId: {
      id = RoomResources.id.cl_avatar_area;
      ConstraintLayout clAvatarArea = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarArea == null) {
        break missingId;
      }

      id = RoomResources.id.cl_desc_area;
      ConstraintLayout clDescArea = ViewBindings.findChildViewById(rootView, id);
      if (clDescArea == null) {
        break missingId;
      }

      id = RoomResources.id.cl_honorary_title;
      ConstraintLayout clHonoraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (clHonoraryTitle == null) {
        break missingId;
      }

      id = RoomResources.id.cl_ktv_status_result_share;
      ConstraintLayout clKtvStatusResultShare = ViewBindings.findChildViewById(rootView, id);
      if (clKtvStatusResultShare == null) {
        break missingId;
      }

      id = RoomResources.id.cl_lead_singer;
      ConstraintLayout clLeadSinger = ViewBindings.findChildViewById(rootView, id);
      if (clLeadSinger == null) {
        break missingId;
      }

      id = RoomResources.id.cl_other_singer;
      ConstraintLayout clOtherSinger = ViewBindings.findChildViewById(rootView, id);
      if (clOtherSinger == null) {
        break missingId;
      }

      id = RoomResources.id.cl_sing_medal;
      ConstraintLayout clSingMedal = ViewBindings.findChildViewById(rootView, id);
      if (clSingMedal == null) {
        break missingId;
      }

      id = RoomResources.id.fl_atmosphere_area;
      // findChildViewById looks only under rootView's children. Its generic result is cast at this
      // assignment, so a view with this ID but a different class throws ClassCastException instead
      // of reaching the error path.
      FlowLayout flAtmosphereArea = ViewBindings.findChildViewById(rootView, id);
      if (flAtmosphereArea == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lead_singer;
      WebImageView ivLeadSinger = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadSinger == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lead_singer_bg;
      AppCompatImageView ivLeadSingerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadSingerBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_other_singer;
      WebImageView ivOtherSinger = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSinger == null) {
        break missingId;
      }

      id = RoomResources.id.iv_other_singer_bg;
      AppCompatImageView ivOtherSingerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSingerBg == null) {
        break missingId;
      }

      // Example: if the first twelve lookups succeed and iv_sing_result_level_bg is absent, the
      // break leaves id at that resource. The message names it, and the eight lookups after it are
      // never attempted.
      id = RoomResources.id.iv_sing_result_level_bg;
      AppCompatImageView ivSingResultLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSingResultLevelBg == null) {
        break missingId;
      }

      id = RoomResources.id.tvBtnShareToPost;
      TextView tvBtnShareToPost = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShareToPost == null) {
        break missingId;
      }

      id = RoomResources.id.tv_honorary_title;
      TextView tvHonoraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHonoraryTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_lead_singer_label;
      TextView tvLeadSingerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadSingerLabel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_other_singer_label;
      TextView tvOtherSingerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSingerLabel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_sing_result_score;
      TextView tvSingResultScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSingResultScore == null) {
        break missingId;
      }

      id = RoomResources.id.tv_sing_result_score_unit;
      TextView tvSingResultScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSingResultScoreUnit == null) {
        break missingId;
      }

      id = RoomResources.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = RoomResources.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here
      // even after all twenty-one children were found.
      return new XlvsHyViewKtvStatusSingingOverBinding((ConstraintLayout) rootView, clAvatarArea,
          clDescArea, clHonoraryTitle, clKtvStatusResultShare, clLeadSinger, clOtherSinger,
          clSingMedal, flAtmosphereArea, ivLeadSinger, ivLeadSingerBg, ivOtherSinger,
          ivOtherSingerBg, ivSingResultLevelBg, tvBtnShareToPost, tvHonoraryTitle,
          tvLeadSingerLabel, tvOtherSingerLabel, tvSingResultScore, tvSingResultScoreUnit, tvSinger,
          tvSongName);
    }
    // Reached only through a break. getResourceName expands the integer id into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
