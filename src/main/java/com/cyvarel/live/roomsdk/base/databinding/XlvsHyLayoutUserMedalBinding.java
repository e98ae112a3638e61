/*
 * Wraps a ConstraintLayout-rooted medal badge with an icon, a level text and a guide view. Both
 * inflate overloads produce a tree and call bind. bind resolves the three children in order and
 * throws naming the first one missing; only after all three are found is the root cast and the
 * binding built.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyLayoutUserMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivMedalIcon;

  @NonNull
  public final StrokeTextView tvLevel;

  @NonNull
  public final View viewGuide;

  private XlvsHyLayoutUserMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivMedalIcon, @NonNull StrokeTextView tvLevel, @NonNull View viewGuide) {
    this.rootView = rootView;
    this.ivMedalIcon = ivMedalIcon;
    this.tvLevel = tvLevel;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutUserMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutUserMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is left to the addView that follows. If
    // attachToParent is true and parent is null, that addView call fails.
    View root = inflater.inflate(R_2.layout.xlvs_hy_layout_user_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutUserMedalBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search. So a layout with iv_medal_icon and tv_level but no
    // viewGuide breaks with id set to viewGuide, and that name appears in the message.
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

      id = R_2.id.viewGuide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all three
      // lookups pass.
      return new XlvsHyLayoutUserMedalBinding((ConstraintLayout) rootView, ivMedalIcon, tvLevel,
          viewGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
