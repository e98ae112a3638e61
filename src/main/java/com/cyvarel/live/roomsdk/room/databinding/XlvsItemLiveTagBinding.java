/*
 * Binds a tag-item layout rooted at a FrameLayout and keeps typed references to its ImageView and
 * TextView children. Both inflate overloads build the view tree and pass it to bind. Bind is the
 * only caller of the private constructor, so every instance has all three views set.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTagSelect;

  @NonNull
  public final TextView tvTag;

  private XlvsItemLiveTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTagSelect,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivTagSelect = ivTagSelect;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemLiveTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container, so items placed in
    // a ViewGroup should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemLiveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters.
    // Adding the root happens below and dereferences parent only when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_live_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemLiveTagBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // A break skips the return while id still holds the failed lookup. For example, if
    // iv_tag_select is found but tv_tag is not, the exception names tv_tag.
    missingId: {
      id = RoomResources.id.iv_tag_select;
      ImageView ivTagSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTagSelect == null) {
        break missingId;
      }

      id = RoomResources.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new XlvsItemLiveTagBinding((FrameLayout) rootView, ivTagSelect, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
