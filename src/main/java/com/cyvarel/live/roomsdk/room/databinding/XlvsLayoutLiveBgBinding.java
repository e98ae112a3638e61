/*
 * Binds the live background layout. Its inflate adds the layout's views directly into a parent the
 * caller supplies, then treats that parent as the root. bind looks up three required children by
 * ID and throws, naming the first absent one. getRoot therefore returns the caller's own container
 * rather than a view created here.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * A view binding class for the layout {@code xlvs_layout_live_bg}
 */
public final class XlvsLayoutLiveBgBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent or view was passed to bind, with no
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDefaultBg;

  @NonNull
  public final WfAnimView roomBgAnimView;

  @NonNull
  public final View viewNeedObscuration;

  private XlvsLayoutLiveBgBinding(@NonNull View rootView, @NonNull ImageView ivDefaultBg,
      @NonNull WfAnimView roomBgAnimView, @NonNull View viewNeedObscuration) {
    this.rootView = rootView;
    this.ivDefaultBg = ivDefaultBg;
    this.roomBgAnimView = roomBgAnimView;
    this.viewNeedObscuration = viewNeedObscuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutLiveBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected explicitly
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent; no overload here inflates
    // without a parent.
    inflater.inflate(RoomResources.layout.xlvs_layout_live_bg, parent);
    // Binding the parent means the lookups search all of its descendants, including views it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static XlvsLayoutLiveBgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = RoomResources.id.ivDefaultBg;
      ImageView ivDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultBg == null) {
        break missingId;
      }

      id = RoomResources.id.roomBgAnimView;
      WfAnimView roomBgAnimView = ViewBindings.findChildViewById(rootView, id);
      if (roomBgAnimView == null) {
        break missingId;
      }

      id = RoomResources.id.view_need_obscuration;
      View viewNeedObscuration = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedObscuration == null) {
        break missingId;
      }

      return new XlvsLayoutLiveBgBinding(rootView, ivDefaultBg, roomBgAnimView,
          viewNeedObscuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
