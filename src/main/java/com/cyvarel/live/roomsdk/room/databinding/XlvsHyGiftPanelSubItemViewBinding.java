/*
 * Gives typed access to the xlvs_hy_gift_panel_sub_item_view layout: a FrameLayout root holding a
 * TextView, a PageGridView and a PageGridIndicator. inflate builds the tree and passes its root to
 * bind. bind resolves the three children by id and returns a binding only when all are present, so
 * none of the public fields is ever null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridIndicator;
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.PageGridView;

public final class XlvsHyGiftPanelSubItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a TextView; a view of another class under empty_view throws ClassCastException in
   * bind.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PageGridView giftPanelPageGridView;

  @NonNull
  public final PageGridIndicator giftPanelPageIndicator;

  private XlvsHyGiftPanelSubItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull PageGridView giftPanelPageGridView,
      @NonNull PageGridIndicator giftPanelPageIndicator) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.giftPanelPageGridView = giftPanelPageGridView;
    this.giftPanelPageIndicator = giftPanelPageIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftPanelSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftPanelSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_panel_sub_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftPanelSubItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on failure, id holds the one that was missing.
    int id;
    // With the grid view missing, bind stops at the second check and names
    // gift_panel_page_grid_view, even if the indicator is missing too.
    missingId: {
      id = R_2.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R_2.id.gift_panel_page_grid_view;
      PageGridView giftPanelPageGridView = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelPageGridView == null) {
        break missingId;
      }

      id = R_2.id.gift_panel_page_indicator;
      PageGridIndicator giftPanelPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (giftPanelPageIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // three lookups succeed.
      return new XlvsHyGiftPanelSubItemViewBinding((FrameLayout) rootView, emptyView,
          giftPanelPageGridView, giftPanelPageIndicator);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
