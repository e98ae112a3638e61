/*
 * Binds a layout whose root element is itself a single WebImageView, so the binding exposes that
 * one view both through getRoot and as ivBg. With no children to find, bind does no ID lookups and
 * only checks the root for null and casts it.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatListSessionBgBinding implements ViewBinding {
  @NonNull
  private final WebImageView rootView;

  @NonNull
  public final WebImageView ivBg;

  private WfChatListSessionBgBinding(@NonNull WebImageView rootView, @NonNull WebImageView ivBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public WebImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatListSessionBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatListSessionBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_chat_list_session_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatListSessionBgBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-ID lookups other bindings use and throws before the
    // cast when rootView is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivBg and rootView are the same object; a root of any other view type fails here with
    // ClassCastException.
    WebImageView ivBg = (WebImageView) rootView;

    return new WfChatListSessionBgBinding((WebImageView) rootView, ivBg);
  }
}
