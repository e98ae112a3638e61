/*
 * Binds an icon and a level text that are inflated directly into a parent the caller supplies.
 * inflate adds the layout's views to that parent and then binds against the parent itself. As a
 * result, getRoot returns the parent rather than a separate root view. bind resolves both children
 * in order and throws naming the first one absent.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyLayoutUserWidthMedalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebImageView ivMedalIcon;

  @NonNull
  public final StrokeTextView tvLevel;

  private XlvsHyLayoutUserWidthMedalBinding(@NonNull View rootView,
      @NonNull WebImageView ivMedalIcon, @NonNull StrokeTextView tvLevel) {
    this.rootView = rootView;
    this.ivMedalIcon = ivMedalIcon;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutUserWidthMedalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a clear message, since inflating into a null parent and binding against
    // it cannot work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so binding against parent
    // finds them.
    inflater.inflate(R_2.layout.xlvs_hy_layout_user_width_medal, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsHyLayoutUserWidthMedalBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view just searched, so if only tv_level is missing, the message names tv_level.
    missingId: {
      id = R_2.id.iv_medal_icon;
      WebImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R_2.id.tv_level;
      StrokeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new XlvsHyLayoutUserWidthMedalBinding(rootView, ivMedalIcon, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
