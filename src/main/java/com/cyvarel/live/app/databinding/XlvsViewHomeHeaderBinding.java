/*
 * Binds the xlvs_view_home_header layout, a LinearLayout root that holds three custom views: a
 * HomeChatGroupView, a HomeHotAnchorsView and a HomePageSearchView. The two inflate methods build
 * the layout and defer to bind, which needs all three ids. If any is missing, bind throws a
 * NullPointerException naming the first absent one.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.main.view.HomeChatGroupView;
import com.cyvarel.live.app.biz.main.view.HomeHotAnchorsView;
import com.cyvarel.live.app.biz.main.view.HomePageSearchView;

public final class XlvsViewHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inflating the layout constructs these three views, so their own constructors run during
   * inflate, before bind finds them.
   */
  @NonNull
  public final HomeChatGroupView chatGroupView;

  @NonNull
  public final HomeHotAnchorsView hotAnchorView;

  @NonNull
  public final HomePageSearchView searchView;

  private XlvsViewHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HomeChatGroupView chatGroupView, @NonNull HomeHotAnchorsView hotAnchorView,
      @NonNull HomePageSearchView searchView) {
    this.rootView = rootView;
    this.chatGroupView = chatGroupView;
    this.hotAnchorView = hotAnchorView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, so the returned view is the layout root; when
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.xlvs_view_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewHomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order chat_group_view, hot_anchor_view, then search_view. For example, a
    // layout missing both of the last two reports only hot_anchor_view.
    missingId: {
      id = R.id.chat_group_view;
      HomeChatGroupView chatGroupView = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupView == null) {
        break missingId;
      }

      id = R.id.hot_anchor_view;
      HomeHotAnchorsView hotAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (hotAnchorView == null) {
        break missingId;
      }

      id = R.id.search_view;
      HomePageSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and a root of any other class fails this cast with
      // ClassCastException.
      return new XlvsViewHomeHeaderBinding((LinearLayout) rootView, chatGroupView, hotAnchorView,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
