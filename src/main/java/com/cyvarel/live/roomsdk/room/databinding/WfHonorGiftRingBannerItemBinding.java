/*
 * Wraps one inflated honor gift ring banner item layout and hands out typed references to its
 * three image slots, two linear containers and three text views. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or call bind on a view they
 * already hold. bind looks up every required child in a fixed order and either builds the binding
 * or throws on the first one it cannot find. A binding that exists therefore always has all eight
 * children set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfHonorGiftRingBannerItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletImageView ivHonorBannerImage1;

  @NonNull
  public final FilletImageView ivHonorBannerImage2;

  @NonNull
  public final FilletImageView ivHonorBannerImage3;

  @NonNull
  public final LinearLayout llHonorBannerImage;

  @NonNull
  public final LinearLayout llHonorBannerTitle;

  @NonNull
  public final TextView tvHonorBannerNewTag;

  @NonNull
  public final TextView tvHonorBannerNum;

  @NonNull
  public final TextView tvHonorBannerTitle;

  private WfHonorGiftRingBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletImageView ivHonorBannerImage1, @NonNull FilletImageView ivHonorBannerImage2,
      @NonNull FilletImageView ivHonorBannerImage3, @NonNull LinearLayout llHonorBannerImage,
      @NonNull LinearLayout llHonorBannerTitle, @NonNull TextView tvHonorBannerNewTag,
      @NonNull TextView tvHonorBannerNum, @NonNull TextView tvHonorBannerTitle) {
    this.rootView = rootView;
    this.ivHonorBannerImage1 = ivHonorBannerImage1;
    this.ivHonorBannerImage2 = ivHonorBannerImage2;
    this.ivHonorBannerImage3 = ivHonorBannerImage3;
    this.llHonorBannerImage = llHonorBannerImage;
    this.llHonorBannerTitle = llHonorBannerTitle;
    this.tvHonorBannerNewTag = tvHonorBannerNewTag;
    this.tvHonorBannerNum = tvHonorBannerNum;
    this.tvHonorBannerTitle = tvHonorBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHonorGiftRingBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHonorGiftRingBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root itself rather than the
    // parent; the parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(RoomResources.layout.wf_honor_gift_ring_banner_item, parent, false);
    // When attachToParent is true the parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHonorGiftRingBannerItemBinding bind(@NonNull View rootView) {
    // Set to each resource ID just before its lookup, so after a break it names the view that was
    // missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path
    // below; reaching the return means all eight lookups succeeded.
    missingId: {
      id = RoomResources.id.ivHonorBannerImage1;
      // findChildViewById returns null when no view under rootView has this ID; a match of the
      // wrong class fails the cast with ClassCastException instead of reaching the null check.
      FilletImageView ivHonorBannerImage1 = (FilletImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHonorBannerImage1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivHonorBannerImage2;
      FilletImageView ivHonorBannerImage2 = (FilletImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHonorBannerImage2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivHonorBannerImage3;
      FilletImageView ivHonorBannerImage3 = (FilletImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHonorBannerImage3 == null) {
        break missingId;
      }

      id = RoomResources.id.llHonorBannerImage;
      LinearLayout llHonorBannerImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHonorBannerImage == null) {
        break missingId;
      }

      id = RoomResources.id.llHonorBannerTitle;
      LinearLayout llHonorBannerTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHonorBannerTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvHonorBannerNewTag;
      TextView tvHonorBannerNewTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHonorBannerNewTag == null) {
        break missingId;
      }

      id = RoomResources.id.tvHonorBannerNum;
      TextView tvHonorBannerNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHonorBannerNum == null) {
        break missingId;
      }

      id = RoomResources.id.tvHonorBannerTitle;
      TextView tvHonorBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHonorBannerTitle == null) {
        break missingId;
      }

      // The root cast needs the bound view to be a ConstraintLayout, and runs only after every
      // child lookup passed.
      return new WfHonorGiftRingBannerItemBinding((ConstraintLayout) rootView, ivHonorBannerImage1,
          ivHonorBannerImage2, ivHonorBannerImage3, llHonorBannerImage, llHonorBannerTitle,
          tvHonorBannerNewTag, tvHonorBannerNum, tvHonorBannerTitle);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message names the
    // first view that was missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
