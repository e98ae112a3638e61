/*
 * Wraps the xlvs_hy_chat_notify_fragment layout, whose FrameLayout root must contain a
 * refresh_layout child of type BaseSmartRefreshLoadLayout; inflate and bind yield the binding, or
 * bind throws when that child is absent.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyChatNotifyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  private XlvsHyChatNotifyFragmentBinding(@NonNull FrameLayout rootView,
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
  public static XlvsHyChatNotifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyChatNotifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand afterwards makes bind always receive the layout's own root; LayoutInflater
    // returns the parent instead when asked to attach.
    View root = inflater.inflate(R_2.layout.xlvs_hy_chat_notify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyChatNotifyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any missing-view failure names refresh_layout.
      id = R_2.id.refresh_layout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child was
      // found.
      return new XlvsHyChatNotifyFragmentBinding((FrameLayout) rootView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
