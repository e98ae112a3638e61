/*
 * Binds the room animation container: a FrameLayout root holding a gift banner, a guideline and
 * nine ViewStub placeholders. inflate builds the tree and passes its root to bind. bind takes the
 * container from the root itself and finds the other eleven views by id, throwing with the
 * resource name of the first one absent. The stub fields keep pointing at the placeholder objects.
 * Because an inflated ViewStub removes itself from its parent, bind has to run while every stub is
 * still in the tree.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.GiftMsgBannerHelper;

public final class WfLayoutRoomAnimContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView under a descriptive name; bind takes it from the root with a cast
   * rather than a lookup.
   */
  @NonNull
  public final FrameLayout flAnimContainer;

  /**
   * Found with ViewBindings.findChildViewById, so GiftMsgBannerHelper is a View subclass that must
   * be placed in this layout.
   */
  @NonNull
  public final GiftMsgBannerHelper giftBannerUniversal;

  /**
   * A ConstraintLayout helper that only positions its siblings and draws nothing; bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Each ViewStub field refers to the placeholder, not the view it inflates; after
   * ViewStub.inflate the returned view has to be used instead, since the stub has left the
   * hierarchy.
   */
  @NonNull
  public final ViewStub viewStubAnimAnnualUserOpenAnimView;

  @NonNull
  public final ViewStub viewStubAnimAuction;

  @NonNull
  public final ViewStub viewStubAnimBreakWhiteView;

  @NonNull
  public final ViewStub viewStubAnimEnter;

  @NonNull
  public final ViewStub viewStubAnimLicheng;

  @NonNull
  public final ViewStub viewStubAnimPkFirstBlood;

  @NonNull
  public final ViewStub viewStubAnimPkPrologue;

  @NonNull
  public final ViewStub viewStubAnimRingView;

  @NonNull
  public final ViewStub viewStubAnimUniversalActivityView;

  private WfLayoutRoomAnimContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAnimContainer, @NonNull GiftMsgBannerHelper giftBannerUniversal,
      @NonNull Guideline guideline, @NonNull ViewStub viewStubAnimAnnualUserOpenAnimView,
      @NonNull ViewStub viewStubAnimAuction, @NonNull ViewStub viewStubAnimBreakWhiteView,
      @NonNull ViewStub viewStubAnimEnter, @NonNull ViewStub viewStubAnimLicheng,
      @NonNull ViewStub viewStubAnimPkFirstBlood, @NonNull ViewStub viewStubAnimPkPrologue,
      @NonNull ViewStub viewStubAnimRingView, @NonNull ViewStub viewStubAnimUniversalActivityView) {
    this.rootView = rootView;
    this.flAnimContainer = flAnimContainer;
    this.giftBannerUniversal = giftBannerUniversal;
    this.guideline = guideline;
    this.viewStubAnimAnnualUserOpenAnimView = viewStubAnimAnnualUserOpenAnimView;
    this.viewStubAnimAuction = viewStubAnimAuction;
    this.viewStubAnimBreakWhiteView = viewStubAnimBreakWhiteView;
    this.viewStubAnimEnter = viewStubAnimEnter;
    this.viewStubAnimLicheng = viewStubAnimLicheng;
    this.viewStubAnimPkFirstBlood = viewStubAnimPkFirstBlood;
    this.viewStubAnimPkPrologue = viewStubAnimPkPrologue;
    this.viewStubAnimRingView = viewStubAnimRingView;
    this.viewStubAnimUniversalActivityView = viewStubAnimUniversalActivityView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfLayoutRoomAnimContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfLayoutRoomAnimContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.wf_layout_room_anim_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfLayoutRoomAnimContainerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, used in the error message.
    int id;
    missingId: {
      // The root doubles as the animation container; a non-FrameLayout root throws
      // ClassCastException before any lookup runs.
      FrameLayout flAnimContainer = (FrameLayout) rootView;

      // The banner is checked before the guideline and the stubs, so it is the first id reported
      // when several views are missing.
      id = RoomResources.id.gift_banner_universal;
      GiftMsgBannerHelper giftBannerUniversal = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerUniversal == null) {
        break missingId;
      }

      id = RoomResources.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // All nine stubs are required. A stub that was already inflated is no longer in the tree, so
      // binding such a tree fails with that stub's id.
      id = RoomResources.id.view_stub_anim_annual_user_open_anim_view;
      ViewStub viewStubAnimAnnualUserOpenAnimView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimAnnualUserOpenAnimView == null) {
        break missingId;
      }

      id = RoomResources.id.view_stub_anim_auction;
      ViewStub viewStubAnimAuction = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimAuction == null) {
        break missingId;
      }

      id = RoomResources.id.view_stub_anim_break_white_view;
      ViewStub viewStubAnimBreakWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimBreakWhiteView == null) {
        break missingId;
      }

      id = RoomResources.id.view_stub_anim_enter;
      ViewStub viewStubAnimEnter = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimEnter == null) {
        break missingId;
      }

      id = RoomResources.id.view_stub_anim_licheng;
      ViewStub viewStubAnimLicheng = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimLicheng == null) {
        break missingId;
      }

      id = RoomResources.id.view_stub_anim_pk_first_blood;
      ViewStub viewStubAnimPkFirstBlood = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimPkFirstBlood == null) {
        break missingId;
      }

      id = RoomResources.id.view_stub_anim_pk_prologue;
      ViewStub viewStubAnimPkPrologue = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimPkPrologue == null) {
        break missingId;
      }

      id = RoomResources.id.view_stub_anim_ring_view;
      ViewStub viewStubAnimRingView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimRingView == null) {
        break missingId;
      }

      id = RoomResources.id.view_stub_anim_universal_activity_view;
      ViewStub viewStubAnimUniversalActivityView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimUniversalActivityView == null) {
        break missingId;
      }

      // rootView is passed in both the root slot and, through flAnimContainer, the container slot,
      // so getRoot and flAnimContainer are the same view.
      return new WfLayoutRoomAnimContainerBinding((FrameLayout) rootView, flAnimContainer,
          giftBannerUniversal, guideline, viewStubAnimAnnualUserOpenAnimView, viewStubAnimAuction,
          viewStubAnimBreakWhiteView, viewStubAnimEnter, viewStubAnimLicheng,
          viewStubAnimPkFirstBlood, viewStubAnimPkPrologue, viewStubAnimRingView,
          viewStubAnimUniversalActivityView);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
