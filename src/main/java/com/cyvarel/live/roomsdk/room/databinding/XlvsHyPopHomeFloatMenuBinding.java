/*
 * Binds the home float menu popup layout. Its root is a CardView that contains a
 * FilletCropConstraintLayout with the id rootView, plus icon and label views for the
 * createRoomItem, messageItem, moreMyCollect and moreRank entries, and tvMsgUnreadCount. Callers
 * either inflate through an overload or pass an existing view to bind. Both paths end in bind,
 * which fetches all fourteen child views by id and builds the object only when every one of them
 * is present. The private rootCardView and the public cardView hold the same root object, while
 * the public rootView field holds a child layout, not the root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletCropConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyPopHomeFloatMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootCardView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout createRoomItem;

  @NonNull
  public final ImageView ivCreateRoom;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMoreMyCollect;

  @NonNull
  public final ImageView ivMoreRank;

  @NonNull
  public final ConstraintLayout messageItem;

  @NonNull
  public final LinearLayout moreMyCollect;

  @NonNull
  public final LinearLayout moreRank;

  /**
   * Child layout found by the id named rootView, distinct from the CardView returned by getRoot.
   * Code that needs the outermost view must use getRoot or cardView, not this field.
   */
  @NonNull
  public final FilletCropConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoreMyCollect;

  @NonNull
  public final TextView tvMoreRank;

  @NonNull
  public final TextView tvMsgUnreadCount;

  private XlvsHyPopHomeFloatMenuBinding(@NonNull CardView rootCardView,
      @NonNull CardView cardView, @NonNull LinearLayout createRoomItem,
      @NonNull ImageView ivCreateRoom, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMoreMyCollect, @NonNull ImageView ivMoreRank,
      @NonNull ConstraintLayout messageItem, @NonNull LinearLayout moreMyCollect,
      @NonNull LinearLayout moreRank, @NonNull FilletCropConstraintLayout rootView,
      @NonNull TextView tvCreateRoom, @NonNull TextView tvMessage,
      @NonNull TextView tvMoreMyCollect, @NonNull TextView tvMoreRank,
      @NonNull TextView tvMsgUnreadCount) {
    this.rootCardView = rootCardView;
    this.cardView = cardView;
    this.createRoomItem = createRoomItem;
    this.ivCreateRoom = ivCreateRoom;
    this.ivMessage = ivMessage;
    this.ivMoreMyCollect = ivMoreMyCollect;
    this.ivMoreRank = ivMoreRank;
    this.messageItem = messageItem;
    this.moreMyCollect = moreMyCollect;
    this.moreRank = moreRank;
    this.rootView = rootView;
    this.tvCreateRoom = tvCreateRoom;
    this.tvMessage = tvMessage;
    this.tvMoreMyCollect = tvMoreMyCollect;
    this.tvMoreRank = tvMoreRank;
    this.tvMsgUnreadCount = tvMsgUnreadCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind, so adding it to a hierarchy adds the whole menu,
    // including the rootView child.
    return rootCardView;
  }

  @NonNull
  public static XlvsHyPopHomeFloatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card gets no layout params derived from a parent until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyPopHomeFloatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create layout params of the parent's type.
    // Attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_pop_home_float_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyPopHomeFloatMenuBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and leaves id at the first missing view's
    // resource id, which the exception below then names. Lookups run in field order, so with
    // several views missing only the earliest one is reported.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view error can occur.
      CardView cardView = (CardView) rootView;

      id = RoomResources.id.createRoomItem;
      LinearLayout createRoomItem = ViewBindings.findChildViewById(rootView, id);
      if (createRoomItem == null) {
        break missingId;
      }

      id = RoomResources.id.ivCreateRoom;
      ImageView ivCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateRoom == null) {
        break missingId;
      }

      id = RoomResources.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = RoomResources.id.ivMoreMyCollect;
      ImageView ivMoreMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMyCollect == null) {
        break missingId;
      }

      id = RoomResources.id.ivMoreRank;
      ImageView ivMoreRank = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRank == null) {
        break missingId;
      }

      id = RoomResources.id.messageItem;
      ConstraintLayout messageItem = ViewBindings.findChildViewById(rootView, id);
      if (messageItem == null) {
        break missingId;
      }

      id = RoomResources.id.moreMyCollect;
      LinearLayout moreMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (moreMyCollect == null) {
        break missingId;
      }

      id = RoomResources.id.moreRank;
      LinearLayout moreRank = ViewBindings.findChildViewById(rootView, id);
      if (moreRank == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so this id must
      // sit on a view inside the CardView. The local name rootViewLayout keeps the found view
      // apart from the rootView parameter.
      id = RoomResources.id.rootView;
      FilletCropConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = RoomResources.id.tvCreateRoom;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = RoomResources.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = RoomResources.id.tvMoreMyCollect;
      TextView tvMoreMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMyCollect == null) {
        break missingId;
      }

      id = RoomResources.id.tvMoreRank;
      TextView tvMoreRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRank == null) {
        break missingId;
      }

      // Checked last, so a layout that lacks both this view and an earlier one reports the earlier
      // one.
      id = RoomResources.id.tvMsgUnreadCount;
      TextView tvMsgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgUnreadCount == null) {
        break missingId;
      }

      // The root is passed twice, as rootCardView and as cardView, and the found child layout goes
      // into the public rootView field.
      return new XlvsHyPopHomeFloatMenuBinding((CardView) rootView, cardView, createRoomItem,
          ivCreateRoom, ivMessage, ivMoreMyCollect, ivMoreRank, messageItem, moreMyCollect,
          moreRank, rootViewLayout, tvCreateRoom, tvMessage, tvMoreMyCollect, tvMoreRank,
          tvMsgUnreadCount);
    }
    // Resolves the failing id to its package:type/name form so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
