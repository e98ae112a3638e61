/*
 * Binds the item_region layout, a LinearLayout holding a country image, a code text view and an
 * auto-resizing name view, to typed fields. The inflate overloads create the view tree and pass
 * its root to bind, and bind searches for the three children in a fixed order. bind returns an
 * instance only when all three are found; otherwise it throws with the resource name of the first
 * one that is absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilletWebImageView ivCountry;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AutoResizeTextView tvName;

  private ItemRegionBinding(@NonNull LinearLayout rootView,
      @NonNull FilletWebImageView ivCountry, @NonNull AppCompatTextView tvCode,
      @NonNull AutoResizeTextView tvName) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root element itself is never attached by the inflater; when attachToParent is
    // true it is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order country image, code, name, and the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.iv_country;
      FilletWebImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutoResizeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout, matching the type returned by
      // getRoot.
      return new ItemRegionBinding((LinearLayout) rootView, ivCountry, tvCode, tvName);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
