/*
 * Binds the private room duration gift stable view layout, rooted in a FilletConstraintLayout, to
 * typed fields for its content container, background and flower images, a WfTextView countdown,
 * the flower count and a title. inflate builds the tree from the layout resource and passes it to
 * bind, which finds six children by id in a set order and gives them with the root to the private
 * constructor. getRoot and durationGiftRootView return the same root object. bind throws a
 * NullPointerException naming the first child id it does not find.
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
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfPrivateRoomDuratinGiftStableViewBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The root itself, set by a cast in bind, not by a lookup.
   */
  @NonNull
  public final FilletConstraintLayout durationGiftRootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivFlower;

  /**
   * Because bind assigns the lookup result to this type, a view with this id of another class
   * fails with a ClassCastException.
   */
  @NonNull
  public final WfTextView tvCountdown;

  @NonNull
  public final TextView tvFlowerCount;

  @NonNull
  public final TextView tvTitle;

  private WfPrivateRoomDuratinGiftStableViewBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FilletConstraintLayout durationGiftRootView,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivFlower,
      @NonNull WfTextView tvCountdown, @NonNull TextView tvFlowerCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.durationGiftRootView = durationGiftRootView;
    this.ivBg = ivBg;
    this.ivFlower = ivFlower;
    this.tvCountdown = tvCountdown;
    this.tvFlowerCount = tvFlowerCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfPrivateRoomDuratinGiftStableViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfPrivateRoomDuratinGiftStableViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, and attaching happens on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_private_room_duratin_gift_stable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfPrivateRoomDuratinGiftStableViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = RoomResources.id.clContent;
      // clContent is looked up before the root cast, so its absence is reported even when the root
      // has the wrong type.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root stands in for durationGiftRootView, and the constructor receives the same object
      // again as rootView.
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
      WfTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = RoomResources.id.tvFlowerCount;
      TextView tvFlowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerCount == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      // tvTitle is the last lookup, and the binding is built only after it is found, so the
      // constructor never receives a null child.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WfPrivateRoomDuratinGiftStableViewBinding((FilletConstraintLayout) rootView,
          clContent, durationGiftRootView, ivBg, ivFlower, tvCountdown, tvFlowerCount, tvTitle);
    }
    // id still holds the lookup that failed; for example, a missing tvTitle yields that id's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
