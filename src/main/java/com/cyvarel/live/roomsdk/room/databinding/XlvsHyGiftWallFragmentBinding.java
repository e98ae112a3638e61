/*
 * Binds the gift wall fragment layout, a LinearLayout root containing a required GiftWallView, to
 * a typed holder. Inflation feeds the root into bind, which looks up giftWallView by id. If the
 * view is missing, bind throws NullPointerException with the id's resource name, so callers can
 * use the public field without null checks.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.gift.GiftWallView;

public final class XlvsHyGiftWallFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftWallView giftWallView;

  private XlvsHyGiftWallFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GiftWallView giftWallView) {
    this.rootView = rootView;
    this.giftWallView = giftWallView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftWallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftWallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_wall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftWallFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.giftWallView;
      GiftWallView giftWallView = ViewBindings.findChildViewById(rootView, id);
      if (giftWallView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only on this success path, after the lookup, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new XlvsHyGiftWallFragmentBinding((LinearLayout) rootView, giftWallView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
