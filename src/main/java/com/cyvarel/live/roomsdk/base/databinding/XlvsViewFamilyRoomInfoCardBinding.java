/*
 * Holds typed references to the eight child views of the xlvs_view_family_room_info_card layout,
 * under a ConstraintLayout root. The children include a FamilyLabelView, ImageView and
 * WebImageView fields, a FilletTextView and three TextViews. The two inflate methods create that
 * root, add it to a parent only when attachToParent is true, and then call bind. bind searches the
 * root for each child by ID in a fixed order and builds the binding once every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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

import com.cyvarel.live.base.biz.family.FamilyLabelView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewFamilyRoomInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final FilletTextView ivPoint;

  @NonNull
  public final FamilyLabelView label;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, after confirming that each argument is non-null, so every public field
   * is set to a found view.
   */
  private XlvsViewFamilyRoomInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGo, @NonNull WebImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull FilletTextView ivPoint, @NonNull FamilyLabelView label,
      @NonNull TextView tvIntegral, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivPoint = ivPoint;
    this.label = label;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewFamilyRoomInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewFamilyRoomInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so whether the root is added to parent depends only on
    // attachToParent below.
    View root = inflater.inflate(R_2.layout.xlvs_view_family_room_info_card, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewFamilyRoomInfoCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each step assigns id before its search, so a break leaves id on the view that failed. For
    // example, if label is missing, the four earlier lookups pass, the message names label, and
    // tv_integral, tv_name and tv_num are never searched.
    missingId: {
      id = R_2.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R_2.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R_2.id.iv_point;
      FilletTextView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R_2.id.label;
      FamilyLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R_2.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R_2.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new XlvsViewFamilyRoomInfoCardBinding((ConstraintLayout) rootView, ivGo, ivIcon,
          ivIcon2, ivPoint, label, tvIntegral, tvName, tvNum);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
