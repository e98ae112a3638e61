/*
 * Binds a bubble layout whose root is a FrameLayout and exposes its indicator image, content row
 * and two text views as final fields. Both inflate overloads end in bind, and bind can also wrap a
 * root that was inflated elsewhere. bind looks up each required view in a fixed order and stops at
 * the first missing one, so a binding exists only when every view was found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutLiveBubblleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llBubbleContent;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvBubbleMsg;

  @NonNull
  public final TextView tvBubbleTitle;

  private XlvsHyLayoutLiveBubblleBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView ivIndicator, @NonNull LinearLayout llBubbleContent,
      @NonNull FrameLayout rootView, @NonNull TextView tvBubbleMsg,
      @NonNull TextView tvBubbleTitle) {
    this.rootView_ = rootView_;
    this.ivIndicator = ivIndicator;
    this.llBubbleContent = llBubbleContent;
    this.rootView = rootView;
    this.tvBubbleMsg = tvBubbleMsg;
    this.tvBubbleTitle = tvBubbleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyLayoutLiveBubblleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutLiveBubblleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_live_bubblle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutLiveBubblleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = RoomResources.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = RoomResources.id.llBubbleContent;
      LinearLayout llBubbleContent = ViewBindings.findChildViewById(rootView, id);
      if (llBubbleContent == null) {
        break missingId;
      }

      // The root cast comes after the first two lookups, so a missing ivIndicator or
      // llBubbleContent is reported before a root that is not a FrameLayout fails with
      // ClassCastException.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = RoomResources.id.tvBubbleMsg;
      TextView tvBubbleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tvBubbleTitle;
      TextView tvBubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleTitle == null) {
        break missingId;
      }

      return new XlvsHyLayoutLiveBubblleBinding((FrameLayout) rootView, ivIndicator,
          llBubbleContent, rootView1, tvBubbleMsg, tvBubbleTitle);
    }
    // id still holds the last id that was looked up. For example, if tvBubbleMsg is absent, the
    // message names tvBubbleMsg and not the views found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
