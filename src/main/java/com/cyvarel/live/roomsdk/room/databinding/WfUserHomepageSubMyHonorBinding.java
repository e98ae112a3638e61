/*
 * Binds a section layout whose ConstraintLayout root holds a Banner, a
 * FilletLabelConstraintLayout, a nested ConstraintLayout, a SafeRecyclerView, three
 * FilletImageViews, two ImageViews, two LinearLayouts, three TextViews and a plain View. inflate
 * creates the tree and passes it to bind, which looks up fifteen child IDs in a fixed order and
 * returns only when all are present, so no field of a returned binding is null. The root is held
 * both privately for getRoot and publicly as clWfHonor. The first absent child stops binding and
 * is named in a NullPointerException.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;
import com.cyvarel.live.util.widget.banner.Banner;

public final class WfUserHomepageSubMyHonorBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also published as clWfHonor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerWfHonorGiftRing;

  @NonNull
  public final FilletLabelConstraintLayout clIllustratedBook;

  /**
   * Not a child: bind fills it by casting the bound root, so it is identical to the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clWfHonor;

  /**
   * Looked up among the root's children, unlike clWfHonor, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clWfHonor2;

  @NonNull
  public final ImageView ivIllustratedBookArrow;

  @NonNull
  public final ImageView ivIllustratedBookIcon;

  /**
   * One of three image slots numbered 1 to 3, each looked up separately, so any one missing fails
   * the bind.
   */
  @NonNull
  public final FilletImageView ivIllustratedBookImage1;

  @NonNull
  public final FilletImageView ivIllustratedBookImage2;

  @NonNull
  public final FilletImageView ivIllustratedBookImage3;

  @NonNull
  public final LinearLayout llIllustratedBookImage;

  @NonNull
  public final LinearLayout llIllustratedBookTitle;

  @NonNull
  public final SafeRecyclerView srvWfHonor;

  @NonNull
  public final TextView tvIllustratedBookNum;

  @NonNull
  public final TextView tvIllustratedBookTitle;

  @NonNull
  public final TextView tvWfHonor;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewGap;

  /**
   * Private; bind is its only caller and passes the root both as rootView and as clWfHonor.
   */
  private WfUserHomepageSubMyHonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerWfHonorGiftRing,
      @NonNull FilletLabelConstraintLayout clIllustratedBook,
      @NonNull ConstraintLayout clWfHonor, @NonNull ConstraintLayout clWfHonor2,
      @NonNull ImageView ivIllustratedBookArrow, @NonNull ImageView ivIllustratedBookIcon,
      @NonNull FilletImageView ivIllustratedBookImage1,
      @NonNull FilletImageView ivIllustratedBookImage2,
      @NonNull FilletImageView ivIllustratedBookImage3,
      @NonNull LinearLayout llIllustratedBookImage,
      @NonNull LinearLayout llIllustratedBookTitle, @NonNull SafeRecyclerView srvWfHonor,
      @NonNull TextView tvIllustratedBookNum, @NonNull TextView tvIllustratedBookTitle,
      @NonNull TextView tvWfHonor, @NonNull View viewGap) {
    this.rootView = rootView;
    this.bannerWfHonorGiftRing = bannerWfHonorGiftRing;
    this.clIllustratedBook = clIllustratedBook;
    this.clWfHonor = clWfHonor;
    this.clWfHonor2 = clWfHonor2;
    this.ivIllustratedBookArrow = ivIllustratedBookArrow;
    this.ivIllustratedBookIcon = ivIllustratedBookIcon;
    this.ivIllustratedBookImage1 = ivIllustratedBookImage1;
    this.ivIllustratedBookImage2 = ivIllustratedBookImage2;
    this.ivIllustratedBookImage3 = ivIllustratedBookImage3;
    this.llIllustratedBookImage = llIllustratedBookImage;
    this.llIllustratedBookTitle = llIllustratedBookTitle;
    this.srvWfHonor = srvWfHonor;
    this.tvIllustratedBookNum = tvIllustratedBookNum;
    this.tvIllustratedBookTitle = tvIllustratedBookTitle;
    this.tvWfHonor = tvWfHonor;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfUserHomepageSubMyHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the section detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserHomepageSubMyHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the section root itself for bind; parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(RoomResources.layout.wf_user_homepage_sub_my_honor, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfUserHomepageSubMyHonorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The fifteen lookups stop at the first null; if, for instance, ivIllustratedBookImage2 is
    // absent, id holds its ID, the block is left, and the eight later lookups from
    // ivIllustratedBookImage3 through viewGap never run.
    missingId: {
      id = RoomResources.id.bannerWfHonorGiftRing;
      Banner bannerWfHonorGiftRing = ViewBindings.findChildViewById(rootView, id);
      if (bannerWfHonorGiftRing == null) {
        break missingId;
      }

      id = RoomResources.id.clIllustratedBook;
      FilletLabelConstraintLayout clIllustratedBook = ViewBindings.findChildViewById(rootView, id);
      if (clIllustratedBook == null) {
        break missingId;
      }

      // Taken without a lookup because it is the bound view; the cast throws ClassCastException if
      // that view is not a ConstraintLayout, before clWfHonor2 is checked.
      ConstraintLayout clWfHonor = (ConstraintLayout) rootView;

      id = RoomResources.id.clWfHonor2;
      ConstraintLayout clWfHonor2 = ViewBindings.findChildViewById(rootView, id);
      if (clWfHonor2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookArrow;
      ImageView ivIllustratedBookArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookArrow == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookIcon;
      ImageView ivIllustratedBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookImage1;
      FilletImageView ivIllustratedBookImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookImage1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookImage2;
      FilletImageView ivIllustratedBookImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookImage2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivIllustratedBookImage3;
      FilletImageView ivIllustratedBookImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustratedBookImage3 == null) {
        break missingId;
      }

      id = RoomResources.id.llIllustratedBookImage;
      LinearLayout llIllustratedBookImage = ViewBindings.findChildViewById(rootView, id);
      if (llIllustratedBookImage == null) {
        break missingId;
      }

      id = RoomResources.id.llIllustratedBookTitle;
      LinearLayout llIllustratedBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (llIllustratedBookTitle == null) {
        break missingId;
      }

      // The view is matched by ID and assigned to a SafeRecyclerView variable, so a view of
      // another class under this ID fails with ClassCastException at assignment.
      id = RoomResources.id.srvWfHonor;
      SafeRecyclerView srvWfHonor = ViewBindings.findChildViewById(rootView, id);
      if (srvWfHonor == null) {
        break missingId;
      }

      id = RoomResources.id.tvIllustratedBookNum;
      TextView tvIllustratedBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustratedBookNum == null) {
        break missingId;
      }

      id = RoomResources.id.tvIllustratedBookTitle;
      TextView tvIllustratedBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustratedBookTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvWfHonor;
      TextView tvWfHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvWfHonor == null) {
        break missingId;
      }

      id = RoomResources.id.viewGap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The root is cast again here and passed first as rootView; clWfHonor refers to the same
      // object.
      return new WfUserHomepageSubMyHonorBinding((ConstraintLayout) rootView,
          bannerWfHonorGiftRing, clIllustratedBook, clWfHonor, clWfHonor2, ivIllustratedBookArrow,
          ivIllustratedBookIcon, ivIllustratedBookImage1, ivIllustratedBookImage2,
          ivIllustratedBookImage3, llIllustratedBookImage, llIllustratedBookTitle, srvWfHonor,
          tvIllustratedBookNum, tvIllustratedBookTitle, tvWfHonor, viewGap);
    }
    // Converts the failing int ID to its resource name for the message; the name ends in
    // id/viewGap when the last lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
