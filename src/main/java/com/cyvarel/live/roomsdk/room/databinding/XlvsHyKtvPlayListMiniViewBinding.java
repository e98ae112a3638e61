/*
 * Wraps an inflated play-list mini view in a holder of typed references to its ConstraintLayout
 * root and six child views. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and throws NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set. The root must be a ConstraintLayout, or the final cast throws
 * ClassCastException.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * A view binding class for the layout file xlvs_hy_ktv_play_list_mini_view.
 */
public final class XlvsHyKtvPlayListMiniViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayList;

  @NonNull
  public final ImageView ivPlayList;

  @NonNull
  public final ImageView ivSelectSong;

  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvNextSongInfo;

  @NonNull
  public final TextView tvSelectedSongs;

  private XlvsHyKtvPlayListMiniViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayList, @NonNull ImageView ivPlayList,
      @NonNull ImageView ivSelectSong, @NonNull ImageView tvArrow,
      @NonNull TextView tvNextSongInfo, @NonNull TextView tvSelectedSongs) {
    this.rootView = rootView;
    this.clPlayList = clPlayList;
    this.ivPlayList = ivPlayList;
    this.ivSelectSong = ivSelectSong;
    this.tvArrow = tvArrow;
    this.tvNextSongInfo = tvNextSongInfo;
    this.tvSelectedSongs = tvSelectedSongs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static XlvsHyKtvPlayListMiniViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root; with attach
   * true, LayoutInflater would return the parent instead. The parent is still used to build layout
   * params. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static XlvsHyKtvPlayListMiniViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_ktv_play_list_mini_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView but
   * not rootView itself. Example: if clPlayList, ivPlayList and ivSelectSong are found but tvArrow
   * is not, the break leaves id at RoomResources.id.tvArrow and the exception names that resource;
   * the later ids are never checked.
   */
  @NonNull
  public static XlvsHyKtvPlayListMiniViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = RoomResources.id.clPlayList;
      ConstraintLayout clPlayList = ViewBindings.findChildViewById(rootView, id);
      if (clPlayList == null) {
        break missingId;
      }

      id = RoomResources.id.ivPlayList;
      ImageView ivPlayList = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayList == null) {
        break missingId;
      }

      id = RoomResources.id.ivSelectSong;
      ImageView ivSelectSong = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSong == null) {
        break missingId;
      }

      id = RoomResources.id.tvArrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = RoomResources.id.tvNextSongInfo;
      TextView tvNextSongInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSongInfo == null) {
        break missingId;
      }

      id = RoomResources.id.tvSelectedSongs;
      TextView tvSelectedSongs = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSongs == null) {
        break missingId;
      }

      return new XlvsHyKtvPlayListMiniViewBinding((ConstraintLayout) rootView, clPlayList,
          ivPlayList, ivSelectSong, tvArrow, tvNextSongInfo, tvSelectedSongs);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
