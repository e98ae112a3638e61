/*
 * Binds the teen mode layout, exposing its title bar and the FilletTextView with id tvEnter. The
 * root LinearLayout is reached only through getRoot(). Both inflate overloads inflate
 * R.layout.activity_teen_mode and pass the root to bind, which builds the binding or throws naming
 * the first missing id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityTeenModeBinding implements ViewBinding {
  /**
   * This layout has no public root field, so getRoot() is the only way to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FilletTextView tvEnter;

  private ActivityTeenModeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView titleView, @NonNull FilletTextView tvEnter) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * titleView is checked before tvEnter. If both are missing, the message names titleView.
   */
  @NonNull
  public static ActivityTeenModeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      FilletTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityTeenModeBinding((LinearLayout) rootView, titleView, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
