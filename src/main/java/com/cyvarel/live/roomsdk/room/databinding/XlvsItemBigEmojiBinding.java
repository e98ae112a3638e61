/*
 * Binds a big-emoji item whose FrameLayout root contains a web-loaded emoji image, a second
 * ImageView and a name label. inflate builds the item from its layout, attaching it to a parent
 * only when asked, and bind resolves the three children by id in sequence. The first view not
 * found aborts binding with its resource name in the exception.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemBigEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as WebImageView, so the lookup result is cast to that class and a plain ImageView under
   * this id would throw ClassCastException.
   */
  @NonNull
  public final WebImageView ivEmoji;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final TextView tvName;

  private XlvsItemBigEmojiBinding(@NonNull FrameLayout rootView, @NonNull WebImageView ivEmoji,
      @NonNull ImageView ivFive, @NonNull TextView tvName) {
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
  public static XlvsItemBigEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemBigEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; addView below attaches the root only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_big_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemBigEmojiBinding bind(@NonNull View rootView) {
    // Checks run emoji, then iv_five, then name; a layout missing both iv_five and tv_name reports
    // only iv_five, because the block exits before tv_name is looked up.
    int id;
    missingId: {
      id = RoomResources.id.iv_emoji;
      WebImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = RoomResources.id.iv_five;
      ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws even though all three children were
      // found.
      return new XlvsItemBigEmojiBinding((FrameLayout) rootView, ivEmoji, ivFive, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
