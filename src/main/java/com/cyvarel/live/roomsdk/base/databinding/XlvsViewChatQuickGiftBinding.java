/*
 * Holds typed references to the two image views of the xlvs_view_chat_quick_gift layout. inflate
 * adds the layout's views directly into a required parent and binds that parent as the root. bind
 * looks up both images by ID and fails on the first one that is missing.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewChatQuickGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivQuickGiftBg;

  @NonNull
  public final ImageView ivQuickGiftIcon;

  private XlvsViewChatQuickGiftBinding(@NonNull View rootView, @NonNull ImageView ivQuickGiftBg,
      @NonNull ImageView ivQuickGiftIcon) {
    this.rootView = rootView;
    this.ivQuickGiftBg = ivQuickGiftBg;
    this.ivQuickGiftIcon = ivQuickGiftIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewChatQuickGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent". The layout needs a container because its
    // views are added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R_2.layout.xlvs_view_chat_quick_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsViewChatQuickGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // If ivQuickGiftBg is missing, id still holds its ID at the break, so the error names it and
    // ivQuickGiftIcon is never looked up.
    missingId: {
      id = R_2.id.ivQuickGiftBg;
      ImageView ivQuickGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickGiftBg == null) {
        break missingId;
      }

      id = R_2.id.ivQuickGiftIcon;
      ImageView ivQuickGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickGiftIcon == null) {
        break missingId;
      }

      return new XlvsViewChatQuickGiftBinding(rootView, ivQuickGiftBg, ivQuickGiftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
