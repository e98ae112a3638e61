/*
 * Exposes the musician tips layout through a typed binding whose root is a TipsMusicianView.
 * Inflation always goes through bind, and bind accepts only a view of that type, so getRoot() and
 * giftDetailView return the same instance.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsMusicianView;

public final class XlvsHyGiftTipsViewstubMusicianBinding implements ViewBinding {
  @NonNull
  private final TipsMusicianView rootView;

  @NonNull
  public final TipsMusicianView giftDetailView;

  private XlvsHyGiftTipsViewstubMusicianBinding(@NonNull TipsMusicianView rootView,
      @NonNull TipsMusicianView giftDetailView) {
    this.rootView = rootView;
    this.giftDetailView = giftDetailView;
  }

  @Override
  @NonNull
  public TipsMusicianView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubMusicianBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from
    // any container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubMusicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_tips_viewstub_musician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftTipsViewstubMusicianBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the detail view is the root itself, so a root of another type
    // fails this cast with ClassCastException.
    TipsMusicianView giftDetailView = (TipsMusicianView) rootView;

    return new XlvsHyGiftTipsViewstubMusicianBinding((TipsMusicianView) rootView, giftDetailView);
  }
}
