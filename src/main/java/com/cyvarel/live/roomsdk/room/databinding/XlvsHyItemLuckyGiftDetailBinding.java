/*
 * Binds the lucky-gift detail item layout to a web image for the gift icon and a fake-bold text
 * for its value. The static inflate overloads create the view tree and pass its root to bind,
 * which resolves both children by id and builds the holder through the private constructor,
 * throwing if either is absent.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemLuckyGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivGiftIcon;

  @NonNull
  public final FakeBoldTextView tvGiftValue;

  private XlvsHyItemLuckyGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivGiftIcon, @NonNull FakeBoldTextView tvGiftValue) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftValue = tvGiftValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemLuckyGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemLuckyGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the root itself; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_lucky_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLuckyGiftDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // If ivGiftIcon is missing the value text is never looked up, and the error names
      // ivGiftIcon.
      id = RoomResources.id.ivGiftIcon;
      WebImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftValue;
      FakeBoldTextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      // The root cast happens only once both children exist, so a wrong root type shows up as
      // ClassCastException, not the missing-view error.
      return new XlvsHyItemLuckyGiftDetailBinding((ConstraintLayout) rootView, ivGiftIcon,
          tvGiftValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
