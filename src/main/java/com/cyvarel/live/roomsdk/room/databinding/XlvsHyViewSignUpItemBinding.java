/*
 * Binds the sign-up item layout to typed references for six required children. These are an
 * ImageView, a LinearLayout, a TextView, two EllipsisTextView and a WebImageView. inflate loads
 * the layout resource, adds it to the parent if asked, and passes the root to bind. bind finds
 * each child by id in order and either returns a fully filled holder or throws, naming the first
 * id it could not find. Unlike several sibling layouts, its ids use camelCase names that match the
 * field names.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.EllipsisTextView;

/**
 * Instances come only from bind, through the private constructor, with every field non-null.
 */
public final class XlvsHyViewSignUpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final LinearLayout llGiftInfo;

  @NonNull
  public final TextView tvDay;

  /**
   * tvGiftName and tvGiftName1 are separate children with their own ids, both typed
   * EllipsisTextView.
   */
  @NonNull
  public final EllipsisTextView tvGiftName;

  @NonNull
  public final EllipsisTextView tvGiftName1;

  /**
   * Typed as WebImageView, so bind fails with ClassCastException if the view under wigGiftIcon is
   * another type.
   */
  @NonNull
  public final WebImageView wigGiftIcon;

  private XlvsHyViewSignUpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftBg, @NonNull LinearLayout llGiftInfo, @NonNull TextView tvDay,
      @NonNull EllipsisTextView tvGiftName, @NonNull EllipsisTextView tvGiftName1,
      @NonNull WebImageView wigGiftIcon) {
    this.rootView = rootView;
    this.ivGiftBg = ivGiftBg;
    this.llGiftInfo = llGiftInfo;
    this.tvDay = tvDay;
    this.tvGiftName = tvGiftName;
    this.tvGiftName1 = tvGiftName1;
    this.wigGiftIcon = wigGiftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewSignUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the item root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewSignUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root itself is returned; a given parent only shapes its
    // layout params until it is added below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_sign_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewSignUpItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing child; e.g. if
    // tvGiftName is absent, the three earlier lookups succeed and tvGiftName1 and wigGiftIcon are
    // skipped.
    missingId: {
      id = RoomResources.id.ivGiftBg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = RoomResources.id.llGiftInfo;
      LinearLayout llGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGiftInfo == null) {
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

      id = RoomResources.id.wigGiftIcon;
      WebImageView wigGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wigGiftIcon == null) {
        break missingId;
      }

      // The cast assumes the item root is a ConstraintLayout.
      return new XlvsHyViewSignUpItemBinding((ConstraintLayout) rootView, ivGiftBg, llGiftInfo,
          tvDay, tvGiftName, tvGiftName1, wigGiftIcon);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
