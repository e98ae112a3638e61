/*
 * Binds the views of the music float top layout to typed fields. inflate builds the view tree from
 * the layout resource, adds it to a parent only when asked, and passes the root to bind. bind
 * looks up the album container, the album image and the music text under that root. It throws if
 * any of the three is absent, so a binding is only built once every field has a view.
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

public final class XlvsHyLayoutMusicFloatPlayTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFloatAlbum;

  @NonNull
  public final AppCompatImageView ivFloatAlbum;

  @NonNull
  public final TextView tvMusic;

  private XlvsHyLayoutMusicFloatPlayTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatAlbum, @NonNull AppCompatImageView ivFloatAlbum,
      @NonNull TextView tvMusic) {
    this.rootView = rootView;
    this.clFloatAlbum = clFloatAlbum;
    this.ivFloatAlbum = ivFloatAlbum;
    this.tvMusic = tvMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutMusicFloatPlayTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root takes no layout params from a container
    // and is left detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutMusicFloatPlayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params without
    // attaching it; the one attach happens in addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_music_float_play_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutMusicFloatPlayTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break id holds the first missing
    // view; the lookups run in field order, and that order decides which name an error reports.
    missingId: {
      id = RoomResources.id.clFloatAlbum;
      ConstraintLayout clFloatAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clFloatAlbum == null) {
        break missingId;
      }

      id = RoomResources.id.ivFloatAlbum;
      AppCompatImageView ivFloatAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAlbum == null) {
        break missingId;
      }

      id = RoomResources.id.tvMusic;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new XlvsHyLayoutMusicFloatPlayTopBinding((ConstraintLayout) rootView, clFloatAlbum,
          ivFloatAlbum, tvMusic);
    }
    // getResourceName turns the numeric ID into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
