/*
 * Binds a layout consisting only of a TextView, which is exposed as tvReadStatus and also returned
 * by getRoot. inflate builds the view from its layout resource and bind wraps it, with no children
 * to look up.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatListSessionReadStatusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView.
   */
  @NonNull
  public final TextView tvReadStatus;

  private WfChatListSessionReadStatusBinding(@NonNull TextView rootView,
                                             @NonNull TextView tvReadStatus) {
    this.rootView = rootView;
    this.tvReadStatus = tvReadStatus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatListSessionReadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatListSessionReadStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_chat_list_session_read_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatListSessionReadStatusBinding bind(@NonNull View rootView) {
    // Checked explicitly so that a null root gives a NullPointerException naming rootView rather
    // than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvReadStatus = (TextView) rootView;

    return new WfChatListSessionReadStatusBinding((TextView) rootView, tvReadStatus);
  }
}
