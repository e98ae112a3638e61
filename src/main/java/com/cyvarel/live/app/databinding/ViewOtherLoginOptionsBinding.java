/*
 * Inflates or wraps the view_other_login_options layout and exposes its divider row, the options
 * RecyclerView and the separator text under a LinearLayout root. inflate always ends in bind,
 * which checks every required child before calling the private constructor, so no field of a built
 * instance is null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ViewOtherLoginOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout otherLoginDivider;

  @NonNull
  public final RecyclerView rvOtherLoginOptions;

  @NonNull
  public final AppCompatTextView tvOtherLoginSeparator;

  private ViewOtherLoginOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout otherLoginDivider, @NonNull RecyclerView rvOtherLoginOptions,
      @NonNull AppCompatTextView tvOtherLoginSeparator) {
    this.rootView = rootView;
    this.otherLoginDivider = otherLoginDivider;
    this.rvOtherLoginOptions = rvOtherLoginOptions;
    this.tvOtherLoginSeparator = tvOtherLoginSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards makes inflate return the layout's own root
    // for bind, while parent still supplies layout parameters; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_other_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherLoginOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: divider, list, separator. The first one that returns null
    // breaks out with id still holding that view's ID, so only that one name appears in the
    // exception.
    missingId: {
      id = R.id.other_login_divider;
      LinearLayout otherLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginDivider == null) {
        break missingId;
      }

      id = R.id.rv_other_login_options;
      RecyclerView rvOtherLoginOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherLoginOptions == null) {
        break missingId;
      }

      id = R.id.tv_other_login_separator;
      AppCompatTextView tvOtherLoginSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoginSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ViewOtherLoginOptionsBinding((LinearLayout) rootView, otherLoginDivider,
          rvOtherLoginOptions, tvOtherLoginSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
