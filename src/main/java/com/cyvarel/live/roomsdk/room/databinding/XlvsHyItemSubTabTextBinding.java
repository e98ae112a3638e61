/*
 * Binds the sub-tab text item layout, a single FilletTextView exposed both by getRoot and as
 * tvTabItem; inflate builds and optionally attaches it, then hands it to bind.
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

public final class XlvsHyItemSubTabTextBinding implements ViewBinding {
  @NonNull
  private final FilletTextView rootView;

  @NonNull
  public final FilletTextView tvTabItem;

  private XlvsHyItemSubTabTextBinding(@NonNull FilletTextView rootView,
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
  public static XlvsHyItemSubTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemSubTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view the parent's layout params without attaching it;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_sub_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemSubTabTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself means a root of another type throws ClassCastException, while the
    // null check above keeps null out of both fields.
    FilletTextView tvTabItem = (FilletTextView) rootView;

    return new XlvsHyItemSubTabTextBinding((FilletTextView) rootView, tvTabItem);
  }
}
