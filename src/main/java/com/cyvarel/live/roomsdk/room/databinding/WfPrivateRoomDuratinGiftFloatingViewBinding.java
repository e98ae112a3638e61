/*
 * Binds the private room duration gift floating view layout, whose root is a
 * FilletConstraintLayout, to typed fields for its content container, background and flower images,
 * countdown and count texts, and two gap views. inflate turns the layout resource into a view tree
 * and hands it to bind, which checks seven children by id in a fixed order and passes them with
 * the root to the private constructor. The root fills both the private rootView returned by
 * getRoot and the public durationGiftRootView. A missing child makes bind throw a
 * NullPointerException carrying that child's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfPrivateRoomDuratinGiftFloatingViewBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the same object as the root returned by getRoot; bind sets it from the cast root, not
   * from a lookup.
   */
  @NonNull
  public final FilletConstraintLayout durationGiftRootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFlowerCount;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View viewLeftGap;

  @NonNull
  public final View viewRightGap;

  private WfPrivateRoomDuratinGiftFloatingViewBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FilletConstraintLayout durationGiftRootView,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivFlower, @NonNull TextView tvCountdown,
      @NonNull TextView tvFlowerCount, @NonNull View viewLeftGap, @NonNull View viewRightGap) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.durationGiftRootView = durationGiftRootView;
    this.ivBg = ivBg;
    this.ivFlower = ivFlower;
    this.tvCountdown = tvCountdown;
    this.tvFlowerCount = tvFlowerCount;
    this.viewLeftGap = viewLeftGap;
    this.viewRightGap = viewRightGap;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfPrivateRoomDuratinGiftFloatingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfPrivateRoomDuratinGiftFloatingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens on the next lines, which need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.wf_private_room_duratin_gift_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfPrivateRoomDuratinGiftFloatingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = RoomResources.id.clContent;
      // clContent is checked first, and the root cast below runs only after it is found, so a
      // missing clContent reports its id even if the root is of the wrong type.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root itself is used here; the same cast is repeated at construction, so both root
      // fields hold one object.
      FilletConstraintLayout durationGiftRootView = (FilletConstraintLayout) rootView;

      id = RoomResources.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivFlower;
      ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivFlower == null) {
        break missingId;
      }

      id = RoomResources.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = RoomResources.id.tvFlowerCount;
      TextView tvFlowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerCount == null) {
        break missingId;
      }

      id = RoomResources.id.viewLeftGap;
      // The two gap views are checked last. If everything else is present and viewLeftGap is
      // missing, id holds viewLeftGap's id and viewRightGap is never searched.
      View viewLeftGap = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftGap == null) {
        break missingId;
      }

      id = RoomResources.id.viewRightGap;
      View viewRightGap = ViewBindings.findChildViewById(rootView, id);
      if (viewRightGap == null) {
        break missingId;
      }

      return new WfPrivateRoomDuratinGiftFloatingViewBinding((FilletConstraintLayout) rootView,
          clContent, durationGiftRootView, ivBg, ivFlower, tvCountdown, tvFlowerCount, viewLeftGap,
          viewRightGap);
    }
    // Reached only by a break; converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
