/*
 * Gives typed access to the views of the topic-details layout. inflate builds the view tree from
 * R.layout.activity_topic_details and passes it to bind. bind finds twenty required child views by
 * id and hands them to the private constructor, together with the root cast to ConstraintLayout.
 * The first id that bind cannot find stops the lookup with a NullPointerException naming that id.
 * A caller therefore gets either a binding with every field set or no binding at all.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, reachable from outside only through getRoot, and typed as
   * ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final FilletLayout flIndicator;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flTitleNav;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final RtlImageView icArrowLeft;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout llHeader;

  /**
   * CoordinatorLayout found beneath the root under R.id.root; it is a separate object from
   * rootView and from what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final FakeBoldTextView tvDesc;

  @NonNull
  public final FakeBoldTextView tvJoinCount;

  @NonNull
  public final FakeBoldTextView tvPostCount;

  /**
   * tvTopicName and tvTopicName2 are two distinct views under two ids, so text set on one does not
   * appear on the other.
   */
  @NonNull
  public final FakeBoldTextView tvTopicName;

  @NonNull
  public final FakeBoldTextView tvTopicName2;

  @NonNull
  public final LinearLayout viewAppbarTop;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final WebImageView winCover;

  @NonNull
  public final WebImageView winHeaderBg;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityTopicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ClassicsHeader classicsHeader,
      @NonNull FilletLayout flIndicator, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout flTitleNav, @NonNull FrameLayout flUser,
      @NonNull RtlImageView icArrowLeft, @NonNull MagicIndicator indicator,
      @NonNull FrameLayout llHeader, @NonNull CoordinatorLayout root,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull FakeBoldTextView tvDesc,
      @NonNull FakeBoldTextView tvJoinCount, @NonNull FakeBoldTextView tvPostCount,
      @NonNull FakeBoldTextView tvTopicName, @NonNull FakeBoldTextView tvTopicName2,
      @NonNull LinearLayout viewAppbarTop, @NonNull ViewPager2 viewpager,
      @NonNull WebImageView winCover, @NonNull WebImageView winHeaderBg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.classicsHeader = classicsHeader;
    this.flIndicator = flIndicator;
    this.flTitle = flTitle;
    this.flTitleNav = flTitleNav;
    this.flUser = flUser;
    this.icArrowLeft = icArrowLeft;
    this.indicator = indicator;
    this.llHeader = llHeader;
    this.root = root;
    this.smartRefresh = smartRefresh;
    this.tvDesc = tvDesc;
    this.tvJoinCount = tvJoinCount;
    this.tvPostCount = tvPostCount;
    this.tvTopicName = tvTopicName;
    this.tvTopicName2 = tvTopicName2;
    this.viewAppbarTop = viewAppbarTop;
    this.viewpager = viewpager;
    this.winCover = winCover;
    this.winHeaderBg = winHeaderBg;
  }

  /**
   * Returns the ConstraintLayout at the top of the tree, not the CoordinatorLayout held in the
   * root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes become layout params, but attach is always
    // false here and is done by hand below. This way bind always receives the layout's own root
    // rather than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException,
    // so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. For example, if appbar is found but classicsHeader is not, the block exits with id
    // equal to R.id.classicsHeader. When several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.fl_indicator;
      FilletLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.flTitleNav;
      FrameLayout flTitleNav = ViewBindings.findChildViewById(rootView, id);
      if (flTitleNav == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.ic_arrow_left;
      RtlImageView icArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (icArrowLeft == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_header;
      FrameLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.root;
      CoordinatorLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      FakeBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJoinCount;
      FakeBoldTextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tvPostCount;
      FakeBoldTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      FakeBoldTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvTopicName2;
      FakeBoldTextView tvTopicName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName2 == null) {
        break missingId;
      }

      id = R.id.view_appbar_top;
      LinearLayout viewAppbarTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.win_cover;
      WebImageView winCover = ViewBindings.findChildViewById(rootView, id);
      if (winCover == null) {
        break missingId;
      }

      id = R.id.win_header_bg;
      WebImageView winHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (winHeaderBg == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for instance when bind is given the root of another
      // layout.
      return new ActivityTopicDetailsBinding((ConstraintLayout) rootView, appbar, classicsHeader,
          flIndicator, flTitle, flTitleNav, flUser, icArrowLeft, indicator, llHeader, root,
          smartRefresh, tvDesc, tvJoinCount, tvPostCount, tvTopicName, tvTopicName2, viewAppbarTop,
          viewpager, winCover, winHeaderBg);
    }
    // getResourceName returns the package:type/entry form, so for the example above the message
    // ends in id/classicsHeader after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
