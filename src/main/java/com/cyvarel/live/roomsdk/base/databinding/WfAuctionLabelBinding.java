/*
 * Binds the auction relation label layout to typed fields for its avatar, badge background,
 * scrolling relation display, relation text and divider. The root ConstraintLayout is also exposed
 * as clRelationBadgeRoot, so both fields refer to the same view. inflate inflates unattached, adds
 * the root to parent only when asked and hands it to bind. bind searches the root for each child
 * by id in a fixed order and throws a NullPointerException naming the first missing one; the
 * private constructor sets every final field once, so instances come only from inflate or bind.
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

import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class WfAuctionLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRelationBadgeRoot;

  @NonNull
  public final FilletImageView fivUserAvatar;

  @NonNull
  public final FilletLabelTextView fltvRelationBadgeBg;

  @NonNull
  public final HorizontalAutoscrollLayout haslRelationDisplay;

  @NonNull
  public final TextView tvRelationText;

  @NonNull
  public final View vRelationDivider;

  private WfAuctionLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRelationBadgeRoot, @NonNull FilletImageView fivUserAvatar,
      @NonNull FilletLabelTextView fltvRelationBadgeBg,
      @NonNull HorizontalAutoscrollLayout haslRelationDisplay, @NonNull TextView tvRelationText,
      @NonNull View vRelationDivider) {
    this.rootView = rootView;
    this.clRelationBadgeRoot = clRelationBadgeRoot;
    this.fivUserAvatar = fivUserAvatar;
    this.fltvRelationBadgeBg = fltvRelationBadgeBg;
    this.haslRelationDisplay = haslRelationDisplay;
    this.tvRelationText = tvRelationText;
    this.vRelationDivider = vRelationDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-specific layout
    // parameters while leaving attachment to the explicit step below.
    View root = inflater.inflate(R_2.layout.wf_auction_label, parent, false);
    // addView is called on parent, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup is needed because the badge root is the root view itself; the cast runs before
      // any search, so a root of another type throws a ClassCastException, not the missing-view
      // exception.
      ConstraintLayout clRelationBadgeRoot = (ConstraintLayout) rootView;

      // Children are checked in this order, and id keeps the value of the failed lookup: if
      // fivUserAvatar exists but fltvRelationBadgeBg does not, the message names
      // fltvRelationBadgeBg.
      id = R_2.id.fivUserAvatar;
      FilletImageView fivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fivUserAvatar == null) {
        break missingId;
      }

      id = R_2.id.fltvRelationBadgeBg;
      FilletLabelTextView fltvRelationBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (fltvRelationBadgeBg == null) {
        break missingId;
      }

      id = R_2.id.haslRelationDisplay;
      HorizontalAutoscrollLayout haslRelationDisplay = ViewBindings.findChildViewById(rootView, id);
      if (haslRelationDisplay == null) {
        break missingId;
      }

      id = R_2.id.tvRelationText;
      TextView tvRelationText = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationText == null) {
        break missingId;
      }

      id = R_2.id.vRelationDivider;
      View vRelationDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRelationDivider == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the private root and once as
      // clRelationBadgeRoot.
      return new WfAuctionLabelBinding((ConstraintLayout) rootView, clRelationBadgeRoot,
          fivUserAvatar, fltvRelationBadgeBg, haslRelationDisplay, tvRelationText,
          vRelationDivider);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
