/*
 * Binds a countdown layout whose root is a FrameLayout holding a content LinearLayout and a
 * countdown TextView. The inflate methods create the root and can add it to a parent, then hand it
 * to bind. bind checks for both children and throws, naming the missing id, if either is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutPkCountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPkCountdownContent;

  @NonNull
  public final TextView tvPkCountdown;

  private XlvsLayoutPkCountdownBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llPkCountdownContent, @NonNull TextView tvPkCountdown) {
    this.rootView = rootView;
    this.llPkCountdownContent = llPkCountdownContent;
    this.tvPkCountdown = tvPkCountdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutPkCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutPkCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while the actual
    // attach is deferred. parent must be non-null whenever attachToParent is true, because addView
    // is then called on it.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_pk_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutPkCountdownBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path. Because id holds the last
    // attempted lookup, the message names the first missing view.
    missingId: {
      id = RoomResources.id.ll_pk_countdown_content;
      LinearLayout llPkCountdownContent = ViewBindings.findChildViewById(rootView, id);
      if (llPkCountdownContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_pk_countdown;
      TextView tvPkCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCountdown == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and any other root type throws
      // ClassCastException.
      return new XlvsLayoutPkCountdownBinding((FrameLayout) rootView, llPkCountdownContent,
          tvPkCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
