/*
 * Binds a gift item whose root is a ConstraintLayout, resolving a LinearLayout, a gift name text
 * and a web image. Instances come only from the private constructor called in bind, which both
 * inflate overloads reach after inflating the item layout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.EllipsisTextView;

public final class XlvsHySignUpGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id in bind, like tvGiftName and wivGiftIcon; all three are checked non-null before
   * construction.
   */
  @NonNull
  public final LinearLayout llGiftIcon;

  @NonNull
  public final EllipsisTextView tvGiftName;

  @NonNull
  public final WebImageView wivGiftIcon;

  private XlvsHySignUpGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGiftIcon, @NonNull EllipsisTextView tvGiftName,
      @NonNull WebImageView wivGiftIcon) {
    this.rootView = rootView;
    this.llGiftIcon = llGiftIcon;
    this.tvGiftName = tvGiftName;
    this.wivGiftIcon = wivGiftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySignUpGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySignUpGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never attached by the
    // inflater; attaching is left to the explicit addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sign_up_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySignUpGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids here use the names llGiftIcon, tvGiftName, wivGiftIcon, checked in that order; the first
    // null breaks out with id set to that view's id.
    missingId: {
      id = RoomResources.id.llGiftIcon;
      LinearLayout llGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (llGiftIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftName;
      EllipsisTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = RoomResources.id.wivGiftIcon;
      WebImageView wivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivGiftIcon == null) {
        break missingId;
      }

      return new XlvsHySignUpGiftItemBinding((ConstraintLayout) rootView, llGiftIcon, tvGiftName,
          wivGiftIcon);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tvGiftName for the
    // message when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
