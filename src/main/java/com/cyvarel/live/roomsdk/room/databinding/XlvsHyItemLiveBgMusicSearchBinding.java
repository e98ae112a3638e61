/*
 * Binds a background music search result row: root ConstraintLayout, a play icon, author and name
 * text, and a nested downloading block. Inflation reads
 * RoomResources.layout.xlvs_hy_item_live_bg_music_search and ends in bind. bind resolves the
 * children in order; for pb_song_downloading, it finds the included view and then hands it to
 * XlvsHyItemLiveBgMusicSearchDownloadingBinding.bind, which validates that subtree itself. The
 * result exposes the inner binding rather than a raw view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemLiveBgMusicSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivSongPlay;

  /**
   * A whole sub-binding, so callers reach its progress bar through pbSongDownloading.progressBar
   * rather than through another lookup.
   */
  @NonNull
  public final XlvsHyItemLiveBgMusicSearchDownloadingBinding pbSongDownloading;

  @NonNull
  public final AppCompatTextView tvSongAuthor;

  @NonNull
  public final AppCompatTextView tvSongName;

  private XlvsHyItemLiveBgMusicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivSongPlay,
      @NonNull XlvsHyItemLiveBgMusicSearchDownloadingBinding pbSongDownloading,
      @NonNull AppCompatTextView tvSongAuthor, @NonNull AppCompatTextView tvSongName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivSongPlay = ivSongPlay;
    this.pbSongDownloading = pbSongDownloading;
    this.tvSongAuthor = tvSongAuthor;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemLiveBgMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false so root is this row's ConstraintLayout, then attaches manually.
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static XlvsHyItemLiveBgMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_live_bg_music_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLiveBgMusicSearchBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    missingId: {
      // Casting first means a non-ConstraintLayout root fails with ClassCastException before any
      // child is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.iv_song_play;
      AppCompatImageView ivSongPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSongPlay == null) {
        break missingId;
      }

      id = RoomResources.id.pb_song_downloading;
      // Fetched as a plain View because only the nested bind needs its concrete type.
      View pbSongDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pbSongDownloading == null) {
        break missingId;
      }
      // The nested bind can throw on its own, for example a NullPointerException naming
      // progressBar, or a ClassCastException if the included root is not a ConstraintLayout.
      // Either propagates out of this bind before the author and name lookups run.
      XlvsHyItemLiveBgMusicSearchDownloadingBinding binding_pbSongDownloading = XlvsHyItemLiveBgMusicSearchDownloadingBinding.bind(pbSongDownloading);

      id = RoomResources.id.tv_song_author;
      AppCompatTextView tvSongAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvSongAuthor == null) {
        break missingId;
      }

      id = RoomResources.id.tv_song_name;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      return new XlvsHyItemLiveBgMusicSearchBinding((ConstraintLayout) rootView, clRoot, ivSongPlay,
          binding_pbSongDownloading, tvSongAuthor, tvSongName);
    }
    // A break from this block means one of the four direct lookups failed. Failures inside the
    // nested bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
