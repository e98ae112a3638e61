/*
 * Binds the main chat screen layout, xlvs_hy_fragment_chat, to eighteen typed child fields under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind looks up every
 * child in declaration order, breaks to a shared error path at the first null, and otherwise calls
 * the positional constructor. Each child ID is required. A layout or resource-qualified variant
 * that omits any of them cannot be bound, and its error names only the first one missing.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.FemaleNegativeOnlineReminderView;

public final class XlvsHyFragmentChatBinding implements ViewBinding {
  /**
   * The layout root; clTitleArea and llChatRoot are separate ConstraintLayout instances found
   * beneath it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerArea;

  @NonNull
  public final ConstraintLayout clTitleArea;

  @NonNull
  public final CommonTitleView commonTitle;

  @NonNull
  public final FemaleNegativeOnlineReminderView femaleNegativeOnlineReminderView;

  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final ImageView ivAddressBook;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ShapeableImageView ivNotifyBubbleAvatar;

  @NonNull
  public final ImageView ivTabTitleIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutStartupPlaceholder;

  @NonNull
  public final ConstraintLayout llChatRoot;

  @NonNull
  public final LinearLayout llNotifyBubble;

  @NonNull
  public final ImageView notifyButtleRect;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tvNotifyBubble;

  @NonNull
  public final FilletTextView viewNotifyRedDot;

  /**
   * Nineteen positional parameters with repeated types: four ImageView plus a ShapeableImageView,
   * three LinearLayout, two ConstraintLayout and two TextView. Any reordering in the bind call
   * compiles but misassigns fields, so argument order must track this list exactly.
   */
  private XlvsHyFragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerArea, @NonNull ConstraintLayout clTitleArea,
      @NonNull CommonTitleView commonTitle,
      @NonNull FemaleNegativeOnlineReminderView femaleNegativeOnlineReminderView,
      @NonNull FrameLayout flListContainer, @NonNull ImageView ivAddressBook,
      @NonNull ImageView ivNotify, @NonNull ShapeableImageView ivNotifyBubbleAvatar,
      @NonNull ImageView ivTabTitleIcon, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout layoutStartupPlaceholder, @NonNull ConstraintLayout llChatRoot,
      @NonNull LinearLayout llNotifyBubble, @NonNull ImageView notifyButtleRect,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull TextView tabTitle,
      @NonNull TextView tvNotifyBubble, @NonNull FilletTextView viewNotifyRedDot) {
    this.rootView = rootView;
    this.bannerArea = bannerArea;
    this.clTitleArea = clTitleArea;
    this.commonTitle = commonTitle;
    this.femaleNegativeOnlineReminderView = femaleNegativeOnlineReminderView;
    this.flListContainer = flListContainer;
    this.ivAddressBook = ivAddressBook;
    this.ivNotify = ivNotify;
    this.ivNotifyBubbleAvatar = ivNotifyBubbleAvatar;
    this.ivTabTitleIcon = ivTabTitleIcon;
    this.ivTopBg = ivTopBg;
    this.layoutStartupPlaceholder = layoutStartupPlaceholder;
    this.llChatRoot = llChatRoot;
    this.llNotifyBubble = llNotifyBubble;
    this.notifyButtleRect = notifyButtleRect;
    this.refreshLayout = refreshLayout;
    this.tabTitle = tabTitle;
    this.tvNotifyBubble = tvNotifyBubble;
    this.viewNotifyRedDot = viewNotifyRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups run in field order, each checked for null before the next. The R_2.id names
    // mix forms such as cl_title_area and flListContainer. Each must match its XML android:id
    // exactly, so renaming an ID in the layout requires changing it here too.
    missingId: {
      id = R_2.id.bannerArea;
      // findChildViewById is generic, so an XML element whose class is not assignable to the
      // declared type throws ClassCastException at this assignment rather than the missing-view
      // error.
      LinearLayout bannerArea = ViewBindings.findChildViewById(rootView, id);
      if (bannerArea == null) {
        break missingId;
      }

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

      id = R_2.id.femaleNegativeOnlineReminderView;
      FemaleNegativeOnlineReminderView femaleNegativeOnlineReminderView = ViewBindings.findChildViewById(rootView, id);
      if (femaleNegativeOnlineReminderView == null) {
        break missingId;
      }

      id = R_2.id.flListContainer;
      FrameLayout flListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flListContainer == null) {
        break missingId;
      }

      id = R_2.id.ivAddressBook;
      ImageView ivAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressBook == null) {
        break missingId;
      }

      id = R_2.id.ivNotify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R_2.id.ivNotifyBubbleAvatar;
      ShapeableImageView ivNotifyBubbleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyBubbleAvatar == null) {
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

      id = R_2.id.layoutStartupPlaceholder;
      LinearLayout layoutStartupPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartupPlaceholder == null) {
        break missingId;
      }

      // Another ConstraintLayout besides the root; because it is searched for beneath rootView,
      // the root itself does not satisfy this lookup.
      id = R_2.id.ll_chat_root;
      ConstraintLayout llChatRoot = ViewBindings.findChildViewById(rootView, id);
      if (llChatRoot == null) {
        break missingId;
      }

      id = R_2.id.llNotifyBubble;
      LinearLayout llNotifyBubble = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyBubble == null) {
        break missingId;
      }

      id = R_2.id.notifyButtleRect;
      ImageView notifyButtleRect = ViewBindings.findChildViewById(rootView, id);
      if (notifyButtleRect == null) {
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

      id = R_2.id.tvNotifyBubble;
      TextView tvNotifyBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyBubble == null) {
        break missingId;
      }

      id = R_2.id.viewNotifyRedDot;
      FilletTextView viewNotifyRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifyRedDot == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a non-ConstraintLayout root with
      // all IDs present throws ClassCastException here.
      return new XlvsHyFragmentChatBinding((ConstraintLayout) rootView, bannerArea, clTitleArea,
          commonTitle, femaleNegativeOnlineReminderView, flListContainer, ivAddressBook, ivNotify,
          ivNotifyBubbleAvatar, ivTabTitleIcon, ivTopBg, layoutStartupPlaceholder, llChatRoot,
          llNotifyBubble, notifyButtleRect, refreshLayout, tabTitle, tvNotifyBubble,
          viewNotifyRedDot);
    }
    // id holds the ID that failed; if only tvNotifyBubble were missing, the message would end in
    // id/tvNotifyBubble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
