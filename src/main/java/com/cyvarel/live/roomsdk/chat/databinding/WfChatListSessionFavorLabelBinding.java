/*
 * Binds a layout whose root is itself a FavorabilityLabelView, so the one view serves as both root
 * and favorLabel. Both inflate overloads end in bind, and bind only casts the root, doing no child
 * lookups.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatListSessionFavorLabelBinding implements ViewBinding {
  @NonNull
  private final FavorabilityLabelView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FavorabilityLabelView favorLabel;

  private WfChatListSessionFavorLabelBinding(@NonNull FavorabilityLabelView rootView,
                                             @NonNull FavorabilityLabelView favorLabel) {
    this.rootView = rootView;
    this.favorLabel = favorLabel;
  }

  @Override
  @NonNull
  public FavorabilityLabelView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatListSessionFavorLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatListSessionFavorLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply. Attaching waits for the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_list_session_favor_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatListSessionFavorLabelBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root of another type fails at
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FavorabilityLabelView favorLabel = (FavorabilityLabelView) rootView;

    return new WfChatListSessionFavorLabelBinding((FavorabilityLabelView) rootView, favorLabel);
  }
}
