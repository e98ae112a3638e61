/*
 * Binds the normal swipe-card banner layout to typed fields so callers reach its eleven child
 * views without doing their own lookups. Both inflate methods create the layout and then hand it
 * to bind. A caller can also pass an already inflated root to bind directly. bind finds each child
 * by id in a fixed order and builds the binding only when all eleven are present. The first absent
 * view ends the lookup with a NullPointerException that names its id resource.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds only final view references and no other state, so a binding keeps pointing at the views
 * that bind found when it was built.
 */
public final class XlvsLayoutSwipeCardUserNormalBannerBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to ConstraintLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwipeCardTitle;

  @NonNull
  public final ImageView ivSwipeCardUserPushBg;

  @NonNull
  public final ShapeableImageView ivSwipeCardUserPushCover;

  @NonNull
  public final ShapeableImageView ivSwipeCardUserPushCoverRing;

  @NonNull
  public final LinearLayout llSwipeCardUserPushAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSwipeCardTitle;

  @NonNull
  public final WfTextView tvSwipeCardUserPushAction;

  /**
   * Typed as ImageView despite its prefix, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView tvSwipeCardUserPushClose;

  @NonNull
  public final WfTextView tvSwipeCardUserPushContent;

  @NonNull
  public final WfTextView tvSwipeCardUserPushTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected each null view before
   * calling this.
   */
  private XlvsLayoutSwipeCardUserNormalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwipeCardTitle, @NonNull ImageView ivSwipeCardUserPushBg,
      @NonNull ShapeableImageView ivSwipeCardUserPushCover,
      @NonNull ShapeableImageView ivSwipeCardUserPushCoverRing,
      @NonNull LinearLayout llSwipeCardUserPushAction, @NonNull TextView tvDesc,
      @NonNull TextView tvSwipeCardTitle, @NonNull WfTextView tvSwipeCardUserPushAction,
      @NonNull ImageView tvSwipeCardUserPushClose, @NonNull WfTextView tvSwipeCardUserPushContent,
      @NonNull WfTextView tvSwipeCardUserPushTitle) {
    this.rootView = rootView;
    this.ivSwipeCardTitle = ivSwipeCardTitle;
    this.ivSwipeCardUserPushBg = ivSwipeCardUserPushBg;
    this.ivSwipeCardUserPushCover = ivSwipeCardUserPushCover;
    this.ivSwipeCardUserPushCoverRing = ivSwipeCardUserPushCoverRing;
    this.llSwipeCardUserPushAction = llSwipeCardUserPushAction;
    this.tvDesc = tvDesc;
    this.tvSwipeCardTitle = tvSwipeCardTitle;
    this.tvSwipeCardUserPushAction = tvSwipeCardUserPushAction;
    this.tvSwipeCardUserPushClose = tvSwipeCardUserPushClose;
    this.tvSwipeCardUserPushContent = tvSwipeCardUserPushContent;
    this.tvSwipeCardUserPushTitle = tvSwipeCardUserPushTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static XlvsLayoutSwipeCardUserNormalBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutSwipeCardUserNormalBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, LayoutInflater
    // returns the parent instead, and bind would search the wrong tree. The parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R_2.layout.xlvs_layout_swipe_card_user_normal_banner, parent, false);
    // addView is called on parent whenever this flag is true, so a null parent together with true
    // throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as the root is a ConstraintLayout and its tree
   * holds all eleven ids.
   */
  @NonNull
  public static XlvsLayoutSwipeCardUserNormalBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed check breaks out past the return and lands on the error path with id still set to
    // the view that was not found. For example, a layout without tvDesc passes five lookups,
    // reports the tvDesc id, and never tries the last five.
    missingId: {
      id = R_2.id.ivSwipeCardTitle;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // that null is what each check tests.
      ImageView ivSwipeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardTitle == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardUserPushBg;
      ImageView ivSwipeCardUserPushBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardUserPushBg == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardUserPushCover;
      ShapeableImageView ivSwipeCardUserPushCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardUserPushCover == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardUserPushCoverRing;
      ShapeableImageView ivSwipeCardUserPushCoverRing = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardUserPushCoverRing == null) {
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

      id = R_2.id.tvSwipeCardUserPushContent;
      WfTextView tvSwipeCardUserPushContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardUserPushContent == null) {
        break missingId;
      }

      id = R_2.id.tvSwipeCardUserPushTitle;
      WfTextView tvSwipeCardUserPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardUserPushTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new XlvsLayoutSwipeCardUserNormalBannerBinding((ConstraintLayout) rootView,
          ivSwipeCardTitle, ivSwipeCardUserPushBg, ivSwipeCardUserPushCover,
          ivSwipeCardUserPushCoverRing, llSwipeCardUserPushAction, tvDesc, tvSwipeCardTitle,
          tvSwipeCardUserPushAction, tvSwipeCardUserPushClose, tvSwipeCardUserPushContent,
          tvSwipeCardUserPushTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
