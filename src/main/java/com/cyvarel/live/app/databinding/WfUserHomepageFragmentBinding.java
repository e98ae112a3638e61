/*
 * Collects every view the user homepage fragment layout needs into one object built by bind,
 * including bindings for its included sections. inflate loads the layout and forwards its root to
 * bind. bind looks up seventeen ids in a fixed order, wraps nine of the found views by calling
 * their own bind methods, and throws naming the first id it cannot find. The root must be a
 * ConstraintLayout and is held both as rootView and as clRootUserDetail. Fields whose type is a
 * binding expose their section's views only through that binding, not directly.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FlowLayout;
import com.cyvarel.live.roomsdk.chat.databinding.WfChatDetailInRoomCardItemBinding;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatUserBannerView;
import com.cyvarel.live.roomsdk.room.biz.view.LiveRoomBubbleView;
import com.cyvarel.live.roomsdk.room.databinding.WfUserHomepageSubMyHonorBinding;

public final class WfUserHomepageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChatUserBannerView banner3;

  @NonNull
  public final LiveRoomBubbleView bubbleView;

  /**
   * Binding for an included card layout from the chat module, built by that binding's own bind on
   * the view found under cl_in_room_card.
   */
  @NonNull
  public final WfChatDetailInRoomCardItemBinding clInRoomCard;

  /**
   * Same object as rootView, taken by casting the root instead of by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRootUserDetail;

  @NonNull
  public final FlowLayout flWfTitle;

  @NonNull
  public final WfUserHomepageSubRelationshipBinding relationshipSummary;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final FrameLayout userHomePagefragmentContainer;

  @NonNull
  public final NestedScrollView userHomepageContentScroll;

  /**
   * Holds the stub itself. Once a ViewStub is inflated it removes itself from its parent, so the
   * inflated content has to be reached through what inflate returns, not through this field.
   */
  @NonNull
  public final ViewStub viewStubAnimMyDressUp;

  /**
   * This field and every field below it hold sub-bindings built from included views; to reach a
   * section's children, go through its sub-binding.
   */
  @NonNull
  public final WfUserHomepageSubBottomAreaBinding wfSubBottomArea;

  @NonNull
  public final WfUserHomepageSubMyDynamicsBinding wfSubMyDynamics;

  @NonNull
  public final WfUserHomepageSubMyHonorBinding wfSubMyHonor;

  @NonNull
  public final WfUserHomepageSubMyLabelBinding wfSubMyLabel;

  @NonNull
  public final WfUserHomepageSubMyPersonalInfoBinding wfSubMyPersonalInfo;

  @NonNull
  public final WfUserHomepageSubTopPersonalInfoBinding wfSubTopPersonalInfo;

  @NonNull
  public final WfUserHomepageSubTopPageTitleBinding wfTopPageTitle;

  private WfUserHomepageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ChatUserBannerView banner3,
      @NonNull LiveRoomBubbleView bubbleView, @NonNull WfChatDetailInRoomCardItemBinding clInRoomCard,
      @NonNull ConstraintLayout clRootUserDetail, @NonNull FlowLayout flWfTitle,
      @NonNull WfUserHomepageSubRelationshipBinding relationshipSummary,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull FrameLayout userHomePagefragmentContainer,
      @NonNull NestedScrollView userHomepageContentScroll,
      @NonNull ViewStub viewStubAnimMyDressUp,
      @NonNull WfUserHomepageSubBottomAreaBinding wfSubBottomArea,
      @NonNull WfUserHomepageSubMyDynamicsBinding wfSubMyDynamics,
      @NonNull WfUserHomepageSubMyHonorBinding wfSubMyHonor,
      @NonNull WfUserHomepageSubMyLabelBinding wfSubMyLabel,
      @NonNull WfUserHomepageSubMyPersonalInfoBinding wfSubMyPersonalInfo,
      @NonNull WfUserHomepageSubTopPersonalInfoBinding wfSubTopPersonalInfo,
      @NonNull WfUserHomepageSubTopPageTitleBinding wfTopPageTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner3 = banner3;
    this.bubbleView = bubbleView;
    this.clInRoomCard = clInRoomCard;
    this.clRootUserDetail = clRootUserDetail;
    this.flWfTitle = flWfTitle;
    this.relationshipSummary = relationshipSummary;
    this.rootCoordinator = rootCoordinator;
    this.userHomePagefragmentContainer = userHomePagefragmentContainer;
    this.userHomepageContentScroll = userHomepageContentScroll;
    this.viewStubAnimMyDressUp = viewStubAnimMyDressUp;
    this.wfSubBottomArea = wfSubBottomArea;
    this.wfSubMyDynamics = wfSubMyDynamics;
    this.wfSubMyHonor = wfSubMyHonor;
    this.wfSubMyLabel = wfSubMyLabel;
    this.wfSubMyPersonalInfo = wfSubMyPersonalInfo;
    this.wfSubTopPersonalInfo = wfSubTopPersonalInfo;
    this.wfTopPageTitle = wfTopPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfUserHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, with attaching turned off; the root is
   * added to parent afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static WfUserHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wf_user_homepage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. The first null breaks out of the labelled
   * block with id naming that view, and nothing after it is looked up or bound.
   */
  @NonNull
  public static WfUserHomepageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner3;
      ChatUserBannerView banner3 = ViewBindings.findChildViewById(rootView, id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.bubbleView;
      LiveRoomBubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.cl_in_room_card;
      // Fetched as a plain View because the nested binding needs only the root of the included
      // layout; the typed binding is made in the next step.
      View clInRoomCardView = ViewBindings.findChildViewById(rootView, id);
      if (clInRoomCardView == null) {
        break missingId;
      }
      // There is no try or catch here, so any exception thrown inside the nested bind propagates
      // from this method carrying that binding's message, not this method's.
      WfChatDetailInRoomCardItemBinding clInRoomCard = WfChatDetailInRoomCardItemBinding.bind(clInRoomCardView);

      // The root is cast rather than searched for, so a root of any other type throws
      // ClassCastException at this point, after the first four lookups.
      ConstraintLayout clRootUserDetail = (ConstraintLayout) rootView;

      id = R.id.fl_wf_title;
      FlowLayout flWfTitle = ViewBindings.findChildViewById(rootView, id);
      if (flWfTitle == null) {
        break missingId;
      }

      id = R.id.relationship_summary;
      View relationshipSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (relationshipSummaryView == null) {
        break missingId;
      }
      WfUserHomepageSubRelationshipBinding relationshipSummary = WfUserHomepageSubRelationshipBinding.bind(relationshipSummaryView);

      id = R.id.rootCoordinator;
      CoordinatorLayout rootCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (rootCoordinator == null) {
        break missingId;
      }

      id = R.id.user_homePage_fragment_container;
      FrameLayout userHomePagefragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (userHomePagefragmentContainer == null) {
        break missingId;
      }

      id = R.id.user_homepage_content_scroll;
      NestedScrollView userHomepageContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (userHomepageContentScroll == null) {
        break missingId;
      }

      id = R.id.view_stub_anim_my_dress_up;
      ViewStub viewStubAnimMyDressUp = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimMyDressUp == null) {
        break missingId;
      }

      id = R.id.wf_sub_bottom_area;
      View wfSubBottomAreaView = ViewBindings.findChildViewById(rootView, id);
      if (wfSubBottomAreaView == null) {
        break missingId;
      }
      WfUserHomepageSubBottomAreaBinding wfSubBottomArea = WfUserHomepageSubBottomAreaBinding.bind(wfSubBottomAreaView);

      id = R.id.wf_sub_my_dynamics;
      View wfSubMyDynamicsView = ViewBindings.findChildViewById(rootView, id);
      if (wfSubMyDynamicsView == null) {
        break missingId;
      }
      WfUserHomepageSubMyDynamicsBinding wfSubMyDynamics = WfUserHomepageSubMyDynamicsBinding.bind(wfSubMyDynamicsView);

      id = R.id.wf_sub_my_honor;
      View wfSubMyHonorView = ViewBindings.findChildViewById(rootView, id);
      if (wfSubMyHonorView == null) {
        break missingId;
      }
      WfUserHomepageSubMyHonorBinding wfSubMyHonor = WfUserHomepageSubMyHonorBinding.bind(wfSubMyHonorView);

      id = R.id.wf_sub_my_label;
      View wfSubMyLabelView = ViewBindings.findChildViewById(rootView, id);
      if (wfSubMyLabelView == null) {
        break missingId;
      }
      WfUserHomepageSubMyLabelBinding wfSubMyLabel = WfUserHomepageSubMyLabelBinding.bind(wfSubMyLabelView);

      id = R.id.wf_sub_my_personal_info;
      View wfSubMyPersonalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (wfSubMyPersonalInfoView == null) {
        break missingId;
      }
      WfUserHomepageSubMyPersonalInfoBinding wfSubMyPersonalInfo = WfUserHomepageSubMyPersonalInfoBinding.bind(wfSubMyPersonalInfoView);

      id = R.id.wf_sub_top_personal_info;
      View wfSubTopPersonalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (wfSubTopPersonalInfoView == null) {
        break missingId;
      }
      WfUserHomepageSubTopPersonalInfoBinding wfSubTopPersonalInfo = WfUserHomepageSubTopPersonalInfoBinding.bind(wfSubTopPersonalInfoView);

      id = R.id.wf_top_page_title;
      View wfTopPageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (wfTopPageTitleView == null) {
        break missingId;
      }
      WfUserHomepageSubTopPageTitleBinding wfTopPageTitle = WfUserHomepageSubTopPageTitleBinding.bind(wfTopPageTitleView);

      // Reached only after all seventeen lookups and nine nested binds have succeeded.
      return new WfUserHomepageFragmentBinding((ConstraintLayout) rootView, appBar, banner3,
          bubbleView, clInRoomCard, clRootUserDetail, flWfTitle, relationshipSummary,
          rootCoordinator, userHomePagefragmentContainer, userHomepageContentScroll,
          viewStubAnimMyDressUp, wfSubBottomArea, wfSubMyDynamics, wfSubMyHonor, wfSubMyLabel,
          wfSubMyPersonalInfo, wfSubTopPersonalInfo, wfTopPageTitle);
    }
    // Example: if appBar through view_stub_anim_my_dress_up all exist but wf_sub_bottom_area is
    // missing, the nested binds for the in-room card and the relationship summary have already
    // run, and the message names wf_sub_bottom_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
