/*
 * Gives typed access to a tab item layout with a Lottie animation view, an icon, a title, a badge
 * and a red message text, all under a FrameLayout root. The inflate overloads load the layout and
 * pass its root to bind. bind resolves the five children in order and either returns a binding
 * with every field set or throws, naming the first id it could not find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class WfTabItemOptimizedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private WfTabItemOptimizedBinding(@NonNull FrameLayout rootView,
      @NonNull SafeLottieAnimationView ivLottieTab, @NonNull ImageView ivTabIcon,
      @NonNull TextView tabTitle, @NonNull TextView tvBadge, @NonNull FilletTextView tvRedMsg) {
    this.rootView = rootView;
    this.ivLottieTab = ivLottieTab;
    this.ivTabIcon = ivTabIcon;
    this.tabTitle = tabTitle;
    this.tvBadge = tvBadge;
    this.tvRedMsg = tvRedMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfTabItemOptimizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is deferred: the inflater only uses parent for layout params, and addView runs only
   * when attachToParent is true.
   */
  @NonNull
  public static WfTabItemOptimizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wf_tab_item_optimized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten just before each lookup, so a failed search leaves the failing id in it. For
   * example, with the first three views present and tv_badge missing, the exception reports
   * tv_badge.
   */
  @NonNull
  public static WfTabItemOptimizedBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tvRedMsg;
      FilletTextView tvRedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMsg == null) {
        break missingId;
      }

      // The root cast is checked only at this point, after all five lookups have succeeded, so a
      // root that is not a FrameLayout fails here with ClassCastException.
      return new WfTabItemOptimizedBinding((FrameLayout) rootView, ivLottieTab, ivTabIcon,
          tabTitle, tvBadge, tvRedMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
