/*
 * Holds the two required children of the fans price layout, a LinearLayout and a TextView, under a
 * LinearLayout root. inflate always inflates without attaching and then calls bind. bind looks up
 * llPrice before tvTitleSetPrice and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class XlvsHyViewPostFansPriceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvTitleSetPrice;

  private XlvsHyViewPostFansPriceSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull TextView tvTitleSetPrice) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.tvTitleSetPrice = tvTitleSetPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewPostFansPriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewPostFansPriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params derived from that parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xlvs_hy_view_post_fans_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewPostFansPriceSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lines after this block run only when a lookup failed; if both views are missing, the
    // message names llPrice, the first one checked.
    missingId: {
      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvTitleSetPrice;
      TextView tvTitleSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSetPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new XlvsHyViewPostFansPriceSetBinding((LinearLayout) rootView, llPrice,
          tvTitleSetPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
