/*
 * Wraps the singing-before status layout: a lead-singer image, a singer background, and countdown,
 * description and song-name texts, all under a ConstraintLayout root. inflate passes its root to
 * bind, which resolves the five children by id in order. bind then returns the binding or throws
 * with the name of the first id absent. iv_lead_singer and iv_singer_bg are the same ids, with the
 * same view types, that the downloading binding resolves.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewKtvStatusSingingBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivLeadSinger;

  @NonNull
  public final AppCompatImageView ivSingerBg;

  @NonNull
  public final TextView tvSingingBeforeCountdown;

  @NonNull
  public final TextView tvSingingBeforeDesc;

  @NonNull
  public final TextView tvSingingBeforeSongName;

  private XlvsHyViewKtvStatusSingingBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivLeadSinger, @NonNull AppCompatImageView ivSingerBg,
      @NonNull TextView tvSingingBeforeCountdown, @NonNull TextView tvSingingBeforeDesc,
      @NonNull TextView tvSingingBeforeSongName) {
    this.rootView = rootView;
    this.ivLeadSinger = ivLeadSinger;
    this.ivSingerBg = ivSingerBg;
    this.tvSingingBeforeCountdown = tvSingingBeforeCountdown;
    this.tvSingingBeforeDesc = tvSingingBeforeDesc;
    this.tvSingingBeforeSongName = tvSingingBeforeSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach is done explicitly below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_ktv_status_singing_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingBeforeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each null breaks out with id set to the view that failed, which skips the constructor. If
    // the countdown text is missing, ivLeadSinger and ivSingerBg are found first and the message
    // names tv_singing_before_countdown.
    missingId: {
      id = RoomResources.id.iv_lead_singer;
      WebImageView ivLeadSinger = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadSinger == null) {
        break missingId;
      }

      id = RoomResources.id.iv_singer_bg;
      AppCompatImageView ivSingerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerBg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_singing_before_countdown;
      TextView tvSingingBeforeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvSingingBeforeCountdown == null) {
        break missingId;
      }

      id = RoomResources.id.tv_singing_before_desc;
      TextView tvSingingBeforeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSingingBeforeDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_singing_before_song_name;
      TextView tvSingingBeforeSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingingBeforeSongName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new XlvsHyViewKtvStatusSingingBeforeBinding((ConstraintLayout) rootView, ivLeadSinger,
          ivSingerBg, tvSingingBeforeCountdown, tvSingingBeforeDesc, tvSingingBeforeSongName);
    }
    // An id these resources cannot name throws Resources.NotFoundException here instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
