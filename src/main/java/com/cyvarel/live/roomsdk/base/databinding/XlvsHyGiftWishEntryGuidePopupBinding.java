/*
 * Gives typed access to the arrow image and guide text of the xlvs_hy_gift_wish_entry_guide_popup
 * layout, whose root is a LinearLayout. inflate builds the view tree and hands it to bind. bind
 * looks up both children and throws if either is absent, so an instance always holds non-null
 * views.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

@SuppressWarnings("all")
public final class XlvsHyGiftWishEntryGuidePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvGuideText;

  private XlvsHyGiftWishEntryGuidePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvGuideText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvGuideText = tvGuideText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftWishEntryGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftWishEntryGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates the layout detached, using the parent only for layout params, then attaches it
    // by hand, so bind always gets the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_wish_entry_guide_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftWishEntryGuidePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // iv_arrow is checked before tv_guide_text, so if both are missing the exception names
      // iv_arrow.
      id = R_2.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R_2.id.tv_guide_text;
      TextView tvGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideText == null) {
        break missingId;
      }

      return new XlvsHyGiftWishEntryGuidePopupBinding((LinearLayout) rootView, ivArrow, tvGuideText);
    }
    // id still holds the value from the failed lookup, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
