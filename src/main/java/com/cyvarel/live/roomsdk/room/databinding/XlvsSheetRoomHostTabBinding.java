/*
 * Binds the room host tab sheet layout to typed view fields. inflate loads the layout and passes
 * its root to bind, which looks up each required child by id and either builds an instance or
 * throws. The root must be a FrameLayout, and that same root object is stored both as the private
 * root and as the public rtContent field. Callers then read the public fields directly, and a
 * built instance holds no null view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.user.TextTabLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetRoomHostTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final FrameLayout rtContent;

  @NonNull
  public final TextTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private XlvsSheetRoomHostTabBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull FrameLayout rtContent,
      @NonNull TextTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetRoomHostTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetRoomHostTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand below, so the parent only supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_room_host_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetRoomHostTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself becomes
      // rtContent through a cast; a root that is not a FrameLayout throws ClassCastException here,
      // before tab_layout and viewPager are looked up.
      FrameLayout rtContent = (FrameLayout) rootView;

      id = RoomResources.id.tab_layout;
      TextTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = RoomResources.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new XlvsSheetRoomHostTabBinding((FrameLayout) rootView, dimView, layoutSheetDialog,
          rtContent, tabLayout, viewPager);
    }
    // Reached only through a break, with id set to the first lookup that failed; e.g. if dim_view
    // resolves but layout_sheet_dialog does not, the message names layout_sheet_dialog and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
