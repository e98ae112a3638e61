/*
 * Wraps the gift guide list layout's view tree in typed, final references. inflate builds the
 * tree, attaches it to a parent only when asked, and hands the root to bind. bind finds the two
 * required children and stops with the missing id's resource name if either is absent. Instances
 * come only from bind, so every field is non-null once a binding exists.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds view_gift_guide_list: the type filter and the refreshable list of gift guides.
 */
public final class ViewGiftGuideListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a layout root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGiftGuideType;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  private ViewGiftGuideListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGiftGuideType, @NonNull BaseSmartRefreshLoadLayout refreshLayout) {
    this.rootView = rootView;
    this.tvGiftGuideType = tvGiftGuideType;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // rather than parent; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(RoomResources.layout.view_gift_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftGuideListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      id = RoomResources.id.tvGiftGuideType;
      TextView tvGiftGuideType = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGuideType == null) {
        break missingId;
      }

      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ViewGiftGuideListBinding((ConstraintLayout) rootView, tvGiftGuideType, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
