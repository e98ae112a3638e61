/*
 * Binds a variant of the media browse layout that adds a `WeeklyCardPrivilegeOpenView` to the
 * back, save, dot, position, overlay and pager children. `inflate` produces the root and passes it
 * to `bind`, which looks up seven children by id, then builds the holder or throws naming the
 * first missing one. The root FrameLayout is held twice, privately as `root` for `getRoot` and
 * publicly as `rootView`, and both fields reference the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.me.view.WeeklyCardPrivilegeOpenView;
import com.cyvarel.live.roomsdk.room.infra.widget.ViewPagerFixed;

public final class XlvsHyActivityMediaBrowseForVisitedPrivilegeBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; the same instance is also exposed as `rootView`.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RtlImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final LinearLayout llDot;

  /**
   * The same instance as `root`, because `bind` passes the one root view for both constructor
   * parameters.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final WeeklyCardPrivilegeOpenView weeklyCardPrivilegeOpenView;

  /**
   * Only stores views that `bind` already found; it performs no lookup or check of its own.
   */
  private XlvsHyActivityMediaBrowseForVisitedPrivilegeBinding(@NonNull FrameLayout root,
      @NonNull RtlImageView ivBack, @NonNull AppCompatImageView ivSave,
      @NonNull LinearLayout llDot, @NonNull FrameLayout rootView, @NonNull TextView tvPosition,
      @NonNull View viewAlpha, @NonNull ViewPagerFixed viewPager,
      @NonNull WeeklyCardPrivilegeOpenView weeklyCardPrivilegeOpenView) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.llDot = llDot;
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.viewAlpha = viewAlpha;
    this.viewPager = viewPager;
    this.weeklyCardPrivilegeOpenView = weeklyCardPrivilegeOpenView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsHyActivityMediaBrowseForVisitedPrivilegeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityMediaBrowseForVisitedPrivilegeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but `attachToRoot` stays false so that `inflate` returns
    // the layout root, which `bind` needs, rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_media_browse_for_visited_privilege, parent, false);
    // `attachToParent` set to true requires a non-null parent, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityMediaBrowseForVisitedPrivilegeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A `break` from this labeled block skips the return and reaches the throw; the constructor
    // runs only if all seven lookups succeed.
    missingId: {
      id = RoomResources.id.iv_back;
      RtlImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomResources.id.iv_save;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = RoomResources.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a FrameLayout throws
      // `ClassCastException` after `iv_back`, `iv_save` and `ll_dot` were found, before
      // `tv_position` is checked.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = RoomResources.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = RoomResources.id.view_alpha;
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      id = RoomResources.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = RoomResources.id.weeklyCardPrivilegeOpenView;
      // The target type is fixed by this assignment, so a different view class under this id
      // throws `ClassCastException` instead of taking the missing-view path.
      WeeklyCardPrivilegeOpenView weeklyCardPrivilegeOpenView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPrivilegeOpenView == null) {
        break missingId;
      }

      // The root is cast a second time for the `root` field, so `root` and `rootView` end up as
      // one object.
      return new XlvsHyActivityMediaBrowseForVisitedPrivilegeBinding((FrameLayout) rootView, ivBack,
          ivSave, llDot, rootView2, tvPosition, viewAlpha, viewPager, weeklyCardPrivilegeOpenView);
    }
    // For example, if every other child exists but `weeklyCardPrivilegeOpenView` does not, `id`
    // still holds its id, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
