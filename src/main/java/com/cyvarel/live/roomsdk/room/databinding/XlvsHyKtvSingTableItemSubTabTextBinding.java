/*
 * Binds a layout whose root is itself the only bound view, a FilletTextView, so rootView and
 * tvTabItem are the same object. inflate creates the view and hands it to bind, which does no id
 * lookups and only checks for null and casts.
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

/**
 * A view binding class for the layout file xlvs_hy_ktv_sing_table_item_sub_tab_text.
 */
public final class XlvsHyKtvSingTableItemSubTabTextBinding implements ViewBinding {
  @NonNull
  private final FilletTextView rootView;

  @NonNull
  public final FilletTextView tvTabItem;

  private XlvsHyKtvSingTableItemSubTabTextBinding(@NonNull FilletTextView rootView,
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
  public static XlvsHyKtvSingTableItemSubTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyKtvSingTableItemSubTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_ktv_sing_table_item_sub_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyKtvSingTableItemSubTabTextBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, even though the
    // parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FilletTextView fails here with ClassCastException rather than a
    // missing-view error.
    FilletTextView tvTabItem = (FilletTextView) rootView;

    return new XlvsHyKtvSingTableItemSubTabTextBinding((FilletTextView) rootView, tvTabItem);
  }
}
