/*
 * Wraps a layout whose root is a SmartRefreshLayout and gives typed access to its footer, its list
 * and its head image. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and stops at the first one that is absent, so a returned
 * binding always holds non-null views. Callers keep the binding and reach the tree through getRoot
 * or the public fields.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class XlvsHyLayoutSmartRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter footerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WebImageView smartIvHeadView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private XlvsHyLayoutSmartRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter footerView, @NonNull RecyclerView recyclerView,
      @NonNull WebImageView smartIvHeadView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.smartIvHeadView = smartIvHeadView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutSmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent and the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutSmartRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params shape the root, but attaching waits for the
    // addView below. If attachToParent is true, parent must be non-null, because addView is called
    // on it directly.
    View root = inflater.inflate(R_2.layout.xlvs_hy_layout_smart_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutSmartRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if footerView is found but recyclerView is not, the message names recyclerView
    // and smartIvHeadView is never searched.
    missingId: {
      id = R_2.id.footerView;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      ClassicsFooter footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R_2.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R_2.id.smartIvHeadView;
      WebImageView smartIvHeadView = ViewBindings.findChildViewById(rootView, id);
      if (smartIvHeadView == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so it is taken by cast rather than looked up by id.
      // A root of another type throws ClassCastException here, after all three lookups have
      // passed.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new XlvsHyLayoutSmartRefreshLayoutBinding((SmartRefreshLayout) rootView, footerView,
          recyclerView, smartIvHeadView, smartRefreshLayout);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
