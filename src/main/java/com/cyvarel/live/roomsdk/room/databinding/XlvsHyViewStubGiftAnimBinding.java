/*
 * Inflates and binds the gift animation layout, a ConstraintLayout root holding an AnimGiftView.
 * The single-argument inflate forwards with no parent, and the three-argument one can add the root
 * to parent. Both finish in bind, which returns a binding only when the child id resolves.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.AnimGiftView;

public final class XlvsHyViewStubGiftAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id within the root during bind, so it belongs to the inflated root's subtree.
   */
  @NonNull
  public final AnimGiftView liveGiftView;

  private XlvsHyViewStubGiftAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimGiftView liveGiftView) {
    this.rootView = rootView;
    this.liveGiftView = liveGiftView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_gift_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubGiftAnimBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      // The id lives outside the block; after break missingId it is still set and names the
      // missing view.
      id = RoomResources.id.live_gift_view;
      AnimGiftView liveGiftView = ViewBindings.findChildViewById(rootView, id);
      if (liveGiftView == null) {
        break missingId;
      }

      // The constructor runs only after the null check, so both final fields are non-null.
      return new XlvsHyViewStubGiftAnimBinding((ConstraintLayout) rootView, liveGiftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown even though no null was dereferenced, so callers catching NullPointerException will
    // see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
