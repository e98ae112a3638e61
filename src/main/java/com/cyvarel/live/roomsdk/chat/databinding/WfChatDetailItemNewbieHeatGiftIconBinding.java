/*
 * Wraps a FrameLayout root that holds one required ImageView. Either inflate overload builds the
 * layout, and bind then finds the ImageView by id.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatDetailItemNewbieHeatGiftIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private WfChatDetailItemNewbieHeatGiftIconBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatDetailItemNewbieHeatGiftIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatDetailItemNewbieHeatGiftIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only shapes the root's layout parameters. The addView
    // below needs that parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_detail_item_newbie_heat_gift_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatDetailItemNewbieHeatGiftIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only failure path is iv_icon being absent. That leaves id at
    // R_2.id.iv_icon for the exception message.
    missingId: {
      id = R_2.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new WfChatDetailItemNewbieHeatGiftIconBinding((FrameLayout) rootView, ivIcon);
    }
    // getResourceName supplies the readable id name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
