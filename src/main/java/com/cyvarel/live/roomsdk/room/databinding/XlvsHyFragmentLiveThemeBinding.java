/*
 * Binds layout xlvs_hy_fragment_live_theme, whose FrameLayout root must contain a
 * BaseSmartRefreshLoadLayout with id refreshlayout. inflate builds the view tree and hands its
 * root to bind, which either returns a holder with both references or throws naming the
 * refreshlayout id.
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

public final class XlvsHyFragmentLiveThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshlayout;

  private XlvsHyFragmentLiveThemeBinding(@NonNull FrameLayout rootView,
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
  public static XlvsHyFragmentLiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the returned root is detached
    // and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentLiveThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_live_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentLiveThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id to report it.
    int id;
    missingId: {
      id = R_2.id.refreshlayout;
      BaseSmartRefreshLoadLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view message.
      return new XlvsHyFragmentLiveThemeBinding((FrameLayout) rootView, refreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
