/*
 * Wraps the idle-status layout: a DriftBottleDanmuLayout, a progress bar for loading hot songs and
 * a title text, all under a ConstraintLayout root. inflate hands the inflated root to bind, which
 * looks the three children up by id in order. bind builds the binding only when all three are
 * present and otherwise throws with the name of the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.DriftBottleDanmuLayout;

public final class XlvsHyViewKtvStatusIdleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DriftBottleDanmuLayout ktvStatusIdleAtmosphere;

  @NonNull
  public final ProgressBar pbLoadingHotSongs;

  @NonNull
  public final TextView tvKtvIdleTitle;

  private XlvsHyViewKtvStatusIdleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DriftBottleDanmuLayout ktvStatusIdleAtmosphere,
      @NonNull ProgressBar pbLoadingHotSongs, @NonNull TextView tvKtvIdleTitle) {
    this.rootView = rootView;
    this.ktvStatusIdleAtmosphere = ktvStatusIdleAtmosphere;
    this.pbLoadingHotSongs = pbLoadingHotSongs;
    this.tvKtvIdleTitle = tvKtvIdleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewKtvStatusIdleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewKtvStatusIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the attach is done explicitly below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_ktv_status_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewKtvStatusIdleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null lookup breaks out with id still naming that view. If ktv_status_idle_atmosphere is
    // missing, the other two are never looked up and the message names it.
    missingId: {
      id = RoomResources.id.ktv_status_idle_atmosphere;
      // findChildViewById is generic, so the type comes from this assignment; a view of another
      // class under this id throws ClassCastException here rather than returning null.
      DriftBottleDanmuLayout ktvStatusIdleAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ktvStatusIdleAtmosphere == null) {
        break missingId;
      }

      id = RoomResources.id.pb_loading_hot_songs;
      ProgressBar pbLoadingHotSongs = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingHotSongs == null) {
        break missingId;
      }

      id = RoomResources.id.tv_ktv_idle_title;
      TextView tvKtvIdleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKtvIdleTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new XlvsHyViewKtvStatusIdleBinding((ConstraintLayout) rootView,
          ktvStatusIdleAtmosphere, pbLoadingHotSongs, tvKtvIdleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
