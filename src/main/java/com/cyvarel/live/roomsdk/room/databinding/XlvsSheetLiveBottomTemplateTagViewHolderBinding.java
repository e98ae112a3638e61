/*
 * Binds a layout whose root view is itself the one bound view, a TextView, so tvTag and getRoot
 * return the same object. bind looks nothing up by ID and so never fails on a missing view; it
 * only rejects null and casts the root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLiveBottomTemplateTagViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private XlvsSheetLiveBottomTemplateTagViewHolderBinding(@NonNull TextView rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveBottomTemplateTagViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveBottomTemplateTagViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_bottom_template_tag_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveBottomTemplateTagViewHolderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored instead of
    // rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    TextView tvTag = (TextView) rootView;

    return new XlvsSheetLiveBottomTemplateTagViewHolderBinding((TextView) rootView, tvTag);
  }
}
