/*
 * Binds layout xlvs_hy_fragment_props, whose FrameLayout root must contain a
 * BaseSmartRefreshLoadLayout with id refreshlayout. The inflate overloads create the tree and
 * defer to bind, which returns the holder or throws a NullPointerException naming refreshlayout
 * when it is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyFragmentPropsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshlayout;

  private XlvsHyFragmentPropsBinding(@NonNull FrameLayout rootView,
      @NonNull BaseSmartRefreshLoadLayout refreshlayout) {
    this.rootView = rootView;
    this.refreshlayout = refreshlayout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, which bind needs; the
    // manual addView afterward needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentPropsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id to report it.
    int id;
    missingId: {
      id = R_2.id.refreshlayout;
      BaseSmartRefreshLoadLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup, so a break here always reports R_2.id.refreshlayout.
      if (refreshlayout == null) {
        break missingId;
      }

      return new XlvsHyFragmentPropsBinding((FrameLayout) rootView, refreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
