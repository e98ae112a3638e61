/*
 * Binds the ring bullet item layout: a ConstraintLayout root with an included avatar, two image
 * views and a UrlSpanTextView message. inflate inflates the layout and hands the root to bind,
 * which finds the required views in a fixed order. bind wraps the view found for the avatar in its
 * own XlvsHyViewLiveBulletAvatarBinding. A missing view stops the search with a
 * NullPointerException naming that view's resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewLiveBulletItemRingCpRelationBuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included avatar layout; its inner views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final XlvsHyViewLiveBulletAvatarBinding includeCpRelationAvatar;

  @NonNull
  public final ImageView ivCpRelationRing;

  @NonNull
  public final ImageView ivCpRelationSparkle;

  @NonNull
  public final UrlSpanTextView tvCpRelationMessage;

  private WfViewLiveBulletItemRingCpRelationBuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull XlvsHyViewLiveBulletAvatarBinding includeCpRelationAvatar,
      @NonNull ImageView ivCpRelationRing, @NonNull ImageView ivCpRelationSparkle,
      @NonNull UrlSpanTextView tvCpRelationMessage) {
    this.rootView = rootView;
    this.includeCpRelationAvatar = includeCpRelationAvatar;
    this.ivCpRelationRing = ivCpRelationRing;
    this.ivCpRelationSparkle = ivCpRelationSparkle;
    this.tvCpRelationMessage = tvCpRelationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewLiveBulletItemRingCpRelationBuildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfViewLiveBulletItemRingCpRelationBuildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, the root is added to the
    // parent here, which must then be non-null.
    View root = inflater.inflate(RoomResources.layout.wf_view_live_bullet_item_ring_cp_relation_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewLiveBulletItemRingCpRelationBuildBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the failure message can name it.
    int id;
    missingId: {
      // Lookup order is avatar, ring, sparkle, then message, and a failure reports the first
      // missing view in that order.
      id = RoomResources.id.include_cp_relation_avatar;
      View includeCpRelationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (includeCpRelationAvatar == null) {
        break missingId;
      }
      // Delegates to the avatar binding's own bind; anything it throws leaves this method before
      // the ring and sparkle lookups.
      XlvsHyViewLiveBulletAvatarBinding binding_includeCpRelationAvatar = XlvsHyViewLiveBulletAvatarBinding.bind(includeCpRelationAvatar);

      id = RoomResources.id.iv_cp_relation_ring;
      ImageView ivCpRelationRing = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRelationRing == null) {
        break missingId;
      }

      id = RoomResources.id.iv_cp_relation_sparkle;
      ImageView ivCpRelationSparkle = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRelationSparkle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cp_relation_message;
      UrlSpanTextView tvCpRelationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCpRelationMessage == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new WfViewLiveBulletItemRingCpRelationBuildBinding((ConstraintLayout) rootView,
          binding_includeCpRelationAvatar, ivCpRelationRing, ivCpRelationSparkle,
          tvCpRelationMessage);
    }
    // Turns the failing numeric ID into its full package:type/entry name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
