/*
 * Binds the xlvs_hy_offline_push_banner_view layout, rooted at a ConstraintLayout, to typed fields
 * for its close image, its FilletTextView action and its WfTextView text. Inflation always routes
 * through bind, which finds the three children by id and returns a holder only when all of them
 * exist; otherwise it throws, naming the first one that is absent.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyOfflinePushBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletTextView tvActionOpenPermission;

  @NonNull
  public final WfTextView tvDesc;

  private XlvsHyOfflinePushBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull FilletTextView tvActionOpenPermission,
      @NonNull WfTextView tvDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvActionOpenPermission = tvActionOpenPermission;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyOfflinePushBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyOfflinePushBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params on the root and leaves attachment to the caller's flag.
    View root = inflater.inflate(R_2.layout.xlvs_hy_offline_push_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyOfflinePushBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only below rootView, not rootView itself, and
    // returns null when rootView is not a ViewGroup; a bare View therefore fails at the first
    // lookup with iv_close's name.
    missingId: {
      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.tv_action_open_permission;
      FilletTextView tvActionOpenPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOpenPermission == null) {
        break missingId;
      }

      id = R_2.id.tv_desc;
      WfTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new XlvsHyOfflinePushBannerViewBinding((ConstraintLayout) rootView, ivClose,
          tvActionOpenPermission, tvDesc);
    }
    // getResourceName yields the full package:type/entry name, so a missing tv_desc gives a
    // message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
