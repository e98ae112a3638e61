/*
 * Binds meet_page_content: a FrameLayout root holding an AppBarLayout, a ViewPager2 and a
 * CoordinatorLayout. Both inflate overloads end in bind. bind resolves the three ids in order and
 * builds the binding only when all are present; otherwise it throws with the first missing id's
 * resource name.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvarel.live.app.R;

public final class MeetPageContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager2 meetTabViewPager;

  @NonNull
  public final CoordinatorLayout swipeTarget;

  private MeetPageContentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager2 meetTabViewPager,
      @NonNull CoordinatorLayout swipeTarget) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.meetTabViewPager = meetTabViewPager;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params. Passing false returns the
    // inflated FrameLayout itself, which bind later casts.
    View root = inflater.inflate(R.layout.meet_page_content, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the inflated view. With attachToParent true, a
      // null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetPageContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is app_bar_layout, meet_tab_view_pager, swipe_target. If only swipe_target is
      // missing, the first two lookups pass and id holds R.id.swipe_target when the block is left.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.meet_tab_view_pager;
      // The ViewPager2 is typed on assignment, so a view with this id of another class throws
      // ClassCastException rather than the missing-id exception.
      ViewPager2 meetTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (meetTabViewPager == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      CoordinatorLayout swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. The three children are found
      // below it, not checked against it.
      return new MeetPageContentBinding((FrameLayout) rootView, appBarLayout, meetTabViewPager,
          swipeTarget);
    }
    // getResourceName turns the leftover int id into its full resource name, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
