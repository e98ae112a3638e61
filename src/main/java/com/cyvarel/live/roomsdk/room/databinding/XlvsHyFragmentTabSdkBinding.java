/*
 * Gives typed access to the xlvs_hy_fragment_tab_sdk layout: a LinearLayout root holding two
 * FrameLayout containers, two TextViews and a NoScrollViewPager. A caller either uses inflate,
 * which builds the view tree and hands its root to bind, or calls bind on a tree it already has.
 * bind resolves all five children by id and constructs the object only when every one is present,
 * so each public field is non-null for the object's whole life. A missing child ends in an
 * exception naming its id.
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

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager;

public final class XlvsHyFragmentTabSdkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTabEnterTainMent;

  @NonNull
  public final FrameLayout flTabPlayTogether;

  @NonNull
  public final TextView tabEnterTainMent;

  @NonNull
  public final TextView tabPlayTogether;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so bind is the only source of instances and the all-children-present check can't be
   * bypassed.
   */
  private XlvsHyFragmentTabSdkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTabEnterTainMent, @NonNull FrameLayout flTabPlayTogether,
      @NonNull TextView tabEnterTainMent, @NonNull TextView tabPlayTogether,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.flTabEnterTainMent = flTabEnterTainMent;
    this.flTabPlayTogether = flTabPlayTogether;
    this.tabEnterTainMent = tabEnterTainMent;
    this.tabPlayTogether = tabPlayTogether;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentTabSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentTabSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that
    // container, while attaching happens only in the addView below. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_tab_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentTabSdkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on failure, id holds the one that was missing.
    int id;
    missingId: {
      id = R_2.id.flTabEnterTainMent;
      FrameLayout flTabEnterTainMent = ViewBindings.findChildViewById(rootView, id);
      if (flTabEnterTainMent == null) {
        break missingId;
      }

      id = R_2.id.flTabPlayTogether;
      FrameLayout flTabPlayTogether = ViewBindings.findChildViewById(rootView, id);
      if (flTabPlayTogether == null) {
        break missingId;
      }

      id = R_2.id.tabEnterTainMent;
      TextView tabEnterTainMent = ViewBindings.findChildViewById(rootView, id);
      if (tabEnterTainMent == null) {
        break missingId;
      }

      id = R_2.id.tabPlayTogether;
      TextView tabPlayTogether = ViewBindings.findChildViewById(rootView, id);
      if (tabPlayTogether == null) {
        break missingId;
      }

      id = R_2.id.viewpager;
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new XlvsHyFragmentTabSdkBinding((LinearLayout) rootView, flTabEnterTainMent,
          flTabPlayTogether, tabEnterTainMent, tabPlayTogether, viewpager);
    }
    // Example: if tabPlayTogether is absent, id still holds R_2.id.tabPlayTogether, so its full
    // resource name goes into the message and the viewpager lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
