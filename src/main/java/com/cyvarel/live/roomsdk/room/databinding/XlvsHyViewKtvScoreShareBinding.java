/*
 * Wraps a score-share layout whose ConstraintLayout root holds eleven required child views, and
 * gives each view a typed, non-null public field. Both inflate overloads end in bind. bind looks
 * each child up by resource id in a fixed order, then either builds the binding or throws with the
 * name of the first id it could not find. The fields are set once in the private constructor, so
 * the binding never queries the view tree again; callers read the fields directly.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewKtvScoreShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSingerAvatar;

  @NonNull
  public final ImageView ivHonorBg;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final WebImageView ivResultComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHonorTitle;

  @NonNull
  public final TextView tvResultComment;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final FilletWebImageView wivMainSinger;

  @NonNull
  public final WebImageView wivSubSinger;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after
   * every lookup has returned a non-null view.
   */
  private XlvsHyViewKtvScoreShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSingerAvatar, @NonNull ImageView ivHonorBg,
      @NonNull ImageView ivLevelBg, @NonNull WebImageView ivResultComment, @NonNull TextView tvDesc,
      @NonNull TextView tvHonorTitle, @NonNull TextView tvResultComment, @NonNull TextView tvScore,
      @NonNull TextView tvSongName, @NonNull FilletWebImageView wivMainSinger,
      @NonNull WebImageView wivSubSinger) {
    this.rootView = rootView;
    this.flSingerAvatar = flSingerAvatar;
    this.ivHonorBg = ivHonorBg;
    this.ivLevelBg = ivLevelBg;
    this.ivResultComment = ivResultComment;
    this.tvDesc = tvDesc;
    this.tvHonorTitle = tvHonorTitle;
    this.tvResultComment = tvResultComment;
    this.tvScore = tvScore;
    this.tvSongName = tvSongName;
    this.wivMainSinger = wivMainSinger;
    this.wivSubSinger = wivSubSinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewKtvScoreShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewKtvScoreShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent only supplies layout params here, and the
    // attach happens on the next lines. When attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_ktv_score_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewKtvScoreShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the failing resource,
    // which skips the constructor. Lookups stop at the first null: if both tvScore and
    // wivSubSinger were absent, the message would name tvScore, because it is checked earlier.
    missingId: {
      id = RoomResources.id.flSingerAvatar;
      FrameLayout flSingerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flSingerAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ivHonorBg;
      ImageView ivHonorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivLevelBg;
      ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivResultComment;
      WebImageView ivResultComment = ViewBindings.findChildViewById(rootView, id);
      if (ivResultComment == null) {
        break missingId;
      }

      id = RoomResources.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvHonorTitle;
      TextView tvHonorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvResultComment;
      TextView tvResultComment = ViewBindings.findChildViewById(rootView, id);
      if (tvResultComment == null) {
        break missingId;
      }

      id = RoomResources.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = RoomResources.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = RoomResources.id.wivMainSinger;
      FilletWebImageView wivMainSinger = ViewBindings.findChildViewById(rootView, id);
      if (wivMainSinger == null) {
        break missingId;
      }

      id = RoomResources.id.wivSubSinger;
      WebImageView wivSubSinger = ViewBindings.findChildViewById(rootView, id);
      if (wivSubSinger == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout; by
      // then all eleven children have already been found.
      return new XlvsHyViewKtvScoreShareBinding((ConstraintLayout) rootView, flSingerAvatar,
          ivHonorBg, ivLevelBg, ivResultComment, tvDesc, tvHonorTitle, tvResultComment, tvScore,
          tvSongName, wivMainSinger, wivSubSinger);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
