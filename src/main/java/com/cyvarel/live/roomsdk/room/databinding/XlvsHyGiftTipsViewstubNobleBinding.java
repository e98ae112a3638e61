/*
 * Binds the noble tips layout, whose root is a TipsNobleView, to a typed holder that exposes only
 * that root. Unlike the other tip bindings it has no separate detail field, so getRoot() is the
 * only access to the view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsNobleView;

public final class XlvsHyGiftTipsViewstubNobleBinding implements ViewBinding {
  @NonNull
  private final TipsNobleView rootView;

  private XlvsHyGiftTipsViewstubNobleBinding(@NonNull TipsNobleView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TipsNobleView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_tips_viewstub_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubNobleBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException named rootView, before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the inflated layout: a root that is not a TipsNobleView throws
    // ClassCastException.
    return new XlvsHyGiftTipsViewstubNobleBinding((TipsNobleView) rootView);
  }
}
