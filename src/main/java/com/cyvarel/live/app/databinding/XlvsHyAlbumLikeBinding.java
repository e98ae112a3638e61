/*
 * Binds a FilletLinearLayout root holding an ImageView and a TextView to typed fields. Inflating
 * goes through bind, which requires both children and throws with the resource name of the first
 * one missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class XlvsHyAlbumLikeBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  /**
   * The root itself, also returned by getRoot. bind casts the root for this field instead of
   * searching, so no id is checked for it.
   */
  @NonNull
  public final FilletLinearLayout flLike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLikeCount;

  private XlvsHyAlbumLikeBinding(@NonNull FilletLinearLayout rootView,
      @NonNull FilletLinearLayout flLike, @NonNull ImageView ivLike, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.flLike = flLike;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyAlbumLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyAlbumLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done by the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.xlvs_hy_album_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyAlbumLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any id is set. Even so, id is always assigned when the throw is
      // reached, because every break follows an assignment. A root of another type throws
      // ClassCastException here.
      FilletLinearLayout flLike = (FilletLinearLayout) rootView;

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      return new XlvsHyAlbumLikeBinding((FilletLinearLayout) rootView, flLike, ivLike, tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
