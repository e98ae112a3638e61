/*
 * Gives typed access to the children of a layout whose root is a LinearLayout, so callers reach
 * each child without their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child in a fixed order and builds an instance only when
 * every one is present. Otherwise it throws a NullPointerException naming the first absent id.
 * Fields are final and set only by the private constructor, so bind is the only way to get an
 * instance.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewFavorabilityLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconStyle1;

  @NonNull
  public final ImageView ivIconStyle2;

  /**
   * This is not a separate child: bind fills it with the root view itself, so llContent and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentStyle1;

  @NonNull
  public final LinearLayout llContentStyle2;

  @NonNull
  public final TextView tvLevelStyle1;

  @NonNull
  public final TextView tvLevelStyle2;

  private XlvsViewFavorabilityLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconStyle1, @NonNull ImageView ivIconStyle2,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContentStyle1,
      @NonNull LinearLayout llContentStyle2, @NonNull TextView tvLevelStyle1,
      @NonNull TextView tvLevelStyle2) {
    this.rootView = rootView;
    this.ivIconStyle1 = ivIconStyle1;
    this.ivIconStyle2 = ivIconStyle2;
    this.llContent = llContent;
    this.llContentStyle1 = llContentStyle1;
    this.llContentStyle2 = llContentStyle2;
    this.tvLevelStyle1 = tvLevelStyle1;
    this.tvLevelStyle2 = tvLevelStyle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static XlvsViewFavorabilityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewFavorabilityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because LayoutInflater returns the parent, not the new root,
    // when it attaches. parent only supplies layout parameters, and the addView below does the
    // attaching, so bind always gets the layout's own root.
    View root = inflater.inflate(R_2.layout.xlvs_view_favorability_label, parent, false);
    if (attachToParent) {
      // When attachToParent is true but parent is null, this throws a NullPointerException after
      // inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewFavorabilityLabelBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      id = R_2.id.iv_icon_style_1;
      ImageView ivIconStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStyle1 == null) {
        break missingId;
      }

      id = R_2.id.iv_icon_style_2;
      ImageView ivIconStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStyle2 == null) {
        break missingId;
      }

      // The cast runs after the two icon lookups succeed. If the root is not a LinearLayout, a
      // ClassCastException surfaces here instead of the missing-id error, and the other children
      // are never checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R_2.id.ll_content_style_1;
      LinearLayout llContentStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (llContentStyle1 == null) {
        break missingId;
      }

      id = R_2.id.ll_content_style_2;
      LinearLayout llContentStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (llContentStyle2 == null) {
        break missingId;
      }

      id = R_2.id.tv_level_style_1;
      TextView tvLevelStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStyle1 == null) {
        break missingId;
      }

      id = R_2.id.tv_level_style_2;
      TextView tvLevelStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStyle2 == null) {
        break missingId;
      }

      return new XlvsViewFavorabilityLabelBinding((LinearLayout) rootView, ivIconStyle1,
          ivIconStyle2, llContent, llContentStyle1, llContentStyle2, tvLevelStyle1, tvLevelStyle2);
    }
    // Turns the numeric id into its "package:type/entry" resource name for the message. For
    // example, if only iv_icon_style_2 is absent, the first lookup passes, id still holds
    // iv_icon_style_2 when the block is left, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
