/*
 * Wraps the xlvs_view_channel_pretty_number layout, a FrameLayout holding two WebImageViews and a
 * TextView. Both inflate overloads create the tree and delegate to bind. bind looks the three
 * children up in order and either builds the wrapper or throws for the first that is absent.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewChannelPrettyNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final WebImageView ivThumbnail;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; reached only from bind, with all three children found.
   */
  private XlvsViewChannelPrettyNumberBinding(@NonNull FrameLayout rootView,
      @NonNull WebImageView ivIcon, @NonNull WebImageView ivThumbnail, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivThumbnail = ivThumbnail;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewChannelPrettyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewChannelPrettyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below when requested, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R_2.layout.xlvs_view_channel_pretty_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewChannelPrettyNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: with iv_icon present but iv_thumbnail and tv_num both
      // missing, the message names iv_thumbnail.
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, R_2.id.iv_icon);
      if (ivIcon == null) {
        id = R_2.id.iv_icon;
        break missingId;
      }
      WebImageView ivThumbnail = ViewBindings.findChildViewById(rootView, R_2.id.iv_thumbnail);
      if (ivThumbnail == null) {
        id = R_2.id.iv_thumbnail;
        break missingId;
      }
      TextView tvNum = ViewBindings.findChildViewById(rootView, R_2.id.tv_num);
      if (tvNum == null) {
        id = R_2.id.tv_num;
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new XlvsViewChannelPrettyNumberBinding((FrameLayout) rootView, ivIcon, ivThumbnail,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
