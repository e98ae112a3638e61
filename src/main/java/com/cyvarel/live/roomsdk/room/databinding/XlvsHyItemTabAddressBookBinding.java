/*
 * Binds the address-book tab item layout, a RelativeLayout root with one required FilletTextView
 * child found by the tv_tab_item ID. inflate builds the view and defers to bind, which throws with
 * the missing ID's resource name if the child is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemTabAddressBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FilletTextView tvTabItem;

  private XlvsHyItemTabAddressBookBinding(@NonNull RelativeLayout rootView,
      @NonNull FilletTextView tvTabItem) {
    this.rootView = rootView;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemTabAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemTabAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and a true attachToParent then adds it, which needs a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_tab_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemTabAddressBookBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.tv_tab_item;
      // findChildViewById looks the ID up among the root's children; a null result jumps past the
      // return to the error path with id still set.
      FilletTextView tvTabItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTabItem == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-RelativeLayout root throws
      // ClassCastException only once the child was found.
      return new XlvsHyItemTabAddressBookBinding((RelativeLayout) rootView, tvTabItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
