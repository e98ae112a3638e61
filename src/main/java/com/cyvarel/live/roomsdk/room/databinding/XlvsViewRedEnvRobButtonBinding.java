/*
 * Connects a layout with a ConstraintLayout root to its four required children: three image views
 * and one text view. The two inflate overloads build the tree, and only the three-argument form
 * can attach it to a parent. Both then call bind, which resolves the children in field order and
 * constructs the binding. A child that cannot be found ends bind with a NullPointerException
 * naming its resource id, and no binding is created.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewRedEnvRobButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivButtonContent;

  @NonNull
  public final TextView tvButtonContent;

  /**
   * Private, so every instance comes from bind, and no field can be null once it exists.
   */
  private XlvsViewRedEnvRobButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivButton, @NonNull ImageView ivButtonContent,
      @NonNull TextView tvButtonContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivButton = ivButton;
    this.ivButtonContent = ivButtonContent;
    this.tvButtonContent = tvButtonContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewRedEnvRobButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewRedEnvRobButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params here; attaching waits
    // for the check below.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_red_env_rob_button, parent, false);
    if (attachToParent) {
      // Calling addView after inflation rather than passing true to inflate keeps root pointing at
      // the inflated view, which is what bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewRedEnvRobButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in this order, so if both iv_bg and iv_button are absent, the error
      // names iv_bg.
      id = RoomResources.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = RoomResources.id.iv_button_content;
      ImageView ivButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_button_content;
      TextView tvButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContent == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before any cast problem with the root.
      return new XlvsViewRedEnvRobButtonBinding((ConstraintLayout) rootView, ivBg, ivButton,
          ivButtonContent, tvButtonContent);
    }
    // Reached only through a break, when id still holds the failed lookup's value; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
