/*
 * Wraps the xlvs_view_base_gift_anim_light_up layout, rooted in a ConstraintLayout, and exposes a
 * WfAnimView and a LinearLayout from it. The inflate overloads create the tree and hand it to
 * bind, which finds both children or throws, naming the first one missing.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewBaseGiftAnimLightUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView hiyaAnimView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Private; bind supplies both children after null checks.
   */
  private XlvsViewBaseGiftAnimLightUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView hiyaAnimView, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.hiyaAnimView = hiyaAnimView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewBaseGiftAnimLightUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewBaseGiftAnimLightUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below attaches only when asked, and
    // throws if parent is null in that case.
    View root = inflater.inflate(R_2.layout.xlvs_view_base_gift_anim_light_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewBaseGiftAnimLightUpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If hiya_anim_view is missing, the method throws for it without looking for ll_content.
      WfAnimView hiyaAnimView = ViewBindings.findChildViewById(rootView, R_2.id.hiya_anim_view);
      if (hiyaAnimView == null) {
        id = R_2.id.hiya_anim_view;
        break missingId;
      }
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R_2.id.ll_content);
      if (llContent == null) {
        id = R_2.id.ll_content;
        break missingId;
      }
      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new XlvsViewBaseGiftAnimLightUpBinding((ConstraintLayout) rootView, hiyaAnimView,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
