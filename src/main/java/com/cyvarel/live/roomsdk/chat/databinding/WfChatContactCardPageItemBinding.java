/*
 * View binding for the wf_chat_contact_card_page_item layout, holding the ConstraintLayout root
 * and eight descendants. inflate creates the tree and passes it to bind. bind looks up the eight
 * ids in field order and calls the private constructor only if none is missing. The first missing
 * id aborts binding with a NullPointerException, so no instance is ever built with a null field.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

@SuppressWarnings("all")
public final class WfChatContactCardPageItemBinding implements ViewBinding {
  /**
   * The root given to bind, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContactCardBg;

  @NonNull
  public final ImageView ivContactCardCorner;

  /**
   * Declared as ShapeableImageView, so the view at ivUserAvatar must be that Material class, or
   * the generic lookup cast throws.
   */
  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final FilletLabelConstraintLayout ivUserAvatarRing;

  @NonNull
  public final ImageView ivUserContact;

  @NonNull
  public final TextView tvContactCardStatus;

  @NonNull
  public final TextView tvUserContact;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; instances exist only through bind.
   */
  private WfChatContactCardPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContactCardBg, @NonNull ImageView ivContactCardCorner,
      @NonNull ShapeableImageView ivUserAvatar,
      @NonNull FilletLabelConstraintLayout ivUserAvatarRing, @NonNull ImageView ivUserContact,
      @NonNull TextView tvContactCardStatus, @NonNull TextView tvUserContact,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivContactCardBg = ivContactCardBg;
    this.ivContactCardCorner = ivContactCardCorner;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserAvatarRing = ivUserAvatarRing;
    this.ivUserContact = ivUserContact;
    this.tvContactCardStatus = tvContactCardStatus;
    this.tvUserContact = tvUserContact;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent with no attaching.
   */
  @NonNull
  public static WfChatContactCardPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, as addView is invoked on it.
   */
  @NonNull
  public static WfChatContactCardPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies the root's layout params.
    View root = inflater.inflate(R_2.layout.wf_chat_contact_card_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a bind failure leaves the root attached.
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout once all eight children are found, so another root type
   * throws ClassCastException.
   */
  @NonNull
  public static WfChatContactCardPageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking from this block keeps id at the failed lookup for the message below.
    missingId: {
      id = R_2.id.ivContactCardBg;
      ImageView ivContactCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCardBg == null) {
        break missingId;
      }

      id = R_2.id.ivContactCardCorner;
      ImageView ivContactCardCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCardCorner == null) {
        break missingId;
      }

      id = R_2.id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivUserAvatarRing;
      FilletLabelConstraintLayout ivUserAvatarRing = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarRing == null) {
        break missingId;
      }

      id = R_2.id.ivUserContact;
      ImageView ivUserContact = ViewBindings.findChildViewById(rootView, id);
      if (ivUserContact == null) {
        break missingId;
      }

      id = R_2.id.tvContactCardStatus;
      TextView tvContactCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCardStatus == null) {
        break missingId;
      }

      id = R_2.id.tvUserContact;
      TextView tvUserContact = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContact == null) {
        break missingId;
      }

      id = R_2.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is also the lookup order.
      return new WfChatContactCardPageItemBinding((ConstraintLayout) rootView, ivContactCardBg,
          ivContactCardCorner, ivUserAvatar, ivUserAvatarRing, ivUserContact, tvContactCardStatus,
          tvUserContact, tvUserName);
    }
    // Gives a package:type/entry name; if ivContactCardBg is absent, it is the one reported even
    // when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
