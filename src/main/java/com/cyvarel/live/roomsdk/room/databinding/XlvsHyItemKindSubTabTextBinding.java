/*
 * Binds a layout whose root is the tab text view itself, a FilletTextView, so there are no child
 * lookups. tvTabItem and getRoot() return the same object. bind checks only that the root is
 * non-null and casts it; a root of another type causes ClassCastException.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemKindSubTabTextBinding implements ViewBinding {
  @NonNull
  private final FilletTextView rootView;

  @NonNull
  public final FilletTextView tvTabItem;

  private XlvsHyItemKindSubTabTextBinding(@NonNull FilletTextView rootView,
      @NonNull FilletTextView tvTabItem) {
    this.rootView = rootView;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public FilletTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemKindSubTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemKindSubTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_kind_sub_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemKindSubTabTextBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView, instead of a
    // failure later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The single view is the root, so no ID search is needed and no missing-ID error can arise.
    FilletTextView tvTabItem = (FilletTextView) rootView;

    return new XlvsHyItemKindSubTabTextBinding((FilletTextView) rootView, tvTabItem);
  }
}
