/*
 * Binds the session list fragment layout to nine required children, including project view types
 * such as a title view, an offline push banner and a refresh-and-load layout. inflate always
 * inflates unattached and hands the root to bind. bind looks each child up by id in a fixed order,
 * stopping at the first missing one. The binding keeps every reference in a final field set once
 * by the private constructor. getRoot exposes the ConstraintLayout root.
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

public final class WfNewImSessionListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Held as a ConstraintLayout. The view at this id in the layout must be that class or a
   * subclass, or bind fails on assignment.
   */
  @NonNull
  public final ConstraintLayout llChatRoot;

  /**
   * A project view type. The layout must declare this class at this id for the typed lookup in
   * bind to succeed.
   */
  @NonNull
  public final OfflinePushBannerView offlinePushBannerView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final TextView tabTitle;

  private WfNewImSessionListFragmentBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static WfNewImSessionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImSessionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. The parent, if present, still
    // shapes the root's layout params before the optional manual attach.
    View root = inflater.inflate(R_2.layout.wf_new_im_session_list_fragment, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImSessionListFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup is typed by the variable it is assigned to, with no class check. A view of the
      // wrong class at an id throws ClassCastException here, not the missing-view error. Lookups
      // search beneath the root, not the root itself.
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
      // Lookup order matters only for errors: if both the banner and refreshLayout were missing,
      // only the banner's id would be reported.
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

      // Reached only when all nine lookups returned non-null. The root cast fails if the root is
      // not a ConstraintLayout.
      return new WfNewImSessionListFragmentBinding((ConstraintLayout) rootView, clTitleArea,
          commonTitle, ivAddressBook, ivTabTitleIcon, ivTopBg, llChatRoot, offlinePushBannerView,
          refreshLayout, tabTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
