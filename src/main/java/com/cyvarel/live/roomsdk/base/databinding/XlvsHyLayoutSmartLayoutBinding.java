/*
 * Binds the xlvs_hy_layout_smart_layout layout, a SmartRefreshLayout root around a RecyclerView.
 * inflate passes the inflated root to bind, which requires the recyclerView child and casts the
 * root. As a result, both fields are set and non-null for every binding.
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
import com.cyvarel.live.roomsdk.base.R_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for xlvs_hy_layout_smart_layout.xml: the root (smartRefreshLayout) and the view
 * recyclerView.
 */
public final class XlvsHyLayoutSmartLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate view: the constructor sets it to rootView, so smartRefreshLayout and getRoot
   * return the same object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private XlvsHyLayoutSmartLayoutBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = rootView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutSmartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutSmartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the layout params. The root is added below
    // when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_layout_smart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutSmartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // A missing child falls through to the exception after the block, with id still holding
      // R_2.id.recyclerView for the message.
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SmartRefreshLayout.
      return new XlvsHyLayoutSmartLayoutBinding((SmartRefreshLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
