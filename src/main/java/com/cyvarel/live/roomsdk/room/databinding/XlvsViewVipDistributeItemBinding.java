/*
 * Connects a small layout with a ConstraintLayout root that holds an image view loading web images
 * and a text view. inflate creates the views, attaches them to the parent only if asked, and
 * passes the root to bind. bind fetches both children by id and throws, naming the id, if one is
 * missing.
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

public final class XlvsViewVipDistributeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivContent;

  @NonNull
  public final TextView tvNum;

  private XlvsViewVipDistributeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewVipDistributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewVipDistributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind is given the layout's own
    // root rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_vip_distribute_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewVipDistributeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches beneath the root, and returns null if the root is not a ViewGroup.
      id = RoomResources.id.iv_content;
      WebImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Both children are non-null at this point, since either null would have broken out of the
      // block above.
      return new XlvsViewVipDistributeItemBinding((ConstraintLayout) rootView, ivContent, tvNum);
    }
    // id still holds the lookup that failed, so for example an absent tv_num is reported by its
    // own name and not as iv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
