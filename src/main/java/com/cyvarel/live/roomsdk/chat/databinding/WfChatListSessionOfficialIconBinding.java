/*
 * Binds a layout made of a single ImageView, which bind exposes both as the root and as
 * ivOfficialIcon. The inflate overloads differ only in whether a parent is supplied, and both hand
 * the inflated view to bind.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatListSessionOfficialIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Aliases rootView, since this layout has no child to look up.
   */
  @NonNull
  public final ImageView ivOfficialIcon;

  private WfChatListSessionOfficialIconBinding(@NonNull ImageView rootView,
                                               @NonNull ImageView ivOfficialIcon) {
    this.rootView = rootView;
    this.ivOfficialIcon = ivOfficialIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatListSessionOfficialIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatListSessionOfficialIconBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_chat_list_session_official_icon, parent, false);
    // Because inflation used attachToParent false, root is the inflated ImageView and never the
    // parent, even after it is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatListSessionOfficialIconBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    ImageView ivOfficialIcon = (ImageView) rootView;

    return new WfChatListSessionOfficialIconBinding((ImageView) rootView, ivOfficialIcon);
  }
}
