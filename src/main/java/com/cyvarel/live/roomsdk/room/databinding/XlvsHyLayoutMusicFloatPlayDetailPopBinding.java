/*
 * Binds the detail popup of a floating music player whose root is a ConstraintLayout and exposes
 * two nested containers, six image views, a volume seek bar and a music name text view. Either
 * inflate overload inflates the popup layout and passes the result to bind, and bind alone can
 * wrap a view inflated elsewhere. bind resolves ten required views in declaration order and stops
 * at the first absent one, throwing an exception with its resource name. The private constructor
 * is reached only after all ten are found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutMusicFloatPlayDetailPopBinding implements ViewBinding {
  /**
   * The root passed to bind after a cast. getRoot returns it, and the ten public fields are
   * descendants found within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvFloatPlayBottom;

  @NonNull
  public final ConstraintLayout cvFloatPlayView;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivPlayBtn;

  @NonNull
  public final AppCompatImageView ivPlayList;

  @NonNull
  public final AppCompatImageView ivPlayNext;

  @NonNull
  public final AppCompatImageView ivVolumeBtn;

  @NonNull
  public final AppCompatImageView ivZoom;

  @NonNull
  public final SeekBar seekVolume;

  @NonNull
  public final TextView tvMusicName;

  private XlvsHyLayoutMusicFloatPlayDetailPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvFloatPlayBottom, @NonNull ConstraintLayout cvFloatPlayView,
      @NonNull AppCompatImageView ivAlbum, @NonNull AppCompatImageView ivPlayBtn,
      @NonNull AppCompatImageView ivPlayList, @NonNull AppCompatImageView ivPlayNext,
      @NonNull AppCompatImageView ivVolumeBtn, @NonNull AppCompatImageView ivZoom,
      @NonNull SeekBar seekVolume, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.cvFloatPlayBottom = cvFloatPlayBottom;
    this.cvFloatPlayView = cvFloatPlayView;
    this.ivAlbum = ivAlbum;
    this.ivPlayBtn = ivPlayBtn;
    this.ivPlayList = ivPlayList;
    this.ivPlayNext = ivPlayNext;
    this.ivVolumeBtn = ivVolumeBtn;
    this.ivZoom = ivZoom;
    this.seekVolume = seekVolume;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutMusicFloatPlayDetailPopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutMusicFloatPlayDetailPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used for layout params only. addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_music_float_play_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutMusicFloatPlayDetailPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If cvFloatPlayBottom is present but cvFloatPlayView is
      // absent, the block exits at the second check with id set to cvFloatPlayView.
      id = RoomResources.id.cvFloatPlayBottom;
      ConstraintLayout cvFloatPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvFloatPlayBottom == null) {
        break missingId;
      }

      id = RoomResources.id.cvFloatPlayView;
      ConstraintLayout cvFloatPlayView = ViewBindings.findChildViewById(rootView, id);
      if (cvFloatPlayView == null) {
        break missingId;
      }

      id = RoomResources.id.ivAlbum;
      AppCompatImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = RoomResources.id.ivPlayBtn;
      AppCompatImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = RoomResources.id.ivPlayList;
      AppCompatImageView ivPlayList = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayList == null) {
        break missingId;
      }

      id = RoomResources.id.ivPlayNext;
      AppCompatImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = RoomResources.id.ivVolumeBtn;
      AppCompatImageView ivVolumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeBtn == null) {
        break missingId;
      }

      id = RoomResources.id.ivZoom;
      AppCompatImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      // findChildViewById returns its result as the requested type, so a view of another type with
      // this id fails with ClassCastException at this assignment.
      id = RoomResources.id.seekVolume;
      SeekBar seekVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekVolume == null) {
        break missingId;
      }

      id = RoomResources.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The cast happens after all ten lookups, so a missing view is reported before a root of the
      // wrong type.
      return new XlvsHyLayoutMusicFloatPlayDetailPopBinding((ConstraintLayout) rootView,
          cvFloatPlayBottom, cvFloatPlayView, ivAlbum, ivPlayBtn, ivPlayList, ivPlayNext,
          ivVolumeBtn, ivZoom, seekVolume, tvMusicName);
    }
    // Reached only through a break, so id always holds the id of the one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // If ivZoom were absent, the message would be the fixed prefix followed by the qualified
    // resource name ending in id/ivZoom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
