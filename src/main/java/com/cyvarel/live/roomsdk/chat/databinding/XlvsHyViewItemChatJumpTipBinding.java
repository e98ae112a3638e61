/*
 * Binds a chat item layout rooted in a FrameLayout to two children: a TextView and a nested
 * FrameLayout. inflate inflates the resource and passes the root to bind. bind looks up both by
 * ID, content first, and either returns the new binding or throws naming whichever is missing
 * first.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatJumpTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout flContent;

  private XlvsHyViewItemChatJumpTipBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.content = content;
    this.flContent = flContent;
  }

  /**
   * Returns the root as a FrameLayout, matching the cast that bind performs.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatJumpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatJumpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated FrameLayout, not parent; attaching is then
    // done explicitly when requested.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_jump_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatJumpTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R_2.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R_2.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Both lookups must succeed before this cast. The layout's top element must be a
      // FrameLayout, or this line throws ClassCastException.
      return new XlvsHyViewItemChatJumpTipBinding((FrameLayout) rootView, content, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
