/*
 * Binds the xlvs_hy_layout_option_task layout, whose root is a FrameLayout, to typed references
 * for five of its child views. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order. It builds the holder only when every child is found, so each public field is
 * non-null once an instance exists. Callers keep the instance and read its fields and getRoot; it
 * holds no other state.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class XlvsHyLayoutOptionTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final FilletTextView tvGet;

  @NonNull
  public final FakeBoldTextView tvTaskCount;

  @NonNull
  public final FakeBoldTextView tvTaskName;

  @NonNull
  public final View viewLine;

  private XlvsHyLayoutOptionTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWenhao,
      @NonNull FilletTextView tvGet, @NonNull FakeBoldTextView tvTaskCount,
      @NonNull FakeBoldTextView tvTaskName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivWenhao = ivWenhao;
    this.tvGet = tvGet;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskName = tvTaskName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutOptionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutOptionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params are applied to the root, and attachment
    // is done by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_layout_option_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutOptionTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the first missing
    // view; if iv_wenhao is found but tv_get is not, tv_get is reported and the remaining lookups
    // are skipped.
    missingId: {
      id = R_2.id.iv_wenhao;
      ImageView ivWenhao = ViewBindings.findChildViewById(rootView, id);
      if (ivWenhao == null) {
        break missingId;
      }

      id = R_2.id.tv_get;
      FilletTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R_2.id.tv_task_count;
      FakeBoldTextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R_2.id.tv_task_name;
      FakeBoldTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R_2.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new XlvsHyLayoutOptionTaskBinding((FrameLayout) rootView, ivWenhao, tvGet,
          tvTaskCount, tvTaskName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
