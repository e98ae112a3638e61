/*
 * Binds the quick room header item layout, whose FrameLayout root is itself exposed as fllReviews
 * alongside three child views found by id. The inflate overloads create the view and defer to
 * bind. Bind throws a NullPointerException naming the first missing child, so a returned binding
 * always holds all four views.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemQuickRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fllReviews;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final View vNightMask;

  @NonNull
  public final WebImageView wivBgImage;

  private XlvsHyItemQuickRoomHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fllReviews, @NonNull FakeBoldTextView tvTitle,
      @NonNull View vNightMask, @NonNull WebImageView wivBgImage) {
    this.rootView = rootView;
    this.fllReviews = fllReviews;
    this.tvTitle = tvTitle;
    this.vNightMask = vNightMask;
    this.wivBgImage = wivBgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemQuickRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemQuickRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the next step, so bind
    // receives the inflated root rather than the parent. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_quick_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemQuickRoomHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: fllReviews is the root view cast to FrameLayout, so it and getRoot refer
      // to the same object. A root of any other class fails with ClassCastException before any
      // child is checked.
      FrameLayout fllReviews = (FrameLayout) rootView;

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.vNightMask;
      View vNightMask = ViewBindings.findChildViewById(rootView, id);
      if (vNightMask == null) {
        break missingId;
      }

      id = RoomResources.id.wivBgImage;
      WebImageView wivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (wivBgImage == null) {
        break missingId;
      }

      return new XlvsHyItemQuickRoomHeaderBinding((FrameLayout) rootView, fllReviews, tvTitle,
          vNightMask, wivBgImage);
    }
    // id still holds the failed lookup's id. For example, with tvTitle and vNightMask found but
    // wivBgImage absent, the message names wivBgImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
