/*
 * Gives typed access to six required children of a ConstraintLayout-rooted layout: two
 * UserAvatarView, one WebImageView between them in declaration order, and three TextView. Either
 * inflate overload produces the root and delegates to bind. bind fills the fields in a fixed order
 * and refuses to build a partial binding, throwing a NullPointerException with the resource name
 * of the first missing id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewIntimacyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avLeft;

  @NonNull
  public final UserAvatarView avRight;

  @NonNull
  public final WebImageView ivCenter;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private, so bind is the single place where the six children are checked before an instance
   * exists.
   */
  private XlvsViewIntimacyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avLeft, @NonNull UserAvatarView avRight,
      @NonNull WebImageView ivCenter, @NonNull TextView tvNameLeft,
      @NonNull TextView tvNameRight, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.avLeft = avLeft;
    this.avRight = avRight;
    this.ivCenter = ivCenter;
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
  public static XlvsViewIntimacyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The root then gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewIntimacyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching is done
    // separately below when asked for.
    View root = inflater.inflate(R_2.layout.xlvs_view_intimacy_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewIntimacyCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so that when a check breaks out, id
      // names exactly the child that was not found.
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

      id = R_2.id.iv_center;
      WebImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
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

      // The root cast is last: a root that is not a ConstraintLayout throws ClassCastException
      // only after all six children were found.
      return new XlvsViewIntimacyCardBinding((ConstraintLayout) rootView, avLeft, avRight, ivCenter,
          tvNameLeft, tvNameRight, tvRelation);
    }
    // Reached only through a break. For example, if av_right is absent, av_left passes, id holds
    // av_right, and the message names av_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
