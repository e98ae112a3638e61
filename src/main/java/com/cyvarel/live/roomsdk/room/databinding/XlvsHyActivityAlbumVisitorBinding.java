/*
 * Binds one inflated layout whose root is a LinearLayout and exposes three required children found
 * by id, plus the root. Both inflate overloads inflate the layout, optionally attach it, and hand
 * the root to bind; bind can also wrap a root inflated elsewhere. bind checks each child in order
 * and throws an exception naming the first id it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator;

public final class XlvsHyActivityAlbumVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * The same object as the private rootView_ returned by getRoot, passed in from the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final ViewPager2 viewPager2;

  private XlvsHyActivityAlbumVisitorBinding(@NonNull LinearLayout rootView_,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout rootView,
      @NonNull CommonTitleView titleView, @NonNull ViewPager2 viewPager2) {
    this.rootView_ = rootView_;
    this.indicator = indicator;
    this.rootView = rootView;
    this.titleView = titleView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityAlbumVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityAlbumVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_album_visitor, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityAlbumVisitorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = RoomResources.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of the wrong type surfaces as
      // ClassCastException, and only once indicator has been found.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The id is view_pager_2 while the field is viewPager2; the layout must keep that id or
      // binding fails here.
      id = RoomResources.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new XlvsHyActivityAlbumVisitorBinding((LinearLayout) rootView, indicator, rootView2,
          titleView, viewPager2);
    }
    // id still holds the value from the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
