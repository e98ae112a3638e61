/*
 * Gives typed access to the ten views of the region picker layout, whose root is a
 * ConstraintLayout. They include a search EditText, the region RecyclerView, a RegionSideIndexView
 * and an EmptyView. Callers create the binding by inflating through either inflate method or by
 * passing an already inflated root to bind. bind resolves the ten IDs one after another in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that carries
 * that ID's resource name. Nothing in this class wires the views together; only references are
 * held.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.base.biz.widget.regionpicker.RegionSideIndexView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewRegionPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView regionRecyclerView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final RegionSideIndexView sideIndexView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusSpacer;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvIndexIndicator;

  /**
   * Private; instances come only from bind, after all ten lookups have succeeded.
   */
  private XlvsHyViewRegionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull RecyclerView regionRecyclerView,
      @NonNull ConstraintLayout searchContainer, @NonNull RegionSideIndexView sideIndexView,
      @NonNull View statusSpacer, @NonNull CommonTitleView titleView,
      @NonNull TextView tvIndexIndicator) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.regionRecyclerView = regionRecyclerView;
    this.searchContainer = searchContainer;
    this.sideIndexView = sideIndexView;
    this.statusSpacer = statusSpacer;
    this.titleView = titleView;
    this.tvIndexIndicator = tvIndexIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in this call, so the return value is the picker root rather than parent.
    // attachToParent then decides whether the root is added, and when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_region_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return XlvsHyViewRegionPickerBinding.bind(root);
  }

  @NonNull
  public static XlvsHyViewRegionPickerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress; the code after the block reads it to name
    // the missing view.
    int id;
    // The lookups run in field order. For example, if emptyView and etSearch resolve but ivClear
    // does not, the block breaks with id set to R_2.id.ivClear, and the remaining seven views are
    // never searched.
    missingId: {
      id = R_2.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R_2.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R_2.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R_2.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R_2.id.regionRecyclerView;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      id = R_2.id.searchContainer;
      // Looked up as a ConstraintLayout. Because findChildViewById returns a generic type, a view
      // of another type with this ID fails with ClassCastException at this assignment.
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R_2.id.sideIndexView;
      RegionSideIndexView sideIndexView = ViewBindings.findChildViewById(rootView, id);
      if (sideIndexView == null) {
        break missingId;
      }

      id = R_2.id.statusSpacer;
      View statusSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusSpacer == null) {
        break missingId;
      }

      id = R_2.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R_2.id.tvIndexIndicator;
      TextView tvIndexIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind rejects a root of any other type with
      // ClassCastException.
      return new XlvsHyViewRegionPickerBinding((ConstraintLayout) rootView, emptyView, etSearch,
          ivClear, ivSearch, regionRecyclerView, searchContainer, sideIndexView, statusSpacer,
          titleView, tvIndexIndicator);
    }
    // getResourceName gives the package:type/entry form, so the message is the fixed prefix
    // followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
