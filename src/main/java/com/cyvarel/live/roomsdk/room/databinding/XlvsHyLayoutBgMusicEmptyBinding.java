/*
 * Binds an empty-state layout made of an image, a text and a ConstraintLayout root. inflate passes
 * the new root to bind, which looks up iv_empty and tv_empty by id and throws NullPointerException
 * naming the first one missing. rlEmpty is not looked up; it is the root cast, so it is the same
 * object getRoot returns.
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

/**
 * A view binding class for the layout file xlvs_hy_layout_bg_music_empty.
 */
public final class XlvsHyLayoutBgMusicEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ConstraintLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  private XlvsHyLayoutBgMusicEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull ConstraintLayout rlEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, without a parent for layout params.
   */
  @NonNull
  public static XlvsHyLayoutBgMusicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the returned View is the layout root. attachToParent true adds
   * it to parent afterwards and needs a non-null parent.
   */
  @NonNull
  public static XlvsHyLayoutBgMusicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_bg_music_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutBgMusicEmptyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = RoomResources.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Casting between lookups leaves id at iv_empty. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, not the missing-view error.
      ConstraintLayout rlEmpty = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new XlvsHyLayoutBgMusicEmptyBinding((ConstraintLayout) rootView, ivEmpty, rlEmpty,
          tvEmpty);
    }
    // Example: iv_empty found but tv_empty absent leaves id at RoomResources.id.tv_empty, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
