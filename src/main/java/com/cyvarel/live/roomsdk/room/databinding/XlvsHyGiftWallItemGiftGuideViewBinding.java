/*
 * Binds the gift wall guide item layout, a ConstraintLayout root with a ShapeableImageView
 * background, to a typed holder. Every path runs through bind, which resolves ivBg by id under the
 * root and builds the binding on success. Otherwise bind throws NullPointerException naming the
 * missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyGiftWallItemGiftGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  private XlvsHyGiftWallItemGiftGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftWallItemGiftGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftWallItemGiftGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView instead of through the inflater keeps root as the layout's own
    // ConstraintLayout, which bind then searches. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_wall_item_gift_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftWallItemGiftGuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      return new XlvsHyGiftWallItemGiftGuideViewBinding((ConstraintLayout) rootView, ivBg);
    }
    // Only the break above reaches this point, so id is R_2.id.iv_bg here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
