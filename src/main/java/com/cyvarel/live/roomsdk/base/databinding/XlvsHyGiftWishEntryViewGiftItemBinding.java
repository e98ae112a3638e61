/*
 * Wraps the xlvs_hy_gift_wish_entry_view_gift_item layout, whose root is itself the single
 * ImageView, so no child lookup takes place. bind casts the root and stores it twice, once as the
 * root and once as ivGift.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.base.R_2;

@SuppressWarnings("all")
public final class XlvsHyGiftWishEntryViewGiftItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This refers to the same object as rootView, since the layout has no children to search.
   */
  @NonNull
  public final ImageView ivGift;

  private XlvsHyGiftWishEntryViewGiftItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivGift) {
    this.rootView = rootView;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftWishEntryViewGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftWishEntryViewGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_wish_entry_view_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftWishEntryViewGiftItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield an instance
    // with null fields. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ImageView ivGift = (ImageView) rootView;

    return new XlvsHyGiftWishEntryViewGiftItemBinding((ImageView) rootView, ivGift);
  }
}
