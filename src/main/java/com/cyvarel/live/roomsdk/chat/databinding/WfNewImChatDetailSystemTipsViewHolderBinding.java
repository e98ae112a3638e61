/*
 * Binds a layout whose FrameLayout root holds a single TextView found by the id content, exposed
 * as the public content field.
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

public final class WfNewImChatDetailSystemTipsViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  private WfNewImChatDetailSystemTipsViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNewImChatDetailSystemTipsViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImChatDetailSystemTipsViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R_2.layout.wf_new_im_chat_detail_system_tips_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImChatDetailSystemTipsViewHolderBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block; a missing content throws a NullPointerException
    // naming the resource at once.
    int id = R_2.id.content;
    TextView content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after content is found, so a wrong root type surfaces as
    // ClassCastException here.
    return new WfNewImChatDetailSystemTipsViewHolderBinding((FrameLayout) rootView, content);
  }
}
