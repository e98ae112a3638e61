/*
 * Inflates the xlvs_sheet_anchor_invite_newbie_room layout, or wraps a copy already inflated, and
 * exposes its views as typed final fields. Both inflate overloads end in bind. bind looks up each
 * required child by id, stops at the first one that is absent and throws a NullPointerException
 * naming it. When every lookup succeeds it calls the private constructor, so each field of an
 * instance is non-null. The root must be a ConstraintLayout, and rtContent holds that same root
 * object rather than a child of it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetAnchorInviteNewbieRoomBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object that rtContent holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * bind fills this by casting the root, not by searching for a child, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FilletTextView tvInvite;

  @NonNull
  public final FilletTextView tvInviteLater;

  @NonNull
  public final FilletTextView tvNotInvite;

  private XlvsSheetAnchorInviteNewbieRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull ConstraintLayout rtContent, @NonNull ShapeableImageView sivAvatar,
      @NonNull TextView tvContent, @NonNull FilletTextView tvInvite,
      @NonNull FilletTextView tvInviteLater, @NonNull FilletTextView tvNotInvite) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.sivAvatar = sivAvatar;
    this.tvContent = tvContent;
    this.tvInvite = tvInvite;
    this.tvInviteLater = tvInviteLater;
    this.tvNotInvite = tvNotInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build the
   * root's LayoutParams from.
   */
  @NonNull
  public static XlvsSheetAnchorInviteNewbieRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetAnchorInviteNewbieRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies LayoutParams for the root, and
    // the optional add is done separately below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_anchor_invite_newbie_room, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetAnchorInviteNewbieRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id. When several views are missing, the lookup order decides which one is reported.
    missingId: {
      id = RoomResources.id.dim_view;
      // findChildViewById searches the descendants of rootView and skips rootView itself. Its
      // result is cast to the declared type, so a view of another type under this id throws a
      // ClassCastException.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is taken directly because the child search would never return it. This cast
      // throws a ClassCastException before the remaining lookups run if the root is not a
      // ConstraintLayout.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.sivAvatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = RoomResources.id.tvInvite;
      FilletTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = RoomResources.id.tvInviteLater;
      FilletTextView tvInviteLater = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLater == null) {
        break missingId;
      }

      id = RoomResources.id.tvNotInvite;
      FilletTextView tvNotInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInvite == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new XlvsSheetAnchorInviteNewbieRoomBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, rtContent, sivAvatar, tvContent, tvInvite, tvInviteLater, tvNotInvite);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws a Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
