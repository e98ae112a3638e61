/*
 * Inflates the layout resource xlvs_layout_swipe_card_push_banner and keeps final, typed
 * references to its root ConstraintLayout and to ten child views found by resource id, each id
 * named exactly like its field. Both inflate overloads pass the new tree to bind, which can also
 * wrap a tree that already exists and is the only caller of the private constructor. bind resolves
 * all ten children in field order before it casts the root. So a missing child is reported as a
 * NullPointerException with its resource name, and a root of the wrong type shows up only when
 * every child is present. The instance holds nothing beyond these references.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsLayoutSwipeCardPushBannerBinding implements ViewBinding {
  /**
   * Available only through getRoot; unlike every public field it is the view handed to bind rather
   * than a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwipeCardPushBg;

  @NonNull
  public final ImageView ivSwipeCardPushClose;

  @NonNull
  public final ShapeableImageView ivSwipeCardPushCover;

  @NonNull
  public final ShapeableImageView ivSwipeCardPushRing;

  @NonNull
  public final LinearLayout llSwipeCardPushAction;

  @NonNull
  public final LinearLayout llSwipeCardPushBottom;

  @NonNull
  public final WfTextView tvSwipeCardPushAction;

  @NonNull
  public final WfTextView tvSwipeCardPushContent;

  @NonNull
  public final WfTextView tvSwipeCardPushCountdown;

  @NonNull
  public final WfTextView tvSwipeCardPushTitle;

  /**
   * Called from bind alone, after all ten lookups are non-null, so no field is ever null.
   */
  private XlvsLayoutSwipeCardPushBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwipeCardPushBg, @NonNull ImageView ivSwipeCardPushClose,
      @NonNull ShapeableImageView ivSwipeCardPushCover,
      @NonNull ShapeableImageView ivSwipeCardPushRing,
      @NonNull LinearLayout llSwipeCardPushAction,
      @NonNull LinearLayout llSwipeCardPushBottom, @NonNull WfTextView tvSwipeCardPushAction,
      @NonNull WfTextView tvSwipeCardPushContent,
      @NonNull WfTextView tvSwipeCardPushCountdown,
      @NonNull WfTextView tvSwipeCardPushTitle) {
    this.rootView = rootView;
    this.ivSwipeCardPushBg = ivSwipeCardPushBg;
    this.ivSwipeCardPushClose = ivSwipeCardPushClose;
    this.ivSwipeCardPushCover = ivSwipeCardPushCover;
    this.ivSwipeCardPushRing = ivSwipeCardPushRing;
    this.llSwipeCardPushAction = llSwipeCardPushAction;
    this.llSwipeCardPushBottom = llSwipeCardPushBottom;
    this.tvSwipeCardPushAction = tvSwipeCardPushAction;
    this.tvSwipeCardPushContent = tvSwipeCardPushContent;
    this.tvSwipeCardPushCountdown = tvSwipeCardPushCountdown;
    this.tvSwipeCardPushTitle = tvSwipeCardPushTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutSwipeCardPushBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutSwipeCardPushBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false lets the inflater create layout params for that
    // parent while returning the layout root itself, which is what bind requires.
    View root = inflater.inflate(R_2.layout.xlvs_layout_swipe_card_push_banner, parent, false);
    // When this flag is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutSwipeCardPushBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this labeled block past the return, with id left at the
    // resource id that failed; only then is the code after the block reached.
    missingId: {
      id = R_2.id.ivSwipeCardPushBg;
      // findChildViewById scans the views below rootView and yields null when none has the id; a
      // view with the id but of a different class fails with ClassCastException on the assignment.
      ImageView ivSwipeCardPushBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardPushBg == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardPushClose;
      ImageView ivSwipeCardPushClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardPushClose == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardPushCover;
      // Both ShapeableImageView children come from the Material components library, so their type
      // must match the layout exactly or this assignment throws ClassCastException.
      ShapeableImageView ivSwipeCardPushCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardPushCover == null) {
        break missingId;
      }

      id = R_2.id.ivSwipeCardPushRing;
      ShapeableImageView ivSwipeCardPushRing = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeCardPushRing == null) {
        break missingId;
      }

      id = R_2.id.llSwipeCardPushAction;
      LinearLayout llSwipeCardPushAction = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeCardPushAction == null) {
        break missingId;
      }

      id = R_2.id.llSwipeCardPushBottom;
      LinearLayout llSwipeCardPushBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeCardPushBottom == null) {
        break missingId;
      }

      id = R_2.id.tvSwipeCardPushAction;
      WfTextView tvSwipeCardPushAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardPushAction == null) {
        break missingId;
      }

      id = R_2.id.tvSwipeCardPushContent;
      WfTextView tvSwipeCardPushContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardPushContent == null) {
        break missingId;
      }

      id = R_2.id.tvSwipeCardPushCountdown;
      WfTextView tvSwipeCardPushCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardPushCountdown == null) {
        break missingId;
      }

      id = R_2.id.tvSwipeCardPushTitle;
      WfTextView tvSwipeCardPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeCardPushTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new XlvsLayoutSwipeCardPushBannerBinding((ConstraintLayout) rootView, ivSwipeCardPushBg,
          ivSwipeCardPushClose, ivSwipeCardPushCover, ivSwipeCardPushRing, llSwipeCardPushAction,
          llSwipeCardPushBottom, tvSwipeCardPushAction, tvSwipeCardPushContent,
          tvSwipeCardPushCountdown, tvSwipeCardPushTitle);
    }
    // Since ids match field names, a missing countdown view gives a message ending in
    // id/tvSwipeCardPushCountdown, from the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
