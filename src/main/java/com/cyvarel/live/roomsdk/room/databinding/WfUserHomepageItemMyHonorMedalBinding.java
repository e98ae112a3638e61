/*
 * Binds one item layout whose ConstraintLayout root contains another ConstraintLayout, two
 * FilletImageViews, a LinearLayout, a TextView and three children kept only as plain View. inflate
 * creates the tree and hands it to bind, which checks eight child IDs in a fixed order. It then
 * returns a binding with no null fields, or throws naming the first absent ID. The root is exposed
 * twice, privately for getRoot and publicly as myHonorMedal.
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

public final class WfUserHomepageItemMyHonorMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemWfHonor;

  @NonNull
  public final FilletImageView ivHonorImage;

  @NonNull
  public final FilletImageView ivHonorImage2;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The same object as rootView; it comes from casting the bound view, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout myHonorMedal;

  /**
   * Typed as View, so only View methods are reachable without a cast at the call site.
   */
  @NonNull
  public final View tvDesc;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View viewPaddingEnd;

  /**
   * Takes the root twice, as rootView and as myHonorMedal, both being the same view from bind.
   */
  private WfUserHomepageItemMyHonorMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemWfHonor, @NonNull FilletImageView ivHonorImage,
      @NonNull FilletImageView ivHonorImage2, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout myHonorMedal, @NonNull View tvDesc, @NonNull TextView tvNewTag,
      @NonNull View tvTitle, @NonNull View viewPaddingEnd) {
    this.rootView = rootView;
    this.clItemWfHonor = clItemWfHonor;
    this.ivHonorImage = ivHonorImage;
    this.ivHonorImage2 = ivHonorImage2;
    this.llTitle = llTitle;
    this.myHonorMedal = myHonorMedal;
    this.tvDesc = tvDesc;
    this.tvNewTag = tvNewTag;
    this.tvTitle = tvTitle;
    this.viewPaddingEnd = viewPaddingEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfUserHomepageItemMyHonorMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserHomepageItemMyHonorMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the inflater returns the item root itself; parent
    // only provides layout params.
    View root = inflater.inflate(RoomResources.layout.wf_user_homepage_item_my_honor_medal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfUserHomepageItemMyHonorMedalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checks run in field order, with the root cast between llTitle and tvDesc; a failure at the
    // sixth lookup, tvNewTag, leaves id holding tvNewTag's ID and skips tvTitle and
    // view_padding_end.
    missingId: {
      id = RoomResources.id.clItemWfHonor;
      ConstraintLayout clItemWfHonor = ViewBindings.findChildViewById(rootView, id);
      if (clItemWfHonor == null) {
        break missingId;
      }

      id = RoomResources.id.ivHonorImage;
      FilletImageView ivHonorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorImage == null) {
        break missingId;
      }

      id = RoomResources.id.ivHonorImage2;
      FilletImageView ivHonorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHonorImage2 == null) {
        break missingId;
      }

      id = RoomResources.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Needs no null check because it is the bound view; the cast throws ClassCastException if
      // that view is not a ConstraintLayout.
      ConstraintLayout myHonorMedal = (ConstraintLayout) rootView;

      id = RoomResources.id.tvDesc;
      View tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvNewTag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Looked up by the view_padding_end ID, which is spelled differently from the field it
      // fills.
      id = RoomResources.id.view_padding_end;
      View viewPaddingEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingEnd == null) {
        break missingId;
      }

      return new WfUserHomepageItemMyHonorMedalBinding((ConstraintLayout) rootView, clItemWfHonor,
          ivHonorImage, ivHonorImage2, llTitle, myHonorMedal, tvDesc, tvNewTag, tvTitle,
          viewPaddingEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, so the failing ID is readable
    // rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
