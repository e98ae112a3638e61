/*
 * Binds the activity_language layout: inflate creates the view tree, and bind resolves twelve
 * child views by id, failing on the first one that is missing. The binding exposes six ImageViews
 * and six FrameLayouts. It also exposes the root LinearLayout twice, once through getRoot and once
 * as the public rootView field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivAr;

  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final ImageView ivKr;

  @NonNull
  public final ImageView ivVn;

  @NonNull
  public final ImageView ivZhHant;

  @NonNull
  public final ImageView ivZhSelect;

  @NonNull
  public final FrameLayout llAr;

  @NonNull
  public final FrameLayout llEn;

  @NonNull
  public final FrameLayout llKr;

  @NonNull
  public final FrameLayout llVn;

  @NonNull
  public final FrameLayout llZh;

  @NonNull
  public final FrameLayout llZhHant;

  /**
   * Not found by id. bind fills it with the root itself, so it is the same LinearLayout as root
   * and never a child view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the root twice, first for the private root and last for rootView. bind passes the same
   * view in both places.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout root, @NonNull ImageView ivAr,
      @NonNull ImageView ivEn, @NonNull ImageView ivKr, @NonNull ImageView ivVn,
      @NonNull ImageView ivZhHant, @NonNull ImageView ivZhSelect, @NonNull FrameLayout llAr,
      @NonNull FrameLayout llEn, @NonNull FrameLayout llKr, @NonNull FrameLayout llVn,
      @NonNull FrameLayout llZh, @NonNull FrameLayout llZhHant, @NonNull LinearLayout rootView) {
    this.root = root;
    this.ivAr = ivAr;
    this.ivEn = ivEn;
    this.ivKr = ivKr;
    this.ivVn = ivVn;
    this.ivZhHant = ivZhHant;
    this.ivZhSelect = ivZhSelect;
    this.llAr = llAr;
    this.llEn = llEn;
    this.llKr = llKr;
    this.llVn = llVn;
    this.llZh = llZh;
    this.llZhHant = llZhHant;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so that bind gets the layout root rather than the parent. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // id is updated before each lookup. A break therefore leaves the absent view's id in place for
    // the error message below, and the constructor call runs only when all twelve views were
    // found.
    missingId: {
      id = R.id.iv_ar;
      ImageView ivAr = ViewBindings.findChildViewById(rootView, id);
      if (ivAr == null) {
        break missingId;
      }

      id = R.id.iv_en;
      ImageView ivEn = ViewBindings.findChildViewById(rootView, id);
      if (ivEn == null) {
        break missingId;
      }

      id = R.id.iv_kr;
      ImageView ivKr = ViewBindings.findChildViewById(rootView, id);
      if (ivKr == null) {
        break missingId;
      }

      id = R.id.iv_vn;
      ImageView ivVn = ViewBindings.findChildViewById(rootView, id);
      if (ivVn == null) {
        break missingId;
      }

      id = R.id.iv_zh_hant;
      ImageView ivZhHant = ViewBindings.findChildViewById(rootView, id);
      if (ivZhHant == null) {
        break missingId;
      }

      id = R.id.iv_zh_select;
      ImageView ivZhSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivZhSelect == null) {
        break missingId;
      }

      id = R.id.ll_ar;
      FrameLayout llAr = ViewBindings.findChildViewById(rootView, id);
      if (llAr == null) {
        break missingId;
      }

      id = R.id.ll_en;
      FrameLayout llEn = ViewBindings.findChildViewById(rootView, id);
      if (llEn == null) {
        break missingId;
      }

      id = R.id.ll_kr;
      FrameLayout llKr = ViewBindings.findChildViewById(rootView, id);
      if (llKr == null) {
        break missingId;
      }

      id = R.id.ll_vn;
      FrameLayout llVn = ViewBindings.findChildViewById(rootView, id);
      if (llVn == null) {
        break missingId;
      }

      id = R.id.ll_zh;
      FrameLayout llZh = ViewBindings.findChildViewById(rootView, id);
      if (llZh == null) {
        break missingId;
      }

      id = R.id.ll_zh_hant;
      FrameLayout llZhHant = ViewBindings.findChildViewById(rootView, id);
      if (llZhHant == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after every child
      // was found. Both root arguments below come from this same view.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityLanguageBinding((LinearLayout) rootView, ivAr, ivEn, ivKr, ivVn, ivZhHant,
          ivZhSelect, llAr, llEn, llKr, llVn, llZh, llZhHant, rootView1);
    }
    // If, say, ll_zh is absent, id still holds R.id.ll_zh, and getResourceName turns it into the
    // full name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
