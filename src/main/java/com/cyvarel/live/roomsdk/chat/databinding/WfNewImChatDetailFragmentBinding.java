/*
 * Binds the chat detail fragment layout, keeping its FrameLayout and BaseSmartRefreshLoadLayout
 * children alongside the ConstraintLayout root. inflate produces the tree and hands it to bind,
 * which looks up the two children in order and throws a NullPointerException naming the first
 * absent id. The root is cast only after both children are found.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNewImChatDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContentGuide;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  /**
   * Private; bind is its only caller, after both views were found non-null.
   */
  private WfNewImChatDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContentGuide, @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
    this.rootView = rootView;
    this.flContentGuide = flContentGuide;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNewImChatDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImChatDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned while parent still
    // supplies layout parameters; a true attachToParent needs parent to be non-null for addView.
    View root = inflater.inflate(R_2.layout.wf_new_im_chat_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImChatDetailFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R_2.id.fl_content_guide;
      FrameLayout flContentGuide = ViewBindings.findChildViewById(rootView, id);
      if (flContentGuide == null) {
        break missingId;
      }

      // Reached only when fl_content_guide exists, so a tree missing both views reports
      // fl_content_guide.
      id = R_2.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new WfNewImChatDetailFragmentBinding((ConstraintLayout) rootView, flContentGuide,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
