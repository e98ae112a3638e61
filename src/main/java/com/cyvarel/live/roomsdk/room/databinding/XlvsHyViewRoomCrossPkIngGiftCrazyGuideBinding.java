/*
 * Binds a ConstraintLayout view made of one description text and two web images. The inflate
 * overloads create the root detached and optionally add it to a parent. bind finds tvPropDesc,
 * wivGiftIcon and wivPropIcon by ID in that order. A missing view stops binding with a
 * NullPointerException that carries its resource name, and the root must be a ConstraintLayout for
 * the final cast to succeed.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewRoomCrossPkIngGiftCrazyGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPropDesc;

  @NonNull
  public final WebImageView wivGiftIcon;

  @NonNull
  public final WebImageView wivPropIcon;

  private XlvsHyViewRoomCrossPkIngGiftCrazyGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPropDesc, @NonNull WebImageView wivGiftIcon,
      @NonNull WebImageView wivPropIcon) {
    this.rootView = rootView;
    this.tvPropDesc = tvPropDesc;
    this.wivGiftIcon = wivGiftIcon;
    this.wivPropIcon = wivPropIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkIngGiftCrazyGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkIngGiftCrazyGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_cross_pk_ing_gift_crazy_guide, parent, false);
    // addView needs a non-null parent, so attachToParent true must come together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkIngGiftCrazyGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // If tvPropDesc is found but wivGiftIcon is not, the block exits with id equal to
    // RoomResources.id.wivGiftIcon, and wivPropIcon is never looked up.
    missingId: {
      id = RoomResources.id.tvPropDesc;
      TextView tvPropDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPropDesc == null) {
        break missingId;
      }

      id = RoomResources.id.wivGiftIcon;
      WebImageView wivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivGiftIcon == null) {
        break missingId;
      }

      id = RoomResources.id.wivPropIcon;
      WebImageView wivPropIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivPropIcon == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a root that is not a
      // ConstraintLayout but has every child fails here with ClassCastException instead of the
      // missing-view error.
      return new XlvsHyViewRoomCrossPkIngGiftCrazyGuideBinding((ConstraintLayout) rootView, tvPropDesc,
          wivGiftIcon, wivPropIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
