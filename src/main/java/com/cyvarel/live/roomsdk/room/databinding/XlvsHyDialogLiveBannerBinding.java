/*
 * Gives typed access to the live-banner dialog's close ImageView and its WebImageView cover, under
 * a FrameLayout root. Either inflate overload inflates the layout detached, optionally attaches
 * it, and then calls bind. bind looks up both children by ID and throws, naming the first one that
 * is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogLiveBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebImageView wivCover;

  private XlvsHyDialogLiveBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root. When attachToParent is true,
    // the parent must be non-null, and it receives the root through addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogLiveBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // iv_close is checked first, so if both views are missing the error names iv_close and
      // wiv_cover is never searched.
      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a FrameLayout; it runs only
      // after both children were found.
      return new XlvsHyDialogLiveBannerBinding((FrameLayout) rootView, ivClose, wivCover);
    }
    // Runs only after a break, with id still holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
