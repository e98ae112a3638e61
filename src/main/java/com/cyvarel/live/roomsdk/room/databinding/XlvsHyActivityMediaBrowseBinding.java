/*
 * Binds the media browse layout: a FrameLayout root holding back and save buttons, a dot row, a
 * position label, an overlay view and a `ViewPagerFixed`. `inflate` turns the layout resource into
 * a view tree and always finishes through `bind`, which can also be called on a tree inflated
 * elsewhere. `bind` either returns a holder with all six children or throws, naming the first id
 * it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed;

public final class XlvsHyActivityMediaBrowseBinding implements ViewBinding {
  /**
   * Root of the layout; `getRoot` returns it, and unlike the children it is not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RtlImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView tvPosition;

  /**
   * Held as a plain View, so a view of any class under `view_alpha` satisfies the lookup.
   */
  @NonNull
  public final View viewAlpha;

  @NonNull
  public final ViewPagerFixed viewPager;

  private XlvsHyActivityMediaBrowseBinding(@NonNull FrameLayout rootView,
      @NonNull RtlImageView ivBack, @NonNull AppCompatImageView ivSave,
      @NonNull LinearLayout llDot, @NonNull TextView tvPosition, @NonNull View viewAlpha,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.llDot = llDot;
    this.tvPosition = tvPosition;
    this.viewAlpha = viewAlpha;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityMediaBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityMediaBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while `attachToRoot` stays false so that the
    // layout root, not the parent, reaches `bind`.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_media_browse, parent, false);
    // `attachToParent` set to true requires a non-null parent, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityMediaBrowseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A `break` from this block skips the constructor and lands on the throw, with `id` left at
    // the lookup that failed.
    missingId: {
      id = RoomResources.id.iv_back;
      RtlImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomResources.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = RoomResources.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = RoomResources.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = RoomResources.id.view_alpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      id = RoomResources.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found; a non-FrameLayout root throws
      // `ClassCastException` here.
      return new XlvsHyActivityMediaBrowseBinding((FrameLayout) rootView, ivBack, ivSave, llDot,
          tvPosition, viewAlpha, viewPager);
    }
    // For example, if only `tv_position` is missing, the first three lookups succeed, `id` is
    // `RoomResources.id.tv_position`, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
