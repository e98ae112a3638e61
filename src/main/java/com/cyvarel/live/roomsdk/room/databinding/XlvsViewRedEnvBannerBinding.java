/*
 * Binds the red envelope banner layout: a ViewPager2, a close image, a records TextView, an inner
 * ConstraintLayout and three RedEnvReplyTemplateView children. inflate creates the layout and
 * hands it to bind. bind checks seven children by id in order and throws a NullPointerException
 * naming the first one that is absent. No public field refers to the root; llExt is a child found
 * by id, and the root is reachable only through getRoot.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvReplyTemplateView;

public final class XlvsViewRedEnvBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llExt;

  @NonNull
  public final RedEnvReplyTemplateView llSend1;

  @NonNull
  public final RedEnvReplyTemplateView llSend2;

  @NonNull
  public final RedEnvReplyTemplateView llSend3;

  @NonNull
  public final TextView tvSeeRecords;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this; llSend1 to llSend3 are three distinct children with their own ids, each
   * kept in its own field.
   */
  private XlvsViewRedEnvBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout llExt,
      @NonNull RedEnvReplyTemplateView llSend1, @NonNull RedEnvReplyTemplateView llSend2,
      @NonNull RedEnvReplyTemplateView llSend3, @NonNull TextView tvSeeRecords,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llExt = llExt;
    this.llSend1 = llSend1;
    this.llSend2 = llSend2;
    this.llSend3 = llSend3;
    this.tvSeeRecords = tvSeeRecords;
    this.vp = vp;
  }

  /**
   * Returns the same view that was passed to bind or inflated, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewRedEnvBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewRedEnvBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; with attachToParent true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_red_env_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewRedEnvBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.ll_ext;
      // llExt must be found under the root by id. It is a different view from the root
      // ConstraintLayout, even though both have that type.
      ConstraintLayout llExt = ViewBindings.findChildViewById(rootView, id);
      if (llExt == null) {
        break missingId;
      }

      id = RoomResources.id.ll_send1;
      RedEnvReplyTemplateView llSend1 = ViewBindings.findChildViewById(rootView, id);
      if (llSend1 == null) {
        break missingId;
      }

      id = RoomResources.id.ll_send2;
      RedEnvReplyTemplateView llSend2 = ViewBindings.findChildViewById(rootView, id);
      if (llSend2 == null) {
        break missingId;
      }

      id = RoomResources.id.ll_send3;
      RedEnvReplyTemplateView llSend3 = ViewBindings.findChildViewById(rootView, id);
      if (llSend3 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_see_records;
      TextView tvSeeRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeRecords == null) {
        break missingId;
      }

      id = RoomResources.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child is present.
      return new XlvsViewRedEnvBannerBinding((ConstraintLayout) rootView, ivClose, llExt, llSend1,
          llSend2, llSend3, tvSeeRecords, vp);
    }
    // For example, with ll_send2 absent, the lookups for iv_close, ll_ext and ll_send1 succeed,
    // the break fires at ll_send2, and the message names the ll_send2 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
