/*
 * Binds a layout whose FilletLinearLayout root holds an ImageView and a LiveMsgView. The inflate
 * overloads lead to bind, which looks up those two children and then reuses the root as llContent.
 * As a result, the holder exposes the same object through both getRoot and llContent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.R;
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView;

public final class XlvsViewLiveBulletItemFollowedBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  @NonNull
  public final ImageView ivFollowBack;

  @NonNull
  public final LiveMsgView liveMsgView;

  /**
   * Same object as rootView, not a separate child, so changes made through llContent affect the
   * root returned by getRoot.
   */
  @NonNull
  public final FilletLinearLayout llContent;

  private XlvsViewLiveBulletItemFollowedBinding(@NonNull FilletLinearLayout rootView,
      @NonNull ImageView ivFollowBack, @NonNull LiveMsgView liveMsgView,
      @NonNull FilletLinearLayout llContent) {
    this.rootView = rootView;
    this.ivFollowBack = ivFollowBack;
    this.liveMsgView = liveMsgView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.xlvs_view_live_bullet_item_followed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemFollowedBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Only ivFollowBack and live_msg_view can trigger the exception. llContent needs no lookup,
    // because findChildViewById would not match the root itself.
    missingId: {
      id = R.id.ivFollowBack;
      ImageView ivFollowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowBack == null) {
        break missingId;
      }

      // For example, with live_msg_view absent, id holds R.id.live_msg_view at the break and the
      // message names it.
      id = R.id.live_msg_view;
      LiveMsgView liveMsgView = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgView == null) {
        break missingId;
      }

      // The root layout doubles as the content container.
      FilletLinearLayout llContent = (FilletLinearLayout) rootView;

      // The same root reference is passed twice, once as the root and once as llContent.
      return new XlvsViewLiveBulletItemFollowedBinding((FilletLinearLayout) rootView, ivFollowBack,
          liveMsgView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
