/*
 * Binds a message layout whose root LinearLayout is also exposed as llMsg, plus one FilletTextView
 * found by the tv_msg id. Both inflate overloads inflate the layout and delegate to bind, which
 * builds the binding only when tv_msg is present.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutMicMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final FilletTextView tvMsg;

  private XlvsHyLayoutMicMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMsg,
      @NonNull FilletTextView tvMsg) {
    this.rootView = rootView;
    this.llMsg = llMsg;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutMicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutMicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Adding the view is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_mic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutMicMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before tv_msg is searched for.
      LinearLayout llMsg = (LinearLayout) rootView;

      id = RoomResources.id.tv_msg;
      FilletTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new XlvsHyLayoutMicMsgBinding((LinearLayout) rootView, llMsg, tvMsg);
    }
    // Reached only when tv_msg is missing, so id is tv_msg and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
