/*
 * Binds the album entry bullet item layout, rooted at a ConstraintLayout, to typed references for
 * a nested ConstraintLayout, a FilletLinearLayout, a RecyclerView, a FilletTextView, a TextView
 * and a plain View. Every instance is built through bind, which is reached directly or from either
 * inflate overload and checks each child before building the instance. A missing child stops the
 * lookups and raises NullPointerException with its resource name. A binding therefore either holds
 * all six references or is never created.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemAlbumEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMsg;

  @NonNull
  public final FilletLinearLayout llJumpBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FilletTextView tvJumpBtn;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed only as View, so any view class carrying the view_click id satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  private XlvsViewLiveBulletItemAlbumEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMsg, @NonNull FilletLinearLayout llJumpBtn,
      @NonNull RecyclerView recyclerView, @NonNull FilletTextView tvJumpBtn, @NonNull TextView tvMsg,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.layoutMsg = layoutMsg;
    this.llJumpBtn = llJumpBtn;
    this.recyclerView = recyclerView;
    this.tvJumpBtn = tvJumpBtn;
    this.tvMsg = tvMsg;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemAlbumEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is attached before bind, so it
   * stays in the parent even if bind then throws.
   */
  @NonNull
  public static XlvsViewLiveBulletItemAlbumEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_album_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemAlbumEntryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The root is cast only at construction, after all six lookups, so a root that is not a
    // ConstraintLayout fails with ClassCastException rather than the missing-view error.
    missingId: {
      id = RoomResources.id.layout_msg;
      ConstraintLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both llJumpBtn and tvJumpBtn are absent, the error
      // names llJumpBtn.
      id = RoomResources.id.llJumpBtn;
      FilletLinearLayout llJumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (llJumpBtn == null) {
        break missingId;
      }

      // The first match found while searching the root's children in order is taken, so the
      // declared RecyclerView type must hold for whichever view carries recycler_view.
      id = RoomResources.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = RoomResources.id.tvJumpBtn;
      FilletTextView tvJumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpBtn == null) {
        break missingId;
      }

      id = RoomResources.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = RoomResources.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new XlvsViewLiveBulletItemAlbumEntryBinding((ConstraintLayout) rootView, layoutMsg,
          llJumpBtn, recyclerView, tvJumpBtn, tvMsg, viewClick);
    }
    // Reached only through a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
