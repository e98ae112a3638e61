/*
 * Binds the wf_gift_panel_tips_activity_content layout and holds its banner ImageView. The layout
 * is inflated straight into an existing parent, so getRoot returns the caller's ViewGroup rather
 * than a newly created view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGiftPanelTipsActivityContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivActivityGiftBanner;

  private WfGiftPanelTipsActivityContentBinding(@NonNull View rootView,
      @NonNull ImageView ivActivityGiftBanner) {
    this.rootView = rootView;
    this.ivActivityGiftBanner = ivActivityGiftBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGiftPanelTipsActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the new children to parent, which is why bind is given
    // parent rather than the inflater's return value.
    inflater.inflate(RoomResources.layout.wf_gift_panel_tips_activity_content, parent);
    return bind(parent);
  }

  @NonNull
  public static WfGiftPanelTipsActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and leaves id holding the resource whose
    // view was not found. The message below then names that resource.
    missingId: {
      id = RoomResources.id.ivActivityGiftBanner;
      ImageView ivActivityGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityGiftBanner == null) {
        break missingId;
      }

      return new WfGiftPanelTipsActivityContentBinding(rootView, ivActivityGiftBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
