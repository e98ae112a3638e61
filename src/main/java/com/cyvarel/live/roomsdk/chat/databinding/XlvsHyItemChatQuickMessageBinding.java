/*
 * Turns the quick-message item layout into an object holding typed references to its views. Either
 * inflate overload reads the layout and passes it to bind, which finds the one required text child
 * and then calls the private constructor. bind can also be called on a view that was inflated
 * elsewhere. The root and fllReviews fields point at the same FrameLayout.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyItemChatQuickMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fllReviews;

  @NonNull
  public final FilletTextView tvMessage;

  private XlvsHyItemChatQuickMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fllReviews, @NonNull FilletTextView tvMessage) {
    this.rootView = rootView;
    this.fllReviews = fllReviews;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemChatQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemChatQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching is done by
    // hand below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_chat_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemChatQuickMessageBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    FrameLayout fllReviews = (FrameLayout) rootView;

    int id;
    missingId: {
      // The root has already been cast to FrameLayout above this block, so a root of another type
      // throws ClassCastException before tv_message is looked up.
      FilletTextView tvMessage = ViewBindings.findChildViewById(rootView, id = R_2.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      return new XlvsHyItemChatQuickMessageBinding(fllReviews, fllReviews, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
