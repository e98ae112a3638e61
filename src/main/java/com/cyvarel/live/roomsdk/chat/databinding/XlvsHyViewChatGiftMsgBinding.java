/*
 * Binds the xlvs_hy_view_chat_gift_msg layout, rooted at a FrameLayout, to typed fields for a
 * FrameLayout container, a WfAnimView and a background View. bind looks up fl_light_up,
 * live_anim_view and view_bg in that order and creates the holder only when all three exist.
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

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * Created only through bind; every field is final and non-null.
 */
public final class XlvsHyViewChatGiftMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLightUp;

  /**
   * Declared as WfAnimView, so bind's generic lookup casts the found view to it and fails with
   * ClassCastException if the view is of another class.
   */
  @NonNull
  public final WfAnimView liveAnimView;

  @NonNull
  public final View viewBg;

  private XlvsHyViewChatGiftMsgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLightUp, @NonNull WfAnimView liveAnimView, @NonNull View viewBg) {
    this.rootView = rootView;
    this.flLightUp = flLightUp;
    this.liveAnimView = liveAnimView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewChatGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewChatGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params,
    // while bind still receives the root itself.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_chat_gift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewChatGiftMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.fl_light_up;
      FrameLayout flLightUp = ViewBindings.findChildViewById(rootView, id);
      if (flLightUp == null) {
        break missingId;
      }

      id = R_2.id.live_anim_view;
      WfAnimView liveAnimView = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimView == null) {
        break missingId;
      }

      id = R_2.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new XlvsHyViewChatGiftMsgBinding((FrameLayout) rootView, flLightUp, liveAnimView,
          viewBg);
    }
    // The id left from the last lookup before the break names the missing view; for example, an
    // absent view_bg gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
