/*
 * Holds typed references to the views of the entertainment-order landing layout: a fragment
 * container, a back button and three image views under a ConstraintLayout root. Both inflate
 * methods inflate that layout and pass its root to bind, and a caller that already has the root
 * can call bind directly. bind either returns a binding with every field set or throws, naming the
 * first id in its lookup order that it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class WfActivityEntertainmentOrderLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView entertainmentOrderFragmentContainer;

  @NonNull
  public final ConstraintLayout entertainmentOrderLandingRoot;

  @NonNull
  public final RtlImageView ivBack;

  @NonNull
  public final ImageView ivEntertainmentOrderBackground;

  @NonNull
  public final ImageView ivEntertainmentOrderGenderBackground;

  @NonNull
  public final ImageView ivEntertainmentOrderGuide;

  /**
   * Private, so instances only come from bind, after every argument has been found.
   */
  private WfActivityEntertainmentOrderLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView entertainmentOrderFragmentContainer,
      @NonNull ConstraintLayout entertainmentOrderLandingRoot, @NonNull RtlImageView ivBack,
      @NonNull ImageView ivEntertainmentOrderBackground,
      @NonNull ImageView ivEntertainmentOrderGenderBackground,
      @NonNull ImageView ivEntertainmentOrderGuide) {
    this.rootView = rootView;
    this.entertainmentOrderFragmentContainer = entertainmentOrderFragmentContainer;
    this.entertainmentOrderLandingRoot = entertainmentOrderLandingRoot;
    this.ivBack = ivBack;
    this.ivEntertainmentOrderBackground = ivEntertainmentOrderBackground;
    this.ivEntertainmentOrderGenderBackground = ivEntertainmentOrderGenderBackground;
    this.ivEntertainmentOrderGuide = ivEntertainmentOrderGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfActivityEntertainmentOrderLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityEntertainmentOrderLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is always false
    // here so that inflate returns the layout's own root, which bind casts, instead of the parent.
    View root = inflater.inflate(R_2.layout.wf_activity_entertainment_order_landing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityEntertainmentOrderLandingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R_2.id.entertainment_order_fragment_container;
      // The view type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException, not with the missing-view error.
      FragmentContainerView entertainmentOrderFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentOrderFragmentContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only beneath the
      // root. This cast comes after the fragment container check, so a missing container is
      // reported before a wrong root type can fail here.
      ConstraintLayout entertainmentOrderLandingRoot = (ConstraintLayout) rootView;

      id = R_2.id.iv_back;
      RtlImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R_2.id.iv_entertainment_order_background;
      ImageView ivEntertainmentOrderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivEntertainmentOrderBackground == null) {
        break missingId;
      }

      id = R_2.id.iv_entertainment_order_gender_background;
      ImageView ivEntertainmentOrderGenderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivEntertainmentOrderGenderBackground == null) {
        break missingId;
      }

      id = R_2.id.iv_entertainment_order_guide;
      ImageView ivEntertainmentOrderGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivEntertainmentOrderGuide == null) {
        break missingId;
      }

      return new WfActivityEntertainmentOrderLandingBinding((ConstraintLayout) rootView,
          entertainmentOrderFragmentContainer, entertainmentOrderLandingRoot, ivBack,
          ivEntertainmentOrderBackground, ivEntertainmentOrderGenderBackground,
          ivEntertainmentOrderGuide);
    }
    // For example, if only iv_back is absent, id still holds R_2.id.iv_back when the block exits,
    // so its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
