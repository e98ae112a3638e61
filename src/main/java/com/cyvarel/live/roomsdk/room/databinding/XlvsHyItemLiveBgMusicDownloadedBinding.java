/*
 * Binds a downloaded-track row in the background music list: the root ConstraintLayout, two image
 * buttons, a delete label and three text fields. Inflation reads
 * RoomResources.layout.xlvs_hy_item_live_bg_music_downloaded and always goes through bind. bind
 * casts the root first, then resolves six children in order. It throws naming the first absent ID,
 * so a returned binding has every field non-null. clRoot and getRoot() refer to the same view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemLiveBgMusicDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view again under the layout's own ID name; assigning to it changes nothing,
   * since both fields are final and point to one object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivSongMore;

  @NonNull
  public final AppCompatImageView ivSongPlay;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvSongAuthor;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Private, so instances come only from bind, which supplies the root twice, as rootView and
   * clRoot.
   */
  private XlvsHyItemLiveBgMusicDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivSongMore,
      @NonNull AppCompatImageView ivSongPlay, @NonNull TextView tvDelete,
      @NonNull AppCompatTextView tvOrderNum, @NonNull AppCompatTextView tvSongAuthor,
      @NonNull AppCompatTextView tvSongName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivSongMore = ivSongMore;
    this.ivSongPlay = ivSongPlay;
    this.tvDelete = tvDelete;
    this.tvOrderNum = tvOrderNum;
    this.tvSongAuthor = tvSongAuthor;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemLiveBgMusicDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and attaches by hand, so root stays the row's ConstraintLayout. A
   * null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static XlvsHyItemLiveBgMusicDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_live_bg_music_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLiveBgMusicDownloadedBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    missingId: {
      // The root itself fills clRoot, and the cast runs before any lookup. A root of another type
      // therefore fails with ClassCastException before any missing-ID check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run top to bottom, so when several views are missing, only the earliest is
      // reported. If tv_delete and tv_song_name are both missing, the message names tv_delete.
      id = RoomResources.id.iv_song_more;
      AppCompatImageView ivSongMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSongMore == null) {
        break missingId;
      }

      id = RoomResources.id.iv_song_play;
      AppCompatImageView ivSongPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSongPlay == null) {
        break missingId;
      }

      id = RoomResources.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = RoomResources.id.tv_order_num;
      AppCompatTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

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

      return new XlvsHyItemLiveBgMusicDownloadedBinding((ConstraintLayout) rootView, clRoot,
          ivSongMore, ivSongPlay, tvDelete, tvOrderNum, tvSongAuthor, tvSongName);
    }
    // The catch-all exit for every break above. The ID left in id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
