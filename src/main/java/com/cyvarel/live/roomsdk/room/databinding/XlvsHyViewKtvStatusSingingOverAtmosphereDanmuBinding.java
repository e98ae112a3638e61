/*
 * Binds the five children of the xlvs_hy_view_ktv_status_singing_over_atmosphere_danmu layout
 * under a ConstraintLayout root. inflate reads the layout and hands the root to bind, which finds
 * each child by ID in declaration order. bind builds the holder only when all five are present.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewKtvStatusSingingOverAtmosphereDanmuBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found beneath the root. The lookup excludes the root itself, so
   * this is never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRootComment;

  @NonNull
  public final AppCompatImageView ivKtvOverAtmosphereEmoji;

  @NonNull
  public final TextView tvKtvStatusIdleSongName;

  /**
   * viewGapBottom and viewGapRight are plain View fields, so only View methods apply without a
   * cast.
   */
  @NonNull
  public final View viewGapBottom;

  @NonNull
  public final View viewGapRight;

  private XlvsHyViewKtvStatusSingingOverAtmosphereDanmuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootComment,
      @NonNull AppCompatImageView ivKtvOverAtmosphereEmoji,
      @NonNull TextView tvKtvStatusIdleSongName, @NonNull View viewGapBottom,
      @NonNull View viewGapRight) {
    this.rootView = rootView;
    this.clRootComment = clRootComment;
    this.ivKtvOverAtmosphereEmoji = ivKtvOverAtmosphereEmoji;
    this.tvKtvStatusIdleSongName = tvKtvStatusIdleSongName;
    this.viewGapBottom = viewGapBottom;
    this.viewGapRight = viewGapRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingOverAtmosphereDanmuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingOverAtmosphereDanmuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_ktv_status_singing_over_atmosphere_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingOverAtmosphereDanmuBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with both
    // view_gap_bottom and view_gap_right absent, only view_gap_bottom is reported.
    missingId: {
      id = RoomResources.id.cl_root_comment;
      ConstraintLayout clRootComment = ViewBindings.findChildViewById(rootView, id);
      if (clRootComment == null) {
        break missingId;
      }

      id = RoomResources.id.iv_ktv_over_atmosphere_emoji;
      // The lookup's generic result is cast at this assignment, so the view declared under this ID
      // must be an AppCompatImageView or a subclass.
      AppCompatImageView ivKtvOverAtmosphereEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivKtvOverAtmosphereEmoji == null) {
        break missingId;
      }

      id = RoomResources.id.tv_ktv_status_idle_song_name;
      TextView tvKtvStatusIdleSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvKtvStatusIdleSongName == null) {
        break missingId;
      }

      id = RoomResources.id.view_gap_bottom;
      View viewGapBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewGapBottom == null) {
        break missingId;
      }

      id = RoomResources.id.view_gap_right;
      View viewGapRight = ViewBindings.findChildViewById(rootView, id);
      if (viewGapRight == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new XlvsHyViewKtvStatusSingingOverAtmosphereDanmuBinding((ConstraintLayout) rootView,
          clRootComment, ivKtvOverAtmosphereEmoji, tvKtvStatusIdleSongName, viewGapBottom,
          viewGapRight);
    }
    // Reached only via a break. id then holds the last ID searched, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
