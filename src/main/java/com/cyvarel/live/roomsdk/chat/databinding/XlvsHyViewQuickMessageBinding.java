/*
 * Holds typed references to the quick message bar views (an add icon, an add label and a fading
 * list) under a LinearLayout root. inflate creates the view tree and passes it to bind, which
 * checks three children by id and throws, naming the first one absent. The fourth reference is the
 * root itself, so llQuickMessage and getRoot() return one object.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.infra.widget.LeftFadingRecyclerView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewQuickMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddQuickMessageIc;

  /**
   * Same object as the root view: bind assigns the cast root here, so getRoot() and this field
   * return one instance.
   */
  @NonNull
  public final LinearLayout llQuickMessage;

  @NonNull
  public final LeftFadingRecyclerView rvQuickMessage;

  @NonNull
  public final FilletTextView tvAddQuickMessage;

  private XlvsHyViewQuickMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddQuickMessageIc, @NonNull LinearLayout llQuickMessage,
      @NonNull LeftFadingRecyclerView rvQuickMessage, @NonNull FilletTextView tvAddQuickMessage) {
    this.rootView = rootView;
    this.ivAddQuickMessageIc = ivAddQuickMessageIc;
    this.llQuickMessage = llQuickMessage;
    this.rvQuickMessage = rvQuickMessage;
    this.tvAddQuickMessage = tvAddQuickMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than the parent. The
    // parent is joined afterwards and must be non-null when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewQuickMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in the order ivAddQuickMessageIc, rv_quick_message, tvAddQuickMessage. The first
    // null breaks out with id still holding that view's id.
    missingId: {
      id = R_2.id.ivAddQuickMessageIc;
      ImageView ivAddQuickMessageIc = ViewBindings.findChildViewById(rootView, id);
      if (ivAddQuickMessageIc == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // the root's descendants. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llQuickMessage = (LinearLayout) rootView;

      id = R_2.id.rv_quick_message;
      LeftFadingRecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMessage == null) {
        break missingId;
      }

      id = R_2.id.tvAddQuickMessage;
      FilletTextView tvAddQuickMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQuickMessage == null) {
        break missingId;
      }

      return new XlvsHyViewQuickMessageBinding((LinearLayout) rootView, ivAddQuickMessageIc,
          llQuickMessage, rvQuickMessage, tvAddQuickMessage);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
