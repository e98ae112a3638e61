/*
 * Binds the inflated wf_vip_chat_user_follow_success layout, whose root must be a ConstraintLayout
 * and whose child views are not held. Both inflate overloads go through the three-argument one,
 * which inflates the layout and hands its root to bind. bind only checks for null and casts, so
 * getRoot returns that same view.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyvarel.live.roomsdk.base.R_2;

/**
 * View binding for wf_vip_chat_user_follow_success.xml: the root.
 */
public final class WfVipChatUserFollowSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WfVipChatUserFollowSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfVipChatUserFollowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfVipChatUserFollowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply the root's layout params.
    // When attachToParent is true, parent must be non-null, because it then adds the root itself.
    View root = inflater.inflate(R_2.layout.wf_vip_chat_user_follow_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfVipChatUserFollowSuccessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WfVipChatUserFollowSuccessBinding((ConstraintLayout) rootView);
  }
}
