/*
 * Binds the member-choose tab item layout: a RelativeLayout root holding one FilletTextView under
 * the tv_tab_item ID. Both inflate overloads funnel into bind, which either returns a binding
 * holding the two views or throws if the child is missing.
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

public final class XlvsHyItemTabMemberChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FilletTextView tvTabItem;

  private XlvsHyItemTabMemberChooseBinding(@NonNull RelativeLayout rootView,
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
  public static XlvsHyItemTabMemberChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemTabMemberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, and only a true attachToParent adds it, which needs a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_tab_member_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemTabMemberChooseBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.tv_tab_item;
      FilletTextView tvTabItem = ViewBindings.findChildViewById(rootView, id);
      // A null lookup result breaks out of the labelled block, skipping the return below.
      if (tvTabItem == null) {
        break missingId;
      }

      return new XlvsHyItemTabMemberChooseBinding((RelativeLayout) rootView, tvTabItem);
    }
    // getResourceName turns the saved ID into a package:type/entry string, such as one ending in
    // id/tv_tab_item, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
