/*
 * Binds the super gifts sign-up item layout to typed references for six required children. These
 * are an ImageView, a TextView, three EllipsisTextView and a WebImageView. It has the same shape
 * as the plain sign-up item, but with no LinearLayout and a third gift name view. inflate loads
 * the layout resource, adds it to the parent if asked, and hands the root to bind. bind either
 * fills every field or throws, naming the first child it cannot find.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.EllipsisTextView;

/**
 * Instances come only from bind through the private constructor, so no field is null.
 */
public final class XlvsHyViewSignUpSuperGiftsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final EllipsisTextView tvGiftName;

  @NonNull
  public final EllipsisTextView tvGiftName1;

  /**
   * tvGiftName2 is the third gift name view, bound under its own tvGiftName2 id.
   */
  @NonNull
  public final EllipsisTextView tvGiftName2;

  @NonNull
  public final WebImageView wigGiftIcon;

  private XlvsHyViewSignUpSuperGiftsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftBg, @NonNull TextView tvDay, @NonNull EllipsisTextView tvGiftName,
      @NonNull EllipsisTextView tvGiftName1, @NonNull EllipsisTextView tvGiftName2,
      @NonNull WebImageView wigGiftIcon) {
    this.rootView = rootView;
    this.ivGiftBg = ivGiftBg;
    this.tvDay = tvDay;
    this.tvGiftName = tvGiftName;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftName2 = tvGiftName2;
    this.wigGiftIcon = wigGiftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewSignUpSuperGiftsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewSignUpSuperGiftsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item root is returned; a given parent only supplies layout params
    // until it is added below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_sign_up_super_gifts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewSignUpSuperGiftsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order, each setting id first; e.g. if tvGiftName2 is missing,
    // ivGiftBg, tvDay, tvGiftName and tvGiftName1 are found, id stays on tvGiftName2 and
    // wigGiftIcon is never searched.
    missingId: {
      id = RoomResources.id.ivGiftBg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = RoomResources.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftName;
      EllipsisTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftName1;
      EllipsisTextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftName2;
      EllipsisTextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName2 == null) {
        break missingId;
      }

      id = RoomResources.id.wigGiftIcon;
      WebImageView wigGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wigGiftIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new XlvsHyViewSignUpSuperGiftsItemBinding((ConstraintLayout) rootView, ivGiftBg, tvDay,
          tvGiftName, tvGiftName1, tvGiftName2, wigGiftIcon);
    }
    // Only a break reaches here; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
