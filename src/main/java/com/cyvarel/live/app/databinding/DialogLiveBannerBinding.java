/*
 * Gives typed access to the live banner dialog layout, a FrameLayout root holding a close image
 * and a web image cover. Callers either inflate the layout or bind a root view they already have.
 * bind finds both children before it builds the object, so a missing child ends in an exception
 * rather than a binding with a null field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.WebImageView;

public final class DialogLiveBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebImageView wivCover;

  private DialogLiveBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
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
  public static DialogLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, which is the case the
   * one-argument overload uses.
   */
  @NonNull
  public static DialogLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    missingId: {
      // The close image is checked first, so when both children are absent the error names
      // iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      return new DialogLiveBannerBinding((FrameLayout) rootView, ivClose, wivCover);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
