/*
 * Binds the background music delete popup layout. This layout exposes no child views: the root
 * ConstraintLayout is both what getRoot returns and the clDelete field. Both inflate overloads end
 * in bind, which does no id lookups and so can never fail because a child view is missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyPopupBgMusicDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is set from a cast of the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clDelete;

  private XlvsHyPopupBgMusicDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete) {
    this.rootView = rootView;
    this.clDelete = clDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPopupBgMusicDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyPopupBgMusicDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching follows separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_popup_bg_music_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyPopupBgMusicDeleteBinding bind(@NonNull View rootView) {
    // Explicit null check that names the argument. With no child lookups, this and the cast below
    // are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    ConstraintLayout clDelete = (ConstraintLayout) rootView;

    return new XlvsHyPopupBgMusicDeleteBinding((ConstraintLayout) rootView, clDelete);
  }
}
