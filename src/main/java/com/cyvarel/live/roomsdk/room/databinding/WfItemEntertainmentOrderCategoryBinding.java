/*
 * Binds the entertainment order category item layout to its text view, its WebImageView and its
 * root. The root is typed as LinearLayout in the field, in getRoot and in the cast inside bind, so
 * the layout's root must be a LinearLayout. The inflate overloads delegate to bind. bind looks up
 * tv_category and then wiv_category, and throws a NullPointerException that names the first one
 * absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemEntertainmentOrderCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final WebImageView wivCategory;

  private WfItemEntertainmentOrderCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategory, @NonNull WebImageView wivCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.wivCategory = wivCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemEntertainmentOrderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemEntertainmentOrderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_item_entertainment_order_category, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemEntertainmentOrderCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out here and skips the constructor, so id holds the ID of the absent
    // child.
    missingId: {
      id = RoomResources.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_category;
      WebImageView wivCategory = ViewBindings.findChildViewById(rootView, id);
      if (wivCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This check comes only after
      // both lookups succeed.
      return new WfItemEntertainmentOrderCategoryBinding((LinearLayout) rootView, tvCategory,
          wivCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
