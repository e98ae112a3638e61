/*
 * Binds a screen layout whose ConstraintLayout root holds a refresh layout and a title view. bind
 * looks up refreshLayout, then titleView, and reports the first one that is missing. The root
 * itself is stored twice: as the private root returned by getRoot and as the public rootView
 * field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

public final class XlvsLayoutActivityChetGroupAlbumBinding implements ViewBinding {
  /**
   * Same object as rootView; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  /**
   * Not a child: bind fills this with the root view itself, so changing it changes the whole
   * layout's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  private XlvsLayoutActivityChetGroupAlbumBinding(@NonNull ConstraintLayout root,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleView) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsLayoutActivityChetGroupAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutActivityChetGroupAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xlvs_layout_activity_chet_group_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutActivityChetGroupAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches below the
      // root. The cast fails with ClassCastException if the root is another type, before titleView
      // is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new XlvsLayoutActivityChetGroupAlbumBinding((ConstraintLayout) rootView, refreshLayout,
          rootView2, titleView);
    }
    // Reached only by a break, with id naming refreshLayout or titleView, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
