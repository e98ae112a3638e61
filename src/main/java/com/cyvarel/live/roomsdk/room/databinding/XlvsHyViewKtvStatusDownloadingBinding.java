/*
 * Wraps the downloading-status layout and gives typed fields for a lead-singer image, a singer
 * background, a progress bar and a description text under a ConstraintLayout root. inflate creates
 * the root and passes it to bind. bind resolves the four children by id in declaration order, then
 * returns the binding or throws on the first one absent. The iv_lead_singer and iv_singer_bg ids
 * are the same ones the singing-before binding looks up, with the same view types.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewKtvStatusDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivLeadSinger;

  @NonNull
  public final AppCompatImageView ivSingerBg;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final TextView tvDownloadingDesc;

  private XlvsHyViewKtvStatusDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivLeadSinger, @NonNull AppCompatImageView ivSingerBg,
      @NonNull ProgressBar pbDownloading, @NonNull TextView tvDownloadingDesc) {
    this.rootView = rootView;
    this.ivLeadSinger = ivLeadSinger;
    this.ivSingerBg = ivSingerBg;
    this.pbDownloading = pbDownloading;
    this.tvDownloadingDesc = tvDownloadingDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewKtvStatusDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewKtvStatusDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always leaves attaching off, and the attach is done explicitly below;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_ktv_status_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewKtvStatusDownloadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null lookup leaves id naming that view and jumps past the constructor. With pb_downloading
    // missing, the first two lookups succeed and the exception reports pb_downloading.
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

      id = RoomResources.id.pb_downloading;
      ProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloading == null) {
        break missingId;
      }

      id = RoomResources.id.tv_downloading_desc;
      TextView tvDownloadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingDesc == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new XlvsHyViewKtvStatusDownloadingBinding((ConstraintLayout) rootView, ivLeadSinger,
          ivSingerBg, pbDownloading, tvDownloadingDesc);
    }
    // The id is turned into its resource name for the message; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
