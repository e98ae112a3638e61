/*
 * Binds a theme-item layout rooted at a RatioLayout and exposes its six children as final typed
 * fields: a WebImageView, two ImageViews, a FilletLayout, a TextView and a FakeBoldTextView.
 * Inflation always ends in bind, which looks each child up in a fixed order. Bind either returns a
 * complete binding or throws, so no field of a returned instance is null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveThemeBinding implements ViewBinding {
  @NonNull
  private final RatioLayout rootView;

  @NonNull
  public final WebImageView ivBgTheme;

  @NonNull
  public final ImageView ivBgThemeSelect;

  @NonNull
  public final ImageView ivThemeLook;

  @NonNull
  public final FilletLayout llLock;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final FakeBoldTextView tvUnlockDetail;

  private XlvsItemLiveThemeBinding(@NonNull RatioLayout rootView, @NonNull WebImageView ivBgTheme,
      @NonNull ImageView ivBgThemeSelect, @NonNull ImageView ivThemeLook,
      @NonNull FilletLayout llLock, @NonNull TextView tvEndTime,
      @NonNull FakeBoldTextView tvUnlockDetail) {
    this.rootView = rootView;
    this.ivBgTheme = ivBgTheme;
    this.ivBgThemeSelect = ivBgThemeSelect;
    this.ivThemeLook = ivThemeLook;
    this.llLock = llLock;
    this.tvEndTime = tvEndTime;
    this.tvUnlockDetail = tvUnlockDetail;
  }

  @Override
  @NonNull
  public RatioLayout getRoot() {
    // Returns the root typed as RatioLayout rather than the plain View that ViewBinding declares,
    // so RatioLayout methods need no cast.
    return rootView;
  }

  @NonNull
  public static XlvsItemLiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a given parent still supplies the
    // root's layout parameters. attachToParent true therefore needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_live_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemLiveThemeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // The six lookups run in declaration order, and the first absent one breaks out here, so later
    // ids are never checked. Example: if ll_lock is missing, id holds ll_lock's value and
    // tv_end_time and tv_unlock_detail are skipped.
    missingId: {
      id = RoomResources.id.iv_bg_theme;
      // Assigning the generic result to WebImageView inserts a cast. A view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      WebImageView ivBgTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTheme == null) {
        break missingId;
      }

      id = RoomResources.id.iv_bg_theme_select;
      ImageView ivBgThemeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBgThemeSelect == null) {
        break missingId;
      }

      id = RoomResources.id.iv_theme_look;
      ImageView ivThemeLook = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeLook == null) {
        break missingId;
      }

      id = RoomResources.id.ll_lock;
      FilletLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = RoomResources.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_unlock_detail;
      FakeBoldTextView tvUnlockDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDetail == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless rootView itself is a RatioLayout.
      return new XlvsItemLiveThemeBinding((RatioLayout) rootView, ivBgTheme, ivBgThemeSelect,
          ivThemeLook, llLock, tvEndTime, tvUnlockDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
