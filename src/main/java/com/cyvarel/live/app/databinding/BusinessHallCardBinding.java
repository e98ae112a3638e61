/*
 * Gives typed access to R.layout.business_hall_card, a ConstraintLayout card with an avatar
 * container, a background image, a title action icon and two texts. inflate creates the tree and
 * passes it to bind. bind resolves five children in order, casts the root, and builds the binding.
 * A missing child stops bind with a NullPointerException naming the first absent id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.app.R;

public final class BusinessHallCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ImageView ivTitleAction;

  /**
   * Same object as rootView and getRoot, taken by casting the root because the id lookup only
   * searches beneath it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BusinessHallCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAvatarContainer, @NonNull ShapeableImageView ivBackground,
      @NonNull ImageView ivTitleAction, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAvatarContainer = flAvatarContainer;
    this.ivBackground = ivBackground;
    this.ivTitleAction = ivTitleAction;
    this.rootContainer = rootContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessHallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessHallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; bind always receives the card's own root, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.business_hall_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessHallCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Order is fl_avatar_container, iv_background, iv_title_action, root cast, tv_description,
    // tv_title. For example, with iv_background and tv_title both absent, the message names
    // iv_background.
    missingId: {
      id = R.id.fl_avatar_container;
      FrameLayout flAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarContainer == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_title_action;
      ImageView ivTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAction == null) {
        break missingId;
      }

      // Sits between the lookups, so a non-ConstraintLayout root throws ClassCastException before
      // tv_description or tv_title are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all five children found; the root is cast again here and passed both as
      // rootView and as rootContainer.
      return new BusinessHallCardBinding((ConstraintLayout) rootView, flAvatarContainer,
          ivBackground, ivTitleAction, rootContainer, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
