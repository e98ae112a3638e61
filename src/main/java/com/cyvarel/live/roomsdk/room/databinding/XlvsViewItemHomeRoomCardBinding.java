/*
 * Binds the inflated home room card layout to typed references for its root ConstraintLayout and
 * nine views below it, so callers use fields instead of repeated lookups. Callers get an instance
 * from either inflate overload or from bind on a view that is already inflated. Every path ends in
 * bind, which looks up each child and only then calls the private constructor. Once built, all
 * references are final and non-null, so the binding holds a fixed snapshot of that view tree.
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

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewItemHomeRoomCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout fclCard;

  @NonNull
  public final FilletLinearLayout flTag;

  @NonNull
  public final FilletWebImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final SafeLottieAnimationView ivLottieTag;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final WebImageView wivBg;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * argument was found in the tree.
   */
  private XlvsViewItemHomeRoomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout fclCard, @NonNull FilletLinearLayout flTag,
      @NonNull FilletWebImageView ivCover, @NonNull ImageView ivLock,
      @NonNull SafeLottieAnimationView ivLottieTag, @NonNull TextView tvMemberCount,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomTag, @NonNull WebImageView wivBg) {
    this.rootView = rootView;
    this.fclCard = fclCard;
    this.flTag = flTag;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.ivLottieTag = ivLottieTag;
    this.tvMemberCount = tvMemberCount;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
    this.wivBg = wivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached; the caller must add it to a container itself.
   */
  @NonNull
  public static XlvsViewItemHomeRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent but with attachToRoot always false, so the parent still supplies
   * layout params while attaching is left to the explicit addView. When attachToParent is true the
   * parent must be non-null, and the root is attached before bind runs, so it stays attached even
   * if bind then throws.
   */
  @NonNull
  public static XlvsViewItemHomeRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_view_item_home_room_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemHomeRoomCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is stored before its lookup so that a break leaves it naming the view that was not
      // found; for example, if fclCard and flTag are found but iv_cover is not, id holds
      // iv_cover's id.
      id = RoomResources.id.fclCard;
      FilletConstraintLayout fclCard = ViewBindings.findChildViewById(rootView, id);
      if (fclCard == null) {
        break missingId;
      }

      id = RoomResources.id.flTag;
      FilletLinearLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = RoomResources.id.iv_cover;
      FilletWebImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottie_tag;
      SafeLottieAnimationView ivLottieTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieTag == null) {
        break missingId;
      }

      id = RoomResources.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = RoomResources.id.wivBg;
      WebImageView wivBg = ViewBindings.findChildViewById(rootView, id);
      if (wivBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast assumes the layout root is
      // a ConstraintLayout and otherwise throws ClassCastException.
      return new XlvsViewItemHomeRoomCardBinding((ConstraintLayout) rootView, fclCard, flTag,
          ivCover, ivLock, ivLottieTag, tvMemberCount, tvRoomName, tvRoomTag, wivBg);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message; an id
    // unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
