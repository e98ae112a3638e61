/*
 * Wraps a layout whose root is itself a RechargeBannerView and exposes that one view both as the
 * root and as rechargeBanner. The inflate overloads create the view and pass it to bind, which
 * only checks for null and casts, with no child lookups.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.RechargeBannerView;

public final class StubRechargeBannerBinding implements ViewBinding {
  @NonNull
  private final RechargeBannerView rootView;

  @NonNull
  public final RechargeBannerView rechargeBanner;

  private StubRechargeBannerBinding(@NonNull RechargeBannerView rootView,
      @NonNull RechargeBannerView rechargeBanner) {
    this.rootView = rootView;
    this.rechargeBanner = rechargeBanner;
  }

  @Override
  @NonNull
  public RechargeBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubRechargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_recharge_banner, parent, false);
    // Attaching requires a non-null parent, because addView is called on it; passing parent with
    // false above only lets the inflater give root layout params from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubRechargeBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, and the same object is then
    // stored in both fields.
    RechargeBannerView rechargeBanner = (RechargeBannerView) rootView;

    return new StubRechargeBannerBinding((RechargeBannerView) rootView, rechargeBanner);
  }
}
