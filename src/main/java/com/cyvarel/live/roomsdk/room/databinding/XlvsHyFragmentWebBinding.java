/*
 * Gives typed access to the xlvs_hy_fragment_web layout, a LinearLayout root containing an
 * MlWebView. inflate builds the tree and passes its root to bind, which returns an instance only
 * when the web view is found beneath that root. The root is held twice, privately for getRoot and
 * in the public rootView field, and bind passes the same object for both.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView;

public final class XlvsHyFragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MlWebView webView;

  private XlvsHyFragmentWebBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull MlWebView webView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; it must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentWebBinding bind(@NonNull View rootView) {
    // The layout root doubles as the public rootView field.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that isn't a LinearLayout throws
      // ClassCastException before webView is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R_2.id.webView;
      MlWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new XlvsHyFragmentWebBinding((LinearLayout) rootView, rootView_, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
