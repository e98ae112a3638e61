/*
 * Inflates or wraps the downloaded-music fragment layout and resolves six child views by id,
 * including a SafeRecyclerView and the SmartRefreshLayout, into public final fields. Both inflate
 * overloads end in bind, which checks every required child before calling the private constructor.
 * A successful result therefore never holds a null view reference, and its root is always a
 * ConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class XlvsHyFragmentDownloadedMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeRecyclerView rvDownloadedSong;

  @NonNull
  public final SmartRefreshLayout srlDownloadedMusic;

  @NonNull
  public final AppCompatTextView tvAnchor1;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final AppCompatTextView tvLocalMusicNum;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  private XlvsHyFragmentDownloadedMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeRecyclerView rvDownloadedSong,
      @NonNull SmartRefreshLayout srlDownloadedMusic, @NonNull AppCompatTextView tvAnchor1,
      @NonNull AppCompatTextView tvInput, @NonNull AppCompatTextView tvLocalMusicNum,
      @NonNull AppCompatTextView tvTitleDesc) {
    this.rootView = rootView;
    this.rvDownloadedSong = rvDownloadedSong;
    this.srlDownloadedMusic = srlDownloadedMusic;
    this.tvAnchor1 = tvAnchor1;
    this.tvInput = tvInput;
    this.tvLocalMusicNum = tvLocalMusicNum;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentDownloadedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentDownloadedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root afterwards when asked, so bind
    // searches the inflated root and not the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_downloaded_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentDownloadedMusicBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, and the first null result breaks out, so later views are
    // never searched; if tv_input is missing, tv_local_music_num and tv_title_desc are not looked
    // up.
    missingId: {
      id = RoomResources.id.rv_downloaded_song;
      SafeRecyclerView rvDownloadedSong = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadedSong == null) {
        break missingId;
      }

      id = RoomResources.id.srl_downloaded_music;
      SmartRefreshLayout srlDownloadedMusic = ViewBindings.findChildViewById(rootView, id);
      if (srlDownloadedMusic == null) {
        break missingId;
      }

      id = RoomResources.id.tv_anchor_1;
      AppCompatTextView tvAnchor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = RoomResources.id.tv_local_music_num;
      AppCompatTextView tvLocalMusicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalMusicNum == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title_desc;
      AppCompatTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root isn't a ConstraintLayout; it runs
      // only after all six children are found.
      return new XlvsHyFragmentDownloadedMusicBinding((ConstraintLayout) rootView,
          rvDownloadedSong, srlDownloadedMusic, tvAnchor1, tvInput, tvLocalMusicNum, tvTitleDesc);
    }
    // Only a break reaches here, so id names the first view that was not found, and its resource
    // name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
