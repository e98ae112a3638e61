/*
 * Binds the teen-mode-open layout, which exposes a single FilletTextView, tvEnter, and a
 * LinearLayout root reached through getRoot(). Both inflate overloads inflate
 * R.layout.activity_teen_mode_open and pass the root to bind. bind returns a binding, or throws
 * NullPointerException naming tvEnter if that view is absent.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityTeenModeOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilletTextView tvEnter;

  private ActivityTeenModeOpenBinding(@NonNull LinearLayout rootView,
      @NonNull FilletTextView tvEnter) {
    this.rootView = rootView;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   * bind runs after the add.
   */
  @NonNull
  public static ActivityTeenModeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teen_mode_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, so a root that itself carries the tvEnter id
   * does not count as found.
   */
  @NonNull
  public static ActivityTeenModeOpenBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.tvEnter;
      FilletTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityTeenModeOpenBinding((LinearLayout) rootView, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
