/*
 * Binds the user ID layout to typed fields: a ConstraintLayout root holding a Barrier, four
 * ImageViews and a UserGradeTextLayout. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. An instance therefore exists only once all six views have been found.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyUserIdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final ImageView ivPrettyAnim;

  @NonNull
  public final ImageView ivPrettyBg;

  @NonNull
  public final UserGradeTextLayout tvUserId;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private XlvsHyUserIdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivCopy, @NonNull ImageView ivNobleIcon,
      @NonNull ImageView ivPrettyAnim, @NonNull ImageView ivPrettyBg,
      @NonNull UserGradeTextLayout tvUserId) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivCopy = ivCopy;
    this.ivNobleIcon = ivNobleIcon;
    this.ivPrettyAnim = ivPrettyAnim;
    this.ivPrettyBg = ivPrettyBg;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyUserIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyUserIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attachment is off. Had attachment been on,
    // inflate would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R_2.layout.xlvs_hy_user_id_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return XlvsHyUserIdLayoutBinding.bind(root);
  }

  @NonNull
  public static XlvsHyUserIdLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R_2.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R_2.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R_2.id.iv_noble_icon;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_pretty_anim;
      ImageView ivPrettyAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyAnim == null) {
        break missingId;
      }

      id = R_2.id.iv_pretty_bg;
      ImageView ivPrettyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyBg == null) {
        break missingId;
      }

      id = R_2.id.tv_user_id;
      UserGradeTextLayout tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new XlvsHyUserIdLayoutBinding((ConstraintLayout) rootView, barrier, ivCopy,
          ivNobleIcon, ivPrettyAnim, ivPrettyBg, tvUserId);
    }
    // Example: if barrier is found but iv_copy is not, id still holds R_2.id.iv_copy here. Its
    // resource name, in package:type/entry form, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
