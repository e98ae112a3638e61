/*
 * Builds a typed holder of eight view references from a layout whose root is a CardView. The
 * inflate overloads build the tree and call bind. bind searches seven children by id, reuses the
 * root as cardRoot, and throws an exception naming the first missing id instead of returning a
 * partial binding.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNotifyWeeklyCardExpiryBinding implements ViewBinding {
  /**
   * getRoot returns this; its type is fixed by the CardView cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout btnArrow;

  /**
   * Same object as rootView, set from the cast root rather than found by id.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeableImageView ivCoupon;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private WfNotifyWeeklyCardExpiryBinding(@NonNull CardView rootView,
      @NonNull FrameLayout btnArrow, @NonNull CardView cardRoot,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow,
      @NonNull ShapeableImageView ivCoupon, @NonNull TextView tvCountdown,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.cardRoot = cardRoot;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.ivCoupon = ivCoupon;
    this.tvCountdown = tvCountdown;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNotifyWeeklyCardExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise addView throws; inflating with
   * attach false keeps the returned root the new view.
   */
  @NonNull
  public static WfNotifyWeeklyCardExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_notify_weekly_card_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNotifyWeeklyCardExpiryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field-name order, so btnArrow is searched before the root is cast: a missing
    // btnArrow reports its id even when the root is not a CardView.
    missingId: {
      id = R_2.id.btnArrow;
      FrameLayout btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after btnArrow has been found.
      CardView cardRoot = (CardView) rootView;

      id = R_2.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R_2.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R_2.id.ivCoupon;
      ShapeableImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R_2.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R_2.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WfNotifyWeeklyCardExpiryBinding((CardView) rootView, btnArrow, cardRoot, clContent,
          ivArrow, ivCoupon, tvCountdown, tvDesc, tvTitle);
    }
    // Resolves the id of the first failed lookup into its resource name, for example one ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
