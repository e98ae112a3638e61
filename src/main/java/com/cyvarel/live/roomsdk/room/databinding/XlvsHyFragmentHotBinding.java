/*
 * Inflates or wraps the hot fragment layout and exposes one required BaseSmartRefreshLoadLayout
 * child beside a FrameLayout root. Both inflate overloads end in bind, which returns an instance
 * only when that child is found.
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
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyFragmentHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  private XlvsHyFragmentHotBinding(@NonNull FrameLayout rootView,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root afterwards when asked, so bind
    // searches the inflated root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentHotBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported by name if that view is missing.
    int id;
    // Only refreshLayout is looked up, so a failure here always names that id.
    missingId: {
      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found and throws ClassCastException for
      // any other root type.
      return new XlvsHyFragmentHotBinding((FrameLayout) rootView, refreshLayout);
    }
    // Reached only through the break, so id still names the missing view when getResourceName
    // converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
