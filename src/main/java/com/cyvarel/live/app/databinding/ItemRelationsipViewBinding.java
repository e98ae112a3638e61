/*
 * Binds the item_relationsip_view layout, a ConstraintLayout holding nested layouts, an avatar
 * frame and image, two icons and four text views, to ten typed fields. inflate creates the tree
 * and hands its root to bind, which searches for each child by id in declaration order. If every
 * lookup succeeds, all ten views go to the constructor; if not, the first absent id stops the
 * search and is reported by resource name in a NullPointerException. Every field is therefore set
 * to a view that was actually found under the given root.
 */
package com.cyvarel.live.app.databinding;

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

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;

public final class ItemRelationsipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clRelationName;

  @NonNull
  public final FilletConstraintLayout fclAvatar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final TextView tvRelationName;

  @NonNull
  public final FilletTextView tvRelationPrivilege;

  @NonNull
  public final TextView tvRelationUserName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FilletWebImageView wivAvatar;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ItemRelationsipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clRelationName,
      @NonNull FilletConstraintLayout fclAvatar, @NonNull ImageView ivAdd,
      @NonNull ImageView ivWing, @NonNull TextView tvRelationName,
      @NonNull FilletTextView tvRelationPrivilege, @NonNull TextView tvRelationUserName,
      @NonNull TextView tvStatus, @NonNull FilletWebImageView wivAvatar) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clRelationName = clRelationName;
    this.fclAvatar = fclAvatar;
    this.ivAdd = ivAdd;
    this.ivWing = ivWing;
    this.tvRelationName = tvRelationName;
    this.tvRelationPrivilege = tvRelationPrivilege;
    this.tvRelationUserName = tvRelationUserName;
    this.tvStatus = tvStatus;
    this.wivAvatar = wivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationsipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationsipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout's root element is created here; the parent, if any, supplies layout params,
    // and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_relationsip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationsipViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, from cl_item through wiv_avatar; id is
    // reassigned before each search, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.cl_relation_name;
      ConstraintLayout clRelationName = ViewBindings.findChildViewById(rootView, id);
      if (clRelationName == null) {
        break missingId;
      }

      // The avatar frame and the avatar image are looked up separately, so both ids must be
      // present somewhere under the root, not just one of them.
      id = R.id.fcl_avatar;
      FilletConstraintLayout fclAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fclAvatar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_wing;
      ImageView ivWing = ViewBindings.findChildViewById(rootView, id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.tv_relation_name;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      id = R.id.tv_relation_privilege;
      FilletTextView tvRelationPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_relation_user_name;
      TextView tvRelationUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationUserName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.wiv_avatar;
      FilletWebImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, since several of them share a
      // type (two ConstraintLayouts, two ImageViews, three TextViews) and a swap would still
      // compile.
      return new ItemRelationsipViewBinding((ConstraintLayout) rootView, clItem, clRelationName,
          fclAvatar, ivAdd, ivWing, tvRelationName, tvRelationPrivilege, tvRelationUserName,
          tvStatus, wivAvatar);
    }
    // The resource name of the missing id is appended to the message, so the error shows which of
    // the ten views was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
