/*
 * Binds the priority swipe-card banner layout to typed fields, giving callers direct access to its
 * thirteen child views. The views include two avatar and ring pairs inside a FrameLayout
 * container. Both inflate methods build the layout and then pass it to bind. Callers can also call
 * bind directly with a root inflated elsewhere. bind looks up every child by id in a fixed order
 * and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException that carries the resource name of the first id it could not find.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * Stores only final references to views, so after construction the binding never changes which
 * views it exposes.
 */
public final class XlvsLayoutSwipeCardUserPriorityBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires this view to be a ConstraintLayout and casts it to that
   * type when building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSwipeCardUserPushAvatarContainer;

  @NonNull
  public final ShapeableImageView ivSwipeCardUserPushAnchorAvatar;

  @NonNull
  public final ShapeableImageView ivSwipeCardUserPushAnchorAvatarRing;

  @NonNull
  public final ImageView ivSwipeCardUserPushBg;

  @NonNull
  public final ImageView ivSwipeCardUserPushMatch;

  @NonNull
  public final ShapeableImageView ivSwipeCardUserPushUserAvatar;

  @NonNull
  public final ShapeableImageView ivSwipeCardUserPushUserAvatarRing;

  @NonNull
  public final LinearLayout llSwipeCardUserPushAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSwipeCardTitle;

  @NonNull
  public final WfTextView tvSwipeCardUserPushAction;

  /**
   * Declared as an ImageView even though its name starts like the text fields, so text methods are
   * not available on it.
   */
  @NonNull
  public final ImageView tvSwipeCardUserPushClose;

  @NonNull
  public final WfTextView tvSwipeCardUserPushTitle;

  /**
   * Private constructor, reached only from bind after each of the thirteen lookups returned a
   * non-null view.
   */
  private XlvsLayoutSwipeCardUserPriorityBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSwipeCardUserPushAvatarContainer,
      @NonNull ShapeableImageView ivSwipeCardUserPushAnchorAvatar,
      @NonNull ShapeableImageView ivSwipeCardUserPushAnchorAvatarRing,
      @NonNull ImageView ivSwipeCardUserPushBg, @NonNull ImageView ivSwipeCardUserPushMatch,
      @NonNull ShapeableImageView ivSwipeCardUserPushUserAvatar,
      @NonNull ShapeableImageView ivSwipeCardUserPushUserAvatarRing,
      @NonNull LinearLayout llSwipeCardUserPushAction, @NonNull TextView tvDesc,
      @NonNull TextView tvSwipeCardTitle, @NonNull WfTextView tvSwipeCardUserPushAction,
      @NonNull ImageView tvSwipeCardUserPushClose, @NonNull WfTextView tvSwipeCardUserPushTitle) {
    this.rootView = rootView;
    this.flSwipeCardUserPushAvatarContainer = flSwipeCardUserPushAvatarContainer;
    this.ivSwipeCardUserPushAnchorAvatar = ivSwipeCardUserPushAnchorAvatar;
    this.ivSwipeCardUserPushAnchorAvatarRing = ivSwipeCardUserPushAnchorAvatarRing;
    this.ivSwipeCardUserPushBg = ivSwipeCardUserPushBg;
    this.ivSwipeCardUserPushMatch = ivSwipeCardUserPushMatch;
    this.ivSwipeCardUserPushUserAvatar = ivSwipeCardUserPushUserAvatar;
    this.ivSwipeCardUserPushUserAvatarRing = ivSwipeCardUserPushUserAvatarRing;
    this.llSwipeCardUserPushAction = llSwipeCardUserPushAction;
    this.tvDesc = tvDesc;
    this.tvSwipeCardTitle = tvSwipeCardTitle;
    this.tvSwipeCardUserPushAction = tvSwipeCardUserPushAction;
    this.tvSwipeCardUserPushClose = tvSwipeCardUserPushClose;
    this.tvSwipeCardUserPushTitle = tvSwipeCardUserPushTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's own layout params from a parent are
   * not created.
   */
  @NonNull
  public static XlvsLayoutSwipeCardUserPriorityBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutSwipeCardUserPriorityBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that it returns the inflated root rather than
    // the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R_2.layout.xlvs_layout_swipe_card_user_priority_banner, parent, false);
    // Relies on parent being non-null; passing true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree contains all thirteen ids and whose own type is ConstraintLayout,
   * whether or not it came from inflate.
   */
  @NonNull
  public static XlvsLayoutSwipeCardUserPriorityBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return to the error path, leaving id at the failing view.
    // For example, if ivSwipeCardUserPushMatch is absent, four lookups succeed, the fifth fails,
    // and the remaining eight are never tried.
    missingId: {
      id = R_2.id.flSwipeCardUserPushAvatarContainer;
      // findChildViewById looks through the views below rootView and yields null when no view
      // matches the id, so each null check marks an absent view.
      FrameLayout flSwipeCardUserPushAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSwipeCardUserPushAvatarContainer == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardUserPushAnchorAvatar;
      ShapeableImageView ivSwipeCardUserPushAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardUserPushAnchorAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardUserPushAnchorAvatarRing;
      ShapeableImageView ivSwipeCardUserPushAnchorAvatarRing = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardUserPushAnchorAvatarRing == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardUserPushBg;
      ImageView ivSwipeCardUserPushBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardUserPushBg == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardUserPushMatch;
      ImageView ivSwipeCardUserPushMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardUserPushMatch == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardUserPushUserAvatar;
      ShapeableImageView ivSwipeCardUserPushUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardUserPushUserAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardUserPushUserAvatarRing;
      ShapeableImageView ivSwipeCardUserPushUserAvatarRing = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardUserPushUserAvatarRing == null) {
        break missingId;
      }

      id = R_2.id.llSwipeCardUserPushAction;
      LinearLayout llSwipeCardUserPushAction = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeCardUserPushAction == null) {
        break missingId;
      }

      id = R_2.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R_2.id.tvSwipeCardTitle;
      TextView tvSwipeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardTitle == null) {
        break missingId;
      }

      id = R_2.id.tvSwipeCardUserPushAction;
      WfTextView tvSwipeCardUserPushAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardUserPushAction == null) {
        break missingId;
      }

      id = R_2.id.tvSwipeCardUserPushClose;
      ImageView tvSwipeCardUserPushClose = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardUserPushClose == null) {
        break missingId;
      }

      id = R_2.id.tvSwipeCardUserPushTitle;
      WfTextView tvSwipeCardUserPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardUserPushTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root passes every lookup and then
      // fails with ClassCastException.
      return new XlvsLayoutSwipeCardUserPriorityBannerBinding((ConstraintLayout) rootView,
          flSwipeCardUserPushAvatarContainer, ivSwipeCardUserPushAnchorAvatar,
          ivSwipeCardUserPushAnchorAvatarRing, ivSwipeCardUserPushBg, ivSwipeCardUserPushMatch,
          ivSwipeCardUserPushUserAvatar, ivSwipeCardUserPushUserAvatarRing,
          llSwipeCardUserPushAction, tvDesc, tvSwipeCardTitle, tvSwipeCardUserPushAction,
          tvSwipeCardUserPushClose, tvSwipeCardUserPushTitle);
    }
    // The stored id is turned into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException, so callers that handle a missing view must
    // catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
