/*
 * Binds the xlvs_hy_activity_web layout: a LinearLayout root, plus a toolbar ConstraintLayout with
 * a back ImageView and title, a FrameLayout container and an MlWebView. inflate builds the tree
 * and hands its root to bind. bind looks the children up by id and throws NullPointerException
 * naming the first one missing. The root is stored twice, as the private rootView_ behind getRoot
 * and as the public rootView, and both point at the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView;

public final class XlvsHyActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout webContentContainer;

  @NonNull
  public final MlWebView webView;

  private XlvsHyActivityWebBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
      @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvTitle, @NonNull FrameLayout webContentContainer,
      @NonNull MlWebView webView) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webContentContainer = webContentContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = RoomResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast runs after the iv_back lookup but before the toolbar lookup. A root that is not a
      // LinearLayout therefore throws ClassCastException before any later view can be reported
      // missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = RoomResources.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The container and the web view are looked up independently, and bind does not check that
      // one contains the other.
      id = RoomResources.id.webContentContainer;
      FrameLayout webContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContentContainer == null) {
        break missingId;
      }

      id = RoomResources.id.webView;
      MlWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice: cast once more for rootView_, and through the rootView_ local
      // for the public rootView field.
      return new XlvsHyActivityWebBinding((LinearLayout) rootView, ivBack, rootView_, toolbar,
          tvTitle, webContentContainer, webView);
    }
    // The message names the first missing id. For example, a missing webView gives a message
    // ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
