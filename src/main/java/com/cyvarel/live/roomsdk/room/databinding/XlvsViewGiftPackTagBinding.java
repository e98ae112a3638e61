/*
 * Binds a tag layout whose ConstraintLayout root holds two ImageViews, a LinearLayout and a
 * TextView. The inflate overloads inflate it and pass the root to bind. Bind finds the four
 * children in a fixed order and builds the holder, or throws naming the first missing one. The
 * root is exposed twice, through getRoot and through the public rootView field, and both refer to
 * one object.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewGiftPackTagBinding implements ViewBinding {
  /**
   * Same ConstraintLayout as rootView, since bind passes the one cast root for both arguments.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private XlvsViewGiftPackTagBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivContent, @NonNull ImageView ivIcon, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.root = root;
    this.ivContent = ivContent;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsViewGiftPackTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewGiftPackTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root, which the optional addView below attaches to
    // parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_gift_pack_tag, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewGiftPackTagBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view. If
    // iv_content and iv_icon are found but ll_content is not, the message names ll_content and
    // tv_content is never searched.
    missingId: {
      id = RoomResources.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root becomes rootView directly instead of through a lookup; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new XlvsViewGiftPackTagBinding((ConstraintLayout) rootView, ivContent, ivIcon,
          llContent, rootView_, tvContent);
    }
    // Reached only by a break, where id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
