/*
 * Builds a typed holder of four view references from a layout whose root is a ConstraintLayout.
 * The inflate overloads create the tree and call bind. bind finds two children by id, reuses the
 * root as clRootView, and throws an exception naming the first missing id instead of returning a
 * partial binding.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyActivityAutoStrikeUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout autoStrikeUpRefreshLayout;

  /**
   * Same object as rootView, assigned from the cast root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final CommonTitleView titleView;

  private XlvsHyActivityAutoStrikeUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseSmartRefreshLoadLayout autoStrikeUpRefreshLayout,
      @NonNull ConstraintLayout clRootView, @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.autoStrikeUpRefreshLayout = autoStrikeUpRefreshLayout;
    this.clRootView = clRootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityAutoStrikeUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityAutoStrikeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the returned view is the new
    // root and not parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_activity_auto_strike_up, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityAutoStrikeUpBinding bind(@NonNull View rootView) {
    int id;
    // autoStrikeUpRefreshLayout is checked before the root is cast, so its absence is reported
    // even for a root of the wrong type.
    missingId: {
      id = R_2.id.autoStrikeUpRefreshLayout;
      BaseSmartRefreshLoadLayout autoStrikeUpRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoStrikeUpRefreshLayout == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the first lookup.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R_2.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new XlvsHyActivityAutoStrikeUpBinding((ConstraintLayout) rootView,
          autoStrikeUpRefreshLayout, clRootView, titleView);
    }
    // Resolves the id left by the break, for example one ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
