/*
 * Wraps the noble upgrade dialog layout: a ConstraintLayout root with a container frame and three
 * animation images. inflate creates the tree and passes it to bind. bind finds the four children
 * by id in order and throws naming the first one absent. Only then does it take the root itself as
 * clNobleUpgradeRoot, so a returned binding has every public field non-null.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyNobleUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clNobleUpgradeRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAnimBeam;

  @NonNull
  public final ImageView ivAnimIcon;

  @NonNull
  public final ImageView ivAnimParticle;

  private XlvsHyNobleUpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNobleUpgradeRoot, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivAnimBeam, @NonNull ImageView ivAnimIcon,
      @NonNull ImageView ivAnimParticle) {
    this.rootView = rootView;
    this.clNobleUpgradeRoot = clNobleUpgradeRoot;
    this.flContainer = flContainer;
    this.ivAnimBeam = ivAnimBeam;
    this.ivAnimIcon = ivAnimIcon;
    this.ivAnimParticle = ivAnimParticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyNobleUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyNobleUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through the addView below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_noble_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyNobleUpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block on the first null lookup, and id keeps that view's id. For
    // example, a layout missing both ivAnimIcon and ivAnimParticle reports ivAnimIcon, because it
    // is tried first.
    missingId: {
      id = R_2.id.flContainer;
      // findChildViewById searches descendants only, which is why the root is cast rather than
      // looked up.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R_2.id.ivAnimBeam;
      ImageView ivAnimBeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimBeam == null) {
        break missingId;
      }

      id = R_2.id.ivAnimIcon;
      ImageView ivAnimIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimIcon == null) {
        break missingId;
      }

      id = R_2.id.ivAnimParticle;
      ImageView ivAnimParticle = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimParticle == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      ConstraintLayout clNobleUpgradeRoot = (ConstraintLayout) rootView;

      return new XlvsHyNobleUpgradeDialogBinding((ConstraintLayout) rootView, clNobleUpgradeRoot,
          flContainer, ivAnimBeam, ivAnimIcon, ivAnimParticle);
    }
    // Resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
