/*
 * Wraps a small layout that holds a music icon image and two text views for a singer and a song
 * name, all under a ConstraintLayout root. inflate produces the root, and bind resolves the three
 * children by id in that order. bind then returns the binding or throws with the name of the first
 * id not found. The fields are final and set once, so they keep pointing at the views found when
 * bind ran.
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

public final class XlvsHyViewKtvStatusIdleAtmosphereDanmuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivKtvIdleAtmosphereMusicIcon;

  @NonNull
  public final TextView tvKtvStatusIdleSinger;

  @NonNull
  public final TextView tvKtvStatusIdleSongName;

  private XlvsHyViewKtvStatusIdleAtmosphereDanmuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivKtvIdleAtmosphereMusicIcon,
      @NonNull TextView tvKtvStatusIdleSinger, @NonNull TextView tvKtvStatusIdleSongName) {
    this.rootView = rootView;
    this.ivKtvIdleAtmosphereMusicIcon = ivKtvIdleAtmosphereMusicIcon;
    this.tvKtvStatusIdleSinger = tvKtvStatusIdleSinger;
    this.tvKtvStatusIdleSongName = tvKtvStatusIdleSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewKtvStatusIdleAtmosphereDanmuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewKtvStatusIdleAtmosphereDanmuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The attach happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_ktv_status_idle_atmosphere_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewKtvStatusIdleAtmosphereDanmuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Breaking out of this block skips the constructor with id still set to the lookup that
    // failed. If only the song-name view is missing, the two earlier lookups pass and the message
    // names tv_ktv_status_idle_song_name.
    missingId: {
      id = RoomResources.id.iv_ktv_idle_atmosphere_music_icon;
      AppCompatImageView ivKtvIdleAtmosphereMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKtvIdleAtmosphereMusicIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_ktv_status_idle_singer;
      TextView tvKtvStatusIdleSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvKtvStatusIdleSinger == null) {
        break missingId;
      }

      id = RoomResources.id.tv_ktv_status_idle_song_name;
      TextView tvKtvStatusIdleSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvKtvStatusIdleSongName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new XlvsHyViewKtvStatusIdleAtmosphereDanmuBinding((ConstraintLayout) rootView,
          ivKtvIdleAtmosphereMusicIcon, tvKtvStatusIdleSinger, tvKtvStatusIdleSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
