/*
 * Binds the xlvs_hy_item_big_emoji layout to final fields: a FrameLayout holding an emoji
 * WebImageView, an ImageView named ivFive and a name text. inflate builds the tree, optionally
 * attaches it, and delegates to bind. bind resolves the three children in order and throws, naming
 * the first that is missing.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

@SuppressWarnings("all")
public final class XlvsHyItemBigEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebImageView ivEmoji;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final TextView tvName;

  private XlvsHyItemBigEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull WebImageView ivEmoji, @NonNull ImageView ivFive, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.ivFive = ivFive;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemBigEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemBigEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, so bind can cast it to FrameLayout.
    // The manual attach that follows requires a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_big_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemBigEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks run as iv_emoji, iv_five, tv_name. If iv_five and tv_name are both missing, the
      // message names iv_five.
      id = R_2.id.iv_emoji;
      WebImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R_2.id.iv_five;
      ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException.
      return new XlvsHyItemBigEmojiBinding((FrameLayout) rootView, ivEmoji, ivFive, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
