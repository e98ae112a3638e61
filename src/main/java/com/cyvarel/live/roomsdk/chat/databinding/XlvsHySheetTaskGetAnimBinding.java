/*
 * Binds the xlvs_hy_sheet_task_get_anim layout, rooted at a FrameLayout, to typed fields for its
 * SafeLottieAnimationView and a count TextView. Both inflate overloads delegate to bind, which
 * looks up iv_lottie_anim and then tv_count, and constructs the holder only when both are present.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * Callers read ivLottieAnim and tvCount directly. The fields are final, so one instance always
 * points at the views of a single inflated root.
 */
public final class XlvsHySheetTaskGetAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SafeLottieAnimationView ivLottieAnim;

  @NonNull
  public final TextView tvCount;

  private XlvsHySheetTaskGetAnimBinding(@NonNull FrameLayout rootView,
      @NonNull SafeLottieAnimationView ivLottieAnim, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivLottieAnim = ivLottieAnim;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetTaskGetAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetTaskGetAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_task_get_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetTaskGetAnimBinding bind(@NonNull View rootView) {
    int id;
    // If iv_lottie_anim is missing, the break leaves id on it and tv_count is never searched; if
    // only tv_count is missing, the message names tv_count.
    missingId: {
      id = R_2.id.iv_lottie_anim;
      SafeLottieAnimationView ivLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieAnim == null) {
        break missingId;
      }

      id = R_2.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new XlvsHySheetTaskGetAnimBinding((FrameLayout) rootView, ivLottieAnim, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
