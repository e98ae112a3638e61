/*
 * Binds a section of list and title views that is inflated straight into an existing parent
 * instead of owning a root of its own. inflate adds the layout's views to the parent, then bind
 * searches that parent for the list and title. The parent itself becomes the binding's root, so it
 * must be present before binding.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class XlvsViewUserDetailCarsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvPrivilegeList;

  @NonNull
  public final TextView tvTitle;

  private XlvsViewUserDetailCarsBinding(@NonNull View rootView,
      @NonNull RecyclerView rvPrivilegeList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPrivilegeList = rvPrivilegeList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewUserDetailCarsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because this inflate cannot work without a container to receive the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the new views become children of
    // parent.
    inflater.inflate(R.layout.xlvs_view_user_detail_cars, parent);
    // Binding against parent, not the inflated view, means getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static XlvsViewUserDetailCarsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.rv_privilege_list;
      RecyclerView rvPrivilegeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilegeList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is kept uncast, since here it is whatever container the caller passed.
      return new XlvsViewUserDetailCarsBinding(rootView, rvPrivilegeList, tvTitle);
    }
    // If rv_privilege_list is missing, id is still its value and the message ends with
    // id/rv_privilege_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
