/*
 * Binds a ring couple card layout: two avatar views with names, link images on each side, a
 * looping animation in the centre, a background image, and relation and grade views. inflate
 * produces the view tree from the layout resource and hands it to bind. bind resolves eleven
 * children one after another, so a layout change that drops or renames any of them makes binding
 * throw instead of leaving a null field. The resulting object only holds references and keeps no
 * other state.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewRingCpCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avLeft;

  @NonNull
  public final UserAvatarView avRight;

  @NonNull
  public final ImageView grade;

  @NonNull
  public final ImageView hiddenStyle;

  /**
   * Typed as RingEntranceLoopAnimView, so the layout element at iv_center must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RingEntranceLoopAnimView ivCenter;

  @NonNull
  public final ImageView ivLinkLeft;

  @NonNull
  public final ImageView ivLinkRight;

  @NonNull
  public final ShapeableImageView ivRingCpBg;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvRelation;

  private XlvsViewRingCpCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avLeft, @NonNull UserAvatarView avRight, @NonNull ImageView grade,
      @NonNull ImageView hiddenStyle, @NonNull RingEntranceLoopAnimView ivCenter,
      @NonNull ImageView ivLinkLeft, @NonNull ImageView ivLinkRight,
      @NonNull ShapeableImageView ivRingCpBg, @NonNull TextView tvNameLeft,
      @NonNull TextView tvNameRight, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.avLeft = avLeft;
    this.avRight = avRight;
    this.grade = grade;
    this.hiddenStyle = hiddenStyle;
    this.ivCenter = ivCenter;
    this.ivLinkLeft = ivLinkLeft;
    this.ivLinkRight = ivLinkRight;
    this.ivRingCpBg = ivRingCpBg;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewRingCpCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewRingCpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attachment happens below when
    // requested, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R_2.layout.xlvs_view_ring_cp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated by other means, as long as it carries the same ids. It does
   * no inflation itself.
   */
  @NonNull
  public static XlvsViewRingCpCardBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first missing id ends the search, so later views
      // are not checked once one fails.
      id = R_2.id.av_left;
      UserAvatarView avLeft = ViewBindings.findChildViewById(rootView, id);
      if (avLeft == null) {
        break missingId;
      }

      id = R_2.id.av_right;
      UserAvatarView avRight = ViewBindings.findChildViewById(rootView, id);
      if (avRight == null) {
        break missingId;
      }

      id = R_2.id.grade;
      ImageView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R_2.id.hidden_style;
      ImageView hiddenStyle = ViewBindings.findChildViewById(rootView, id);
      if (hiddenStyle == null) {
        break missingId;
      }

      id = R_2.id.iv_center;
      RingEntranceLoopAnimView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R_2.id.ivLinkLeft;
      ImageView ivLinkLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLeft == null) {
        break missingId;
      }

      id = R_2.id.ivLinkRight;
      ImageView ivLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkRight == null) {
        break missingId;
      }

      id = R_2.id.ivRingCpBg;
      ShapeableImageView ivRingCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRingCpBg == null) {
        break missingId;
      }

      id = R_2.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R_2.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R_2.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // All eleven references are non-null at this point, matching the @NonNull fields. The root
      // is cast to ConstraintLayout only now.
      return new XlvsViewRingCpCardBinding((ConstraintLayout) rootView, avLeft, avRight, grade,
          hiddenStyle, ivCenter, ivLinkLeft, ivLinkRight, ivRingCpBg, tvNameLeft, tvNameRight,
          tvRelation);
    }
    // Example: if av_left and av_right exist but grade is absent, id holds R_2.id.grade and the
    // message reports that resource's name. Nothing after grade was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
