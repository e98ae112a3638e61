/*
 * Binds the rank item layout's root to its score text and avatar image so callers reach them
 * through final fields. Both inflate overloads end in bind, which looks up each child by id and
 * builds the holder only once every lookup succeeds, so no holder exists with a missing view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemLiveRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRankScore;

  @NonNull
  public final FilletWebImageView wivAvatar;

  private XlvsHyItemLiveRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRankScore, @NonNull FilletWebImageView wivAvatar) {
    this.rootView = rootView;
    this.tvRankScore = tvRankScore;
    this.wivAvatar = wivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the inflated root rather than the
    // parent, which bind needs; when attachToParent is true the parent must be non-null for the
    // manual addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_live_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLiveRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so with both views absent the error
    // names tv_rank_score.
    missingId: {
      id = RoomResources.id.tv_rank_score;
      TextView tvRankScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankScore == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar;
      FilletWebImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new XlvsHyItemLiveRankBinding((ConstraintLayout) rootView, tvRankScore, wivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
