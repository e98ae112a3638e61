/*
 * Inflates or wraps the floating view layout and resolves five child views by id into public final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. Every instance therefore holds non-null
 * references to all five children and a FrameLayout root.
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

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyEnFloatingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseLeft;

  @NonNull
  public final ImageView ivCloseRight;

  @NonNull
  public final UserAvatarView ivProfile;

  @NonNull
  public final FrameLayout layoutKtvContainer;

  @NonNull
  public final FilletTextView tvBg;

  private XlvsHyEnFloatingViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCloseLeft,
      @NonNull ImageView ivCloseRight, @NonNull UserAvatarView ivProfile,
      @NonNull FrameLayout layoutKtvContainer, @NonNull FilletTextView tvBg) {
    this.rootView = rootView;
    this.ivCloseLeft = ivCloseLeft;
    this.ivCloseRight = ivCloseRight;
    this.ivProfile = ivProfile;
    this.layoutKtvContainer = layoutKtvContainer;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyEnFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyEnFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand afterwards, so the
    // returned view is the inflated root itself rather than the parent, and bind searches the
    // right tree.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_en_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyEnFloatingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in this order; if both iv_close_right and tv_bg are absent, only iv_close_right is
    // reported.
    missingId: {
      id = RoomResources.id.iv_close_left;
      ImageView ivCloseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLeft == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close_right;
      ImageView ivCloseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRight == null) {
        break missingId;
      }

      id = RoomResources.id.iv_profile;
      UserAvatarView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = RoomResources.id.layout_ktv_container;
      FrameLayout layoutKtvContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutKtvContainer == null) {
        break missingId;
      }

      id = RoomResources.id.tv_bg;
      FilletTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a FrameLayout; it runs only after all
      // five children have been found.
      return new XlvsHyEnFloatingViewBinding((FrameLayout) rootView, ivCloseLeft, ivCloseRight,
          ivProfile, layoutKtvContainer, tvBg);
    }
    // This point is reached only through a break, so id always holds the view that was not found,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
