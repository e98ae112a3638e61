/*
 * Binds a layout whose FrameLayout root holds an ImageView and a count TextView. The inflate
 * overloads inflate it and call bind, which looks up iv_gift_fly and then tv_count. Bind returns a
 * holder with both views or throws, naming the first one not found.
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

public final class XlvsViewGiftAnimItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGiftFly;

  @NonNull
  public final TextView tvCount;

  private XlvsViewGiftAnimItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGiftFly,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivGiftFly = ivGiftFly;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewGiftAnimItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewGiftAnimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root that bind expects.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_gift_anim_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewGiftAnimItemBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup. If iv_gift_fly is found but tv_count is not, the break
    // leaves id at tv_count and the message names it.
    missingId: {
      id = RoomResources.id.iv_gift_fly;
      ImageView ivGiftFly = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftFly == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise it throws ClassCastException.
      return new XlvsViewGiftAnimItemBinding((FrameLayout) rootView, ivGiftFly, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
