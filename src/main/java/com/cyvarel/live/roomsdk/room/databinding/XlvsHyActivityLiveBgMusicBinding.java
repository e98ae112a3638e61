/*
 * Maps the background music screen's layout, with a ConstraintLayout root, onto typed references
 * to a bottom player view, a fragment container, a back icon and a title text. inflate loads the
 * layout detached, optionally adds it to the parent, then defers to bind. bind resolves the four
 * children in field order and either returns a fully populated instance or throws with the name of
 * the first id it could not find.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.music.BottomMusicPlayerView;

public final class XlvsHyActivityLiveBgMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomMusicPlayerView bottomPlayView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  private XlvsHyActivityLiveBgMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomMusicPlayerView bottomPlayView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomPlayView = bottomPlayView;
    this.fragmentContainerView = fragmentContainerView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityLiveBgMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityLiveBgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView, so
    // the root is never added twice.
    View root = inflater.inflate(R_2.layout.xlvs_hy_activity_live_bg_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityLiveBgMusicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: any lookup that returns null breaks out
    // with id still set to that view's resource id.
    missingId: {
      id = R_2.id.bottomPlayView;
      BottomMusicPlayerView bottomPlayView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlayView == null) {
        break missingId;
      }

      id = R_2.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R_2.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new XlvsHyActivityLiveBgMusicBinding((ConstraintLayout) rootView, bottomPlayView,
          fragmentContainerView, ivBack, tvTitle);
    }
    // getResourceName turns the integer id into its resource name, so the exception text
    // identifies the view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
