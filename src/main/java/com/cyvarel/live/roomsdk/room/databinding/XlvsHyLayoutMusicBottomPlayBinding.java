/*
 * Binds a music playback bar whose root is a LinearLayout, holding album, play and volume images,
 * a seek bar for play position and three text views. inflate builds the view tree, optionally adds
 * it to a parent and hands it to bind. bind resolves seven child views by id in declaration order.
 * The binding is created only after all seven lookups succeed; the first failure aborts with an
 * exception naming that id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutMusicBottomPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; the seven public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivPlayBtn;

  @NonNull
  public final AppCompatImageView ivVolumeBtn;

  @NonNull
  public final SeekBar seekPlay;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvPlayTime;

  private XlvsHyLayoutMusicBottomPlayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAlbum, @NonNull AppCompatImageView ivPlayBtn,
      @NonNull AppCompatImageView ivVolumeBtn, @NonNull SeekBar seekPlay,
      @NonNull AppCompatTextView tvDuration, @NonNull TextView tvMusicName,
      @NonNull AppCompatTextView tvPlayTime) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivPlayBtn = ivPlayBtn;
    this.ivVolumeBtn = ivVolumeBtn;
    this.seekPlay = seekPlay;
    this.tvDuration = tvDuration;
    this.tvMusicName = tvMusicName;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutMusicBottomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutMusicBottomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. If attachToParent
    // is true and parent is null, the call fails at addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_music_bottom_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutMusicBottomPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null when nothing matches.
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

      id = RoomResources.id.ivVolumeBtn;
      AppCompatImageView ivVolumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeBtn == null) {
        break missingId;
      }

      id = RoomResources.id.seekPlay;
      SeekBar seekPlay = ViewBindings.findChildViewById(rootView, id);
      if (seekPlay == null) {
        break missingId;
      }

      id = RoomResources.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = RoomResources.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // This is the last lookup. If only tvPlayTime is absent, id ends as tvPlayTime and the six
      // views found before it are dropped.
      id = RoomResources.id.tvPlayTime;
      AppCompatTextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a missing view is reported before a
      // non-LinearLayout root throws ClassCastException.
      return new XlvsHyLayoutMusicBottomPlayBinding((LinearLayout) rootView, ivAlbum, ivPlayBtn,
          ivVolumeBtn, seekPlay, tvDuration, tvMusicName, tvPlayTime);
    }
    // getResourceName gives the package-qualified name of id, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
