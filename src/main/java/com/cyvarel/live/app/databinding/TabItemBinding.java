/*
 * Gives typed access to the six required views of the tab_item layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child in the order the fields are declared. Only
 * when all six are found does it cast the root and construct the binding, whose fields are final
 * and set once in the private constructor.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeLottieAnimationView ivLottieTab;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final FilletTextView tvRedMsg;

  @NonNull
  public final View viewBadgeCenter;

  private TabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeLottieAnimationView ivLottieTab, @NonNull ImageView ivTabIcon,
      @NonNull TextView tabTitle, @NonNull TextView tvBadge, @NonNull FilletTextView tvRedMsg,
      @NonNull View viewBadgeCenter) {
    this.rootView = rootView;
    this.ivLottieTab = ivLottieTab;
    this.ivTabIcon = ivTabIcon;
    this.tabTitle = tabTitle;
    this.tvBadge = tvBadge;
    this.tvRedMsg = tvRedMsg;
    this.viewBadgeCenter = viewBadgeCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates without a parent, so the root gets no layout params from one and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when the caller asks to attach, the root is added with
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup jumps past the return to the throw and leaves id at the
    // failing lookup. For example, if tv_badge is absent, the three earlier lookups succeeded, the
    // message names tv_badge, and the later ids are never checked.
    missingId: {
      id = R.id.iv_lottie_tab;
      SafeLottieAnimationView ivLottieTab = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieTab == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_redMsg;
      FilletTextView tvRedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMsg == null) {
        break missingId;
      }

      id = R.id.view_badge_center;
      View viewBadgeCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewBadgeCenter == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TabItemBinding((ConstraintLayout) rootView, ivLottieTab, ivTabIcon, tabTitle,
          tvBadge, tvRedMsg, viewBadgeCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
