/*
 * Wraps a layout whose root element is TipsLuckyGiftView and keeps no child references. inflate
 * inflates that layout, optionally adds it to a parent, and passes it to bind, which only checks
 * and casts the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsLuckyGiftView;

public final class WfGiftPanelTipsViewstubLuckyGiftBinding implements ViewBinding {
  @NonNull
  private final TipsLuckyGiftView rootView;

  private WfGiftPanelTipsViewstubLuckyGiftBinding(@NonNull TipsLuckyGiftView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TipsLuckyGiftView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGiftPanelTipsViewstubLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGiftPanelTipsViewstubLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_gift_panel_tips_viewstub_lucky_gift, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGiftPanelTipsViewstubLuckyGiftBinding bind(@NonNull View rootView) {
    // A null root fails here, with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TipsLuckyGiftView or a subclass, or this cast throws ClassCastException.
    return new WfGiftPanelTipsViewstubLuckyGiftBinding((TipsLuckyGiftView) rootView);
  }
}
