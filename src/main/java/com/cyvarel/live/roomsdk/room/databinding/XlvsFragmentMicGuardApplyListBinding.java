/*
 * Wraps the xlvs_fragment_mic_guard_apply_list layout as a holder for its ConstraintLayout root,
 * three FilletTextView tabs and a NoScrollViewPager. The path is the same for both entry points:
 * inflate builds the tree and hands it to bind, and bind finds the four children by ID and
 * constructs the holder only if none is missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager;

public final class XlvsFragmentMicGuardApplyListBinding implements ViewBinding {
  /**
   * Root view, private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletTextView tvTabBronz;

  @NonNull
  public final FilletTextView tvTabGolden;

  @NonNull
  public final FilletTextView tvTabSilver;

  @NonNull
  public final NoScrollViewPager viewpagerContainer;

  private XlvsFragmentMicGuardApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletTextView tvTabBronz, @NonNull FilletTextView tvTabGolden,
      @NonNull FilletTextView tvTabSilver, @NonNull NoScrollViewPager viewpagerContainer) {
    this.rootView = rootView;
    this.tvTabBronz = tvTabBronz;
    this.tvTabGolden = tvTabGolden;
    this.tvTabSilver = tvTabSilver;
    this.viewpagerContainer = viewpagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsFragmentMicGuardApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsFragmentMicGuardApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is the layout root, which bind
    // needs.
    View root = inflater.inflate(RoomResources.layout.xlvs_fragment_mic_guard_apply_list, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsFragmentMicGuardApplyListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // The tabs are checked before the pager. If, say, tv_tab_golden is missing, the break leaves
    // id equal to it, and tv_tab_silver and viewpager_container are never looked up.
    missingId: {
      id = RoomResources.id.tv_tab_bronz;
      FilletTextView tvTabBronz = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBronz == null) {
        break missingId;
      }

      id = RoomResources.id.tv_tab_golden;
      FilletTextView tvTabGolden = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGolden == null) {
        break missingId;
      }

      id = RoomResources.id.tv_tab_silver;
      FilletTextView tvTabSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSilver == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager_container;
      NoScrollViewPager viewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContainer == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new XlvsFragmentMicGuardApplyListBinding((ConstraintLayout) rootView, tvTabBronz,
          tvTabGolden, tvTabSilver, viewpagerContainer);
    }
    // Converts the failing ID into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
