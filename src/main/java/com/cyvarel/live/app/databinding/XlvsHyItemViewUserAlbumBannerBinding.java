/*
 * Binds one album banner item: a ConstraintLayout root holding a WebImageView and an
 * AlbumLikeView. Both inflate overloads end in bind, which finds the two children in order. bind
 * throws a NullPointerException naming whichever child is missing first.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.lovefans.view.AlbumLikeView;
import com.cyvarel.live.base.biz.widget.WebImageView;

public final class XlvsHyItemViewUserAlbumBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlbumLikeView albumLikeView;

  @NonNull
  public final WebImageView wivAlbum;

  private XlvsHyItemViewUserAlbumBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlbumLikeView albumLikeView, @NonNull WebImageView wivAlbum) {
    this.rootView = rootView;
    this.albumLikeView = albumLikeView;
    this.wivAlbum = wivAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemViewUserAlbumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemViewUserAlbumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; when attachToParent is true the next step calls
    // addView on it, so it must be non-null.
    View root = inflater.inflate(R.layout.xlvs_hy_item_view_user_album_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemViewUserAlbumBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // album_like_view is looked up before wiv_album, so when both are absent the message names
    // album_like_view.
    missingId: {
      id = R.id.album_like_view;
      AlbumLikeView albumLikeView = ViewBindings.findChildViewById(rootView, id);
      if (albumLikeView == null) {
        break missingId;
      }

      id = R.id.wiv_album;
      WebImageView wivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (wivAlbum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children exist; a different root type
      // throws ClassCastException here.
      return new XlvsHyItemViewUserAlbumBannerBinding((ConstraintLayout) rootView, albumLikeView,
          wivAlbum);
    }
    // getResourceName yields the package:type/name string, so the message ends in id/wiv_album
    // when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
