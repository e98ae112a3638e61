/*
 * Binds the xlvs_hy_fragment_search_music layout to five typed fields: an AppCompatEditText, a
 * close image, a cancel text, a SmartRefreshLayout and a SafeRecyclerView. Either inflate overload
 * inflates the layout and hands its root to bind, which looks up the five views in order and
 * builds the instance only if all of them exist. The root must be a ConstraintLayout, and getRoot
 * returns it.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class XlvsHyFragmentSearchMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as SafeRecyclerView, so rv_search_song must resolve to that class or a subclass; a view
   * of another class with this id fails at the assignment in bind.
   */
  @NonNull
  public final SafeRecyclerView rvSearchSong;

  @NonNull
  public final SmartRefreshLayout srlSearchMusic;

  @NonNull
  public final AppCompatTextView tvCancel;

  private XlvsHyFragmentSearchMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivClose,
      @NonNull SafeRecyclerView rvSearchSong, @NonNull SmartRefreshLayout srlSearchMusic,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.rvSearchSong = rvSearchSong;
    this.srlSearchMusic = srlSearchMusic;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the next step, so bind
    // always receives the layout root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_search_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentSearchMusicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves the block with id naming that view; for example, a layout
    // lacking only tv_cancel passes the four earlier checks and reports tv_cancel.
    missingId: {
      id = RoomResources.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.rv_search_song;
      SafeRecyclerView rvSearchSong = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchSong == null) {
        break missingId;
      }

      id = RoomResources.id.srl_search_music;
      SmartRefreshLayout srlSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchMusic == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All five views exist at this point; the cast of the root is the last check.
      return new XlvsHyFragmentSearchMusicBinding((ConstraintLayout) rootView, etInput, ivClose,
          rvSearchSong, srlSearchMusic, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
