/*
 * Holds typed references to the six child views of one chat item layout whose root is a
 * LinearLayout. Both inflate overloads inflate the layout resource and pass its root to bind, and
 * bind can also be called alone on a view inflated elsewhere. bind looks up each child by ID in a
 * fixed order and builds the object only when all six are found; otherwise it throws, naming the
 * first missing ID. All fields are final and are set once by the private constructor.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatHousekeeperServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llHousekeeperCopy;

  @NonNull
  public final WfTextView tvHousekeeperContent;

  @NonNull
  public final TextView tvHousekeeperCopy;

  @NonNull
  public final WfTextView tvHousekeeperTitle;

  private XlvsHyViewItemChatHousekeeperServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView,
      @NonNull LinearLayout llHousekeeperCopy, @NonNull WfTextView tvHousekeeperContent,
      @NonNull TextView tvHousekeeperCopy, @NonNull WfTextView tvHousekeeperTitle) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.llHousekeeperCopy = llHousekeeperCopy;
    this.tvHousekeeperContent = tvHousekeeperContent;
    this.tvHousekeeperCopy = tvHousekeeperCopy;
    this.tvHousekeeperTitle = tvHousekeeperTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatHousekeeperServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatHousekeeperServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given. parent still shapes the layout params,
    // and attaching by hand below keeps root as the inflated view rather than the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_housekeeper_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatHousekeeperServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R_2.id.ll_housekeeper_copy;
      LinearLayout llHousekeeperCopy = ViewBindings.findChildViewById(rootView, id);
      if (llHousekeeperCopy == null) {
        break missingId;
      }

      id = R_2.id.tv_housekeeper_content;
      WfTextView tvHousekeeperContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHousekeeperContent == null) {
        break missingId;
      }

      id = R_2.id.tv_housekeeper_copy;
      TextView tvHousekeeperCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHousekeeperCopy == null) {
        break missingId;
      }

      id = R_2.id.tv_housekeeper_title;
      WfTextView tvHousekeeperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHousekeeperTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new XlvsHyViewItemChatHousekeeperServiceBinding((LinearLayout) rootView, animAvatar,
          cardView, llHousekeeperCopy, tvHousekeeperContent, tvHousekeeperCopy, tvHousekeeperTitle);
    }
    // Reached only through a break. For example, if anim_avatar and card_view exist but
    // ll_housekeeper_copy does not, id still holds R_2.id.ll_housekeeper_copy and its full
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
