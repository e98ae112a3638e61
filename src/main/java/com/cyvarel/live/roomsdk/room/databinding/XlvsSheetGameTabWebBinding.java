/*
 * Binds the views of RoomResources.layout.xlvs_sheet_game_tab_web, including a web view, a tab
 * RecyclerView and a gift target view, to typed final fields. bind looks up seven children by ID
 * in a fixed order. Only when all are present does it pass them, with the root, to the private
 * constructor; otherwise it throws a NullPointerException naming the first ID not found. The root
 * appears twice in the instance: as the private rootLayout returned by getRoot and as the public
 * field rootView. Both inflate overloads end in bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer;
import com.cyvarel.live.roomsdk.room.biz.view.gift.GiftSelectTargetView;
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView;

public final class XlvsSheetGameTabWebBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the public rootView field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BusinessCapsuleContainer businessCapsuleContainer;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletLayout gameTabContainer;

  @NonNull
  public final RecyclerView gameTabList;

  @NonNull
  public final GiftSelectTargetView giftSelectTargetView;

  @NonNull
  public final FilletLayout layoutSheetDialog;

  /**
   * Holds the same ConstraintLayout as rootLayout, since bind passes the cast root for both, so
   * code can use either.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MlWebView webView;

  /**
   * Takes the root twice, as rootLayout and rootView, and stores both; only bind calls it, with
   * every argument already checked.
   */
  private XlvsSheetGameTabWebBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BusinessCapsuleContainer businessCapsuleContainer, @NonNull View dimView,
      @NonNull FilletLayout gameTabContainer, @NonNull RecyclerView gameTabList,
      @NonNull GiftSelectTargetView giftSelectTargetView,
      @NonNull FilletLayout layoutSheetDialog, @NonNull ConstraintLayout rootView,
      @NonNull MlWebView webView) {
    this.rootLayout = rootLayout;
    this.businessCapsuleContainer = businessCapsuleContainer;
    this.dimView = dimView;
    this.gameTabContainer = gameTabContainer;
    this.gameTabList = gameTabList;
    this.giftSelectTargetView = giftSelectTargetView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XlvsSheetGameTabWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetGameTabWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never lets the inflater attach, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_game_tab_web, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetGameTabWebBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control jumps past this block with id still set to that lookup's ID.
    // Success returns from inside, so the code after the block runs only for failures.
    missingId: {
      id = RoomResources.id.business_capsule_container;
      // Searched among the root's descendants; a null result means no view in the inflated layout
      // has this ID.
      BusinessCapsuleContainer businessCapsuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessCapsuleContainer == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.game_tab_container;
      FilletLayout gameTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameTabContainer == null) {
        break missingId;
      }

      id = RoomResources.id.game_tab_list;
      RecyclerView gameTabList = ViewBindings.findChildViewById(rootView, id);
      if (gameTabList == null) {
        break missingId;
      }

      id = RoomResources.id.giftSelectTargetView;
      GiftSelectTargetView giftSelectTargetView = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectTargetView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Named rootView1 because the parameter already uses rootView. The root cannot be found with
      // findChildViewById, which skips the view it is called on, so it is cast directly; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = RoomResources.id.webView;
      MlWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same root object, which fills both rootLayout and
      // rootView.
      return new XlvsSheetGameTabWebBinding((ConstraintLayout) rootView,
          businessCapsuleContainer, dimView, gameTabContainer, gameTabList, giftSelectTargetView,
          layoutSheetDialog, rootView1, webView);
    }
    // Example: with webView absent but the other six present, id equals RoomResources.id.webView,
    // and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
