/*
 * Binds the xlvs_hy_chat_item_banner layout, a FrameLayout root that holds a required
 * StrokeTextView and a required ImageView. Either inflate overload builds the tree and passes it
 * to bind. bind resolves both children or throws, naming the first child it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyChatItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView tvLeftTime;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subclass that carries the
   * wiv_banner id.
   */
  @NonNull
  public final ImageView wivBanner;

  private XlvsHyChatItemBannerBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeTextView tvLeftTime, @NonNull ImageView wivBanner) {
    this.rootView = rootView;
    this.tvLeftTime = tvLeftTime;
    this.wivBanner = wivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyChatItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyChatItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_chat_item_banner, parent, false);
    // The inflater was told not to attach, so root is the new view; a true attachToParent with a
    // null parent fails at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyChatItemBannerBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = RoomResources.id.tvLeftTime;
      StrokeTextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      // Ids are checked in this order, so when both children are missing the error names
      // tvLeftTime, not wiv_banner.
      id = RoomResources.id.wiv_banner;
      ImageView wivBanner = ViewBindings.findChildViewById(rootView, id);
      if (wivBanner == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new XlvsHyChatItemBannerBinding((FrameLayout) rootView, tvLeftTime, wivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
