/*
 * Binds a layout whose ConstraintLayout root holds a Banner, a plain View and a CardView, and
 * exposes them as final fields. inflate produces the root and passes it to bind. bind checks the
 * three ids in order and either constructs the binding or throws a NullPointerException naming the
 * first one that is missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.util.widget.banner.Banner;

public final class XlvsHyItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View bannerNightMask;

  @NonNull
  public final CardView cardView;

  private XlvsHyItemHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View bannerNightMask, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerNightMask = bannerNightMask;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without layout params derived from a
    // parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than parent. Attaching
    // happens separately below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemHomeBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = RoomResources.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = RoomResources.id.bannerNightMask;
      // This is typed as a plain View, so a view of any kind with this id passes the lookup.
      View bannerNightMask = ViewBindings.findChildViewById(rootView, id);
      if (bannerNightMask == null) {
        break missingId;
      }

      id = RoomResources.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The three children were checked above, but the root's
      // type is checked only by this cast.
      return new XlvsHyItemHomeBannerBinding((ConstraintLayout) rootView, banner, bannerNightMask,
          cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
