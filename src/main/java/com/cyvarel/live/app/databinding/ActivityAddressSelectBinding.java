/*
 * Binds the address-selection layout to typed fields. inflate builds the tree from
 * R.layout.activity_address_select and passes its root to bind. bind finds seven child views by id
 * and hands them, with the root, to the private constructor. Callers get either a fully populated
 * binding or an exception, never a partial one.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.main.view.HomePageSearchView;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class ActivityAddressSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout without checking, so
   * a layout with a different root element fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ConstraintLayout llLocal;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final HomePageSearchView searchView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FakeBoldTextView tvLocal;

  @NonNull
  public final TextView tvLocalHint;

  private ActivityAddressSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLocal,
      @NonNull ConstraintLayout llLocal, @NonNull RecyclerView rvContent,
      @NonNull HomePageSearchView searchView, @NonNull CommonTitleView titleView,
      @NonNull FakeBoldTextView tvLocal, @NonNull TextView tvLocalHint) {
    this.rootView = rootView;
    this.ivLocal = ivLocal;
    this.llLocal = llLocal;
    this.rvContent = rvContent;
    this.searchView = searchView;
    this.titleView = titleView;
    this.tvLocal = tvLocal;
    this.tvLocalHint = tvLocalHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent without
    // attaching. Attaching by hand below keeps the inflated root, not the parent, as the value
    // given to bind. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // with both iv_local and tv_local absent, id still holds R.id.iv_local at the break and the
      // message names iv_local.
      id = R.id.iv_local;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.ll_local;
      ConstraintLayout llLocal = ViewBindings.findChildViewById(rootView, id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.search_view;
      HomePageSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_local;
      FakeBoldTextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_local_hint;
      TextView tvLocalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalHint == null) {
        break missingId;
      }

      return new ActivityAddressSelectBinding((ConstraintLayout) rootView, ivLocal, llLocal,
          rvContent, searchView, titleView, tvLocal, tvLocalHint);
    }
    // getResourceName turns the failed numeric id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
