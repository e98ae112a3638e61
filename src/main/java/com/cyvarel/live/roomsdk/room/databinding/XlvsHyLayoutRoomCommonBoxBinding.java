/*
 * Inflates or wraps the common box layout, whose root is a ConstraintLayout holding a card, a
 * rounded background, a text button and a web image. bind resolves the four children by id, in
 * order, and throws a NullPointerException naming the first id it cannot find. The root is exposed
 * twice, through getRoot and through the public rootView field, and both point to the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutRoomCommonBoxBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private getRoot backing field apart from the public
   * rootView field. bind passes both fields the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FilletConstraintLayout clBgBox;

  /**
   * This is the layout root itself, not a child found by lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final WebImageView wivBoxIcon;

  private XlvsHyLayoutRoomCommonBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FilletConstraintLayout clBgBox,
      @NonNull ConstraintLayout rootView2, @NonNull TextView tvBtn,
      @NonNull WebImageView wivBoxIcon) {
    this.rootView_ = rootView;
    this.cardView = cardView;
    this.clBgBox = clBgBox;
    this.rootView = rootView2;
    this.tvBtn = tvBtn;
    this.wivBoxIcon = wivBoxIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyLayoutRoomCommonBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutRoomCommonBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the returned view is always the layout root.
    // Attaching is then done explicitly below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_room_common_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutRoomCommonBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = RoomResources.id.clBgBox;
      FilletConstraintLayout clBgBox = ViewBindings.findChildViewById(rootView, id);
      if (clBgBox == null) {
        break missingId;
      }

      // This cast needs no null check, because rootView is the argument itself. It throws
      // ClassCastException before the last two lookups if the root is not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = RoomResources.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = RoomResources.id.wivBoxIcon;
      WebImageView wivBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivBoxIcon == null) {
        break missingId;
      }

      return new XlvsHyLayoutRoomCommonBoxBinding((ConstraintLayout) rootView, cardView, clBgBox,
          rootView2, tvBtn, wivBoxIcon);
    }
    // Only a failed lookup reaches this line. For example, if cardView and clBgBox resolve but
    // tvBtn does not, id still holds tvBtn and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
