/*
 * View binding for the wf_biz_im_bottom_tab_chat_fragment layout, exposing its ConstraintLayout
 * root and nine descendants as public final fields. Both inflate overloads inflate the layout and
 * hand the root to bind. bind resolves every child by id and builds an instance through the
 * private constructor only when all nine are present. A layout without one of those ids makes bind
 * throw, so the fields are never null once an instance exists.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.OfflinePushBannerView;

@SuppressWarnings("all")
public final class WfBizImBottomTabChatFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from id cl_title_area; snake_case ids such as ll_chat_root map onto camelCase fields
   * the same way.
   */
  @NonNull
  public final ConstraintLayout clTitleArea;

  @NonNull
  public final CommonTitleView commonTitle;

  @NonNull
  public final ImageView ivAddressBook;

  @NonNull
  public final ImageView ivTabTitleIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout llChatRoot;

  @NonNull
  public final OfflinePushBannerView offlinePushBannerView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final TextView tabTitle;

  private WfBizImBottomTabChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleArea, @NonNull CommonTitleView commonTitle,
      @NonNull ImageView ivAddressBook, @NonNull ImageView ivTabTitleIcon,
      @NonNull ImageView ivTopBg, @NonNull ConstraintLayout llChatRoot,
      @NonNull OfflinePushBannerView offlinePushBannerView,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.clTitleArea = clTitleArea;
    this.commonTitle = commonTitle;
    this.ivAddressBook = ivAddressBook;
    this.ivTabTitleIcon = ivTabTitleIcon;
    this.ivTopBg = ivTopBg;
    this.llChatRoot = llChatRoot;
    this.offlinePushBannerView = offlinePushBannerView;
    this.refreshLayout = refreshLayout;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static WfBizImBottomTabChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfBizImBottomTabChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the root's layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R_2.layout.wf_biz_im_bottom_tab_chat_fragment, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Descendants are searched beneath rootView, and rootView itself is cast to ConstraintLayout, so
   * passing any other root type ends in ClassCastException.
   */
  @NonNull
  public static WfBizImBottomTabChatFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block turns that id
    // into the error message.
    missingId: {
      id = R_2.id.cl_title_area;
      ConstraintLayout clTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (clTitleArea == null) {
        break missingId;
      }

      id = R_2.id.common_title;
      CommonTitleView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R_2.id.ivAddressBook;
      ImageView ivAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressBook == null) {
        break missingId;
      }

      id = R_2.id.ivTabTitleIcon;
      ImageView ivTabTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTitleIcon == null) {
        break missingId;
      }

      id = R_2.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R_2.id.ll_chat_root;
      ConstraintLayout llChatRoot = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoot == null) {
        break missingId;
      }

      id = R_2.id.offline_push_banner_view;
      OfflinePushBannerView offlinePushBannerView = ViewBindings.findChildViewById(rootView, id);
      if (offlinePushBannerView == null) {
        break missingId;
      }

      id = R_2.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R_2.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new WfBizImBottomTabChatFragmentBinding((ConstraintLayout) rootView, clTitleArea,
          commonTitle, ivAddressBook, ivTabTitleIcon, ivTopBg, llChatRoot, offlinePushBannerView,
          refreshLayout, tabTitle);
    }
    // getResourceName gives a package:type/entry name; with ivTopBg and tabTitle both absent, only
    // the ivTopBg entry is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
