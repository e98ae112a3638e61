/*
 * Wraps an inflated wf_gift_panel_tips_activity layout whose root is a TipsActivityGiftView and
 * exposes that root with its concrete type. Both inflate overloads end in bind, which is the only
 * place the wrapper is built.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsActivityGiftView;

public final class WfGiftPanelTipsActivityBinding implements ViewBinding {
  @NonNull
  private final TipsActivityGiftView rootView;

  private WfGiftPanelTipsActivityBinding(@NonNull TipsActivityGiftView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TipsActivityGiftView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGiftPanelTipsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGiftPanelTipsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only supplies layout params, and the attach
    // happens separately below. Parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(RoomResources.layout.wf_gift_panel_tips_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGiftPanelTipsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WfGiftPanelTipsActivityBinding((TipsActivityGiftView) rootView);
  }
}
