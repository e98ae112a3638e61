/*
 * Binds the xlvs_hy_sheet_task_done_anim layout, a FrameLayout root, to a holder exposing the root
 * and the iv_big_gold ImageView.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * Built only by bind through the private constructor, so ivBigGold is never null on an instance.
 */
public final class XlvsHySheetTaskDoneAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBigGold;

  private XlvsHySheetTaskDoneAnimBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBigGold) {
    this.rootView = rootView;
    this.ivBigGold = ivBigGold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetTaskDoneAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetTaskDoneAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment happens through the explicit addView, so bind
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_task_done_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetTaskDoneAnimBinding bind(@NonNull View rootView) {
    // With one child, the lookup and its failure are checked inline, throwing a
    // NullPointerException that names iv_big_gold.
    int id = R_2.id.iv_big_gold;
    ImageView ivBigGold = ViewBindings.findChildViewById(rootView, id);
    if (ivBigGold == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new XlvsHySheetTaskDoneAnimBinding((FrameLayout) rootView, ivBigGold);
  }
}
