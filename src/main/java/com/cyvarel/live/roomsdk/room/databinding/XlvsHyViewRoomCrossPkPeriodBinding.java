/*
 * Gives typed access to five views of a layout whose root is a ConstraintLayout: a RecyclerView
 * between two frame-and-image pairs. inflate builds the tree without attaching it, adds it to
 * parent when asked and binds the new root. bind looks up every child by id, casts the root and
 * builds the binding, and throws if any child is absent. The binding sets no adapter or data; it
 * only keeps references.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_view_room_cross_pk_period: the PK period list between the two sides' wild-gift entries.
 */
public final class XlvsHyViewRoomCrossPkPeriodBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned typed by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLeftGiftWild;

  @NonNull
  public final WebImageView wivLeftGiftWild;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout flRightGiftWild;

  @NonNull
  public final WebImageView wivRightGiftWild;

  private XlvsHyViewRoomCrossPkPeriodBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLeftGiftWild, @NonNull WebImageView wivLeftGiftWild, @NonNull RecyclerView recyclerView, @NonNull FrameLayout flRightGiftWild, @NonNull WebImageView wivRightGiftWild) {
    this.rootView = rootView;
    this.flLeftGiftWild = flLeftGiftWild;
    this.wivLeftGiftWild = wivLeftGiftWild;
    this.recyclerView = recyclerView;
    this.flRightGiftWild = flRightGiftWild;
    this.wivRightGiftWild = wivRightGiftWild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static XlvsHyViewRoomCrossPkPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static XlvsHyViewRoomCrossPkPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own view; attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_cross_pk_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkPeriodBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // Lookups stop at the first null, e.g. a missing recyclerView breaks out before either
    // right-side view is searched, and id names recyclerView.
    missingId: {
      id = RoomResources.id.flLeftGiftWild;
      FrameLayout flLeftGiftWild = ViewBindings.findChildViewById(rootView, id);
      if (flLeftGiftWild == null) {
        break missingId;
      }

      id = RoomResources.id.wivLeftGiftWild;
      WebImageView wivLeftGiftWild = ViewBindings.findChildViewById(rootView, id);
      if (wivLeftGiftWild == null) {
        break missingId;
      }

      id = RoomResources.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = RoomResources.id.flRightGiftWild;
      FrameLayout flRightGiftWild = ViewBindings.findChildViewById(rootView, id);
      if (flRightGiftWild == null) {
        break missingId;
      }

      id = RoomResources.id.wivRightGiftWild;
      WebImageView wivRightGiftWild = ViewBindings.findChildViewById(rootView, id);
      if (wivRightGiftWild == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type throws
      // ClassCastException.
      return new XlvsHyViewRoomCrossPkPeriodBinding((ConstraintLayout) rootView, flLeftGiftWild, wivLeftGiftWild, recyclerView, flRightGiftWild, wivRightGiftWild);
    }
    // Only a break leads here; id is the failed lookup, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
