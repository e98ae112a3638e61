/*
 * Holds typed references to a FrameLayout root and its two required children, a TextView and a
 * FrameLayout container. The inflate overloads build the layout and hand the root to bind. Bind
 * looks up each child by id and throws, naming the first id it cannot find.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatDetailItemHeartMatchSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout flPagContainer;

  private WfChatDetailItemHeartMatchSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content, @NonNull FrameLayout flPagContainer) {
    this.rootView = rootView;
    this.content = content;
    this.flPagContainer = flPagContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatDetailItemHeartMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatDetailItemHeartMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout parameters. The addView call below
    // attaches the root once, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_detail_item_heart_match_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatDetailItemHeartMatchSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If content is missing, id still holds R_2.id.content, fl_pag_container is never searched,
    // and the break leads straight to the throw below.
    missingId: {
      id = R_2.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R_2.id.fl_pag_container;
      FrameLayout flPagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPagContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException.
      return new WfChatDetailItemHeartMatchSuccessBinding((FrameLayout) rootView, content,
          flPagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
