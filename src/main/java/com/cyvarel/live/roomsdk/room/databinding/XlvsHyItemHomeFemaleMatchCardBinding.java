/*
 * Wraps a layout whose ConstraintLayout root holds three single images (ivCardBg, ivCardType,
 * ivTitle) and a tvAction text. It also holds four numbered copies each of a
 * FilletConstraintLayout, an icon image, a play image and a text view. inflate creates the tree,
 * and bind resolves all twenty children by id, stopping at the first absent one and throwing with
 * its resource name. cardRoot is not looked up: it is the root itself, so cardRoot and getRoot()
 * return the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemHomeFemaleMatchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root rather than searching for it, so no
   * child id is needed for it.
   */
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivOptionIcon1;

  @NonNull
  public final ImageView ivOptionIcon2;

  @NonNull
  public final ImageView ivOptionIcon3;

  @NonNull
  public final ImageView ivOptionIcon4;

  @NonNull
  public final ImageView ivOptionPlay1;

  @NonNull
  public final ImageView ivOptionPlay2;

  @NonNull
  public final ImageView ivOptionPlay3;

  @NonNull
  public final ImageView ivOptionPlay4;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final FilletConstraintLayout llOption1;

  @NonNull
  public final FilletConstraintLayout llOption2;

  @NonNull
  public final FilletConstraintLayout llOption3;

  @NonNull
  public final FilletConstraintLayout llOption4;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  /**
   * The argument order matches the call at the end of bind. With this many same-typed parameters,
   * swapping two still compiles but mislabels the views.
   */
  private XlvsHyItemHomeFemaleMatchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull ImageView ivCardBg,
      @NonNull ImageView ivCardType, @NonNull ImageView ivOptionIcon1,
      @NonNull ImageView ivOptionIcon2, @NonNull ImageView ivOptionIcon3,
      @NonNull ImageView ivOptionIcon4, @NonNull ImageView ivOptionPlay1,
      @NonNull ImageView ivOptionPlay2, @NonNull ImageView ivOptionPlay3,
      @NonNull ImageView ivOptionPlay4, @NonNull ImageView ivTitle,
      @NonNull FilletConstraintLayout llOption1, @NonNull FilletConstraintLayout llOption2,
      @NonNull FilletConstraintLayout llOption3, @NonNull FilletConstraintLayout llOption4,
      @NonNull TextView tvAction, @NonNull TextView tvOption1, @NonNull TextView tvOption2,
      @NonNull TextView tvOption3, @NonNull TextView tvOption4) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivCardBg = ivCardBg;
    this.ivCardType = ivCardType;
    this.ivOptionIcon1 = ivOptionIcon1;
    this.ivOptionIcon2 = ivOptionIcon2;
    this.ivOptionIcon3 = ivOptionIcon3;
    this.ivOptionIcon4 = ivOptionIcon4;
    this.ivOptionPlay1 = ivOptionPlay1;
    this.ivOptionPlay2 = ivOptionPlay2;
    this.ivOptionPlay3 = ivOptionPlay3;
    this.ivOptionPlay4 = ivOptionPlay4;
    this.ivTitle = ivTitle;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.tvAction = tvAction;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as cardRoot.
    return rootView;
  }

  @NonNull
  public static XlvsHyItemHomeFemaleMatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the card detached and its root without
    // layout params made by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemHomeFemaleMatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_home_female_match_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemHomeFemaleMatchCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the view that failed.
    // Control then falls through to the throw after the block.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout cardRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.ivCardBg;
      // findChildViewById is generic, so a view found with this id but of another class fails with
      // ClassCastException at this assignment instead of being reported as missing.
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      // Lookups go kind by kind across options 1 to 4, not option by option. If all of option 3's
      // views are absent, ivOptionIcon3 is reported, not llOption3 or tvOption3.
      id = RoomResources.id.ivOptionIcon1;
      ImageView ivOptionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIcon1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivOptionIcon2;
      ImageView ivOptionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIcon2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivOptionIcon3;
      ImageView ivOptionIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIcon3 == null) {
        break missingId;
      }

      id = RoomResources.id.ivOptionIcon4;
      ImageView ivOptionIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionIcon4 == null) {
        break missingId;
      }

      id = RoomResources.id.ivOptionPlay1;
      ImageView ivOptionPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPlay1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivOptionPlay2;
      ImageView ivOptionPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPlay2 == null) {
        break missingId;
      }

      id = RoomResources.id.ivOptionPlay3;
      ImageView ivOptionPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPlay3 == null) {
        break missingId;
      }

      id = RoomResources.id.ivOptionPlay4;
      ImageView ivOptionPlay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionPlay4 == null) {
        break missingId;
      }

      id = RoomResources.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // These four are looked up only after all eight option images have been found.
      id = RoomResources.id.llOption1;
      FilletConstraintLayout llOption1 = ViewBindings.findChildViewById(rootView, id);
      if (llOption1 == null) {
        break missingId;
      }

      id = RoomResources.id.llOption2;
      FilletConstraintLayout llOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llOption2 == null) {
        break missingId;
      }

      id = RoomResources.id.llOption3;
      FilletConstraintLayout llOption3 = ViewBindings.findChildViewById(rootView, id);
      if (llOption3 == null) {
        break missingId;
      }

      id = RoomResources.id.llOption4;
      FilletConstraintLayout llOption4 = ViewBindings.findChildViewById(rootView, id);
      if (llOption4 == null) {
        break missingId;
      }

      id = RoomResources.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = RoomResources.id.tvOption1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = RoomResources.id.tvOption2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = RoomResources.id.tvOption3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = RoomResources.id.tvOption4;
      TextView tvOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption4 == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups return non-null views, so every field holds
      // a real view.
      return new XlvsHyItemHomeFemaleMatchCardBinding((ConstraintLayout) rootView, cardRoot,
          ivCardBg, ivCardType, ivOptionIcon1, ivOptionIcon2, ivOptionIcon3, ivOptionIcon4,
          ivOptionPlay1, ivOptionPlay2, ivOptionPlay3, ivOptionPlay4, ivTitle, llOption1, llOption2,
          llOption3, llOption4, tvAction, tvOption1, tvOption2, tvOption3, tvOption4);
    }
    // Example: if only tvAction is absent, the fifteen lookups before it pass and id equals
    // RoomResources.id.tvAction at the break. The exception text then ends with its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
