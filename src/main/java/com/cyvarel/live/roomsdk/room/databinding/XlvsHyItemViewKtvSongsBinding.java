/*
 * Binds the KTV songs item layout: a ConstraintLayout root with six required children held as
 * public final fields. inflate creates the view, optionally attaches it, and hands it to bind.
 * bind looks the children up by ID in declaration order and either throws with the first missing
 * ID's name or returns a binding holding the root and all six.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemViewKtvSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRightBtn;

  @NonNull
  public final TextView tvBtnSelectSong;

  @NonNull
  public final TextView tvSongArtist;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongPreLoadPercent;

  @NonNull
  public final WebImageView wivCover;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded.
   */
  private XlvsHyItemViewKtvSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRightBtn, @NonNull TextView tvBtnSelectSong,
      @NonNull TextView tvSongArtist, @NonNull TextView tvSongName,
      @NonNull TextView tvSongPreLoadPercent, @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.clRightBtn = clRightBtn;
    this.tvBtnSelectSong = tvBtnSelectSong;
    this.tvSongArtist = tvSongArtist;
    this.tvSongName = tvSongName;
    this.tvSongPreLoadPercent = tvSongPreLoadPercent;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemViewKtvSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemViewKtvSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true also adds the view and requires a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_view_ktv_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemViewKtvSongsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the first missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting: with clRightBtn and tvBtnSelectSong present but
      // tvSongArtist missing, the message names tvSongArtist and the last three IDs go unchecked.
      id = RoomResources.id.clRightBtn;
      // A child found under this ID but of another class fails with ClassCastException at the
      // assignment, not with the missing-view message.
      ConstraintLayout clRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (clRightBtn == null) {
        break missingId;
      }

      id = RoomResources.id.tvBtnSelectSong;
      TextView tvBtnSelectSong = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSelectSong == null) {
        break missingId;
      }

      id = RoomResources.id.tvSongArtist;
      TextView tvSongArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvSongArtist == null) {
        break missingId;
      }

      id = RoomResources.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = RoomResources.id.tvSongPreLoadPercent;
      TextView tvSongPreLoadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSongPreLoadPercent == null) {
        break missingId;
      }

      id = RoomResources.id.wivCover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // Casting the root here means bind rejects a non-ConstraintLayout root with
      // ClassCastException, and only once all six children were found.
      return new XlvsHyItemViewKtvSongsBinding((ConstraintLayout) rootView, clRightBtn,
          tvBtnSelectSong, tvSongArtist, tvSongName, tvSongPreLoadPercent, wivCover);
    }
    // getResourceName maps the saved ID to a package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
