/*
 * Gives typed access to the views of the room background preview sheet layout, where a background
 * image sits behind a foreground area holding a top bar, a status bar placeholder, a host mic
 * slot, eight numbered mic slots in two rows, a pendants strip, a public screen area and a bottom
 * bar. Both inflate overloads end in bind, and bind is the only place an instance is built. bind
 * resolves each required child by ID in a fixed order and stops at the first one that is absent.
 * Views that are themselves included layouts are wrapped in their own binding classes, so callers
 * reach their inner views through fields such as previewTopBar and previewMic1.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder;

/**
 * Holds one final reference per required view, so every field is non-null once an instance exists;
 * a layout lacking any of them produces an exception instead of an instance.
 */
public final class WfSheetRoomBackgroundPreviewBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as layoutSheetDialog, because bind takes both from the
   * view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout foregroundArea;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it stays identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final ConstraintLayout micArea;

  /**
   * A nested binding rather than a raw view, built by passing the found child to
   * WfRoomBackgroundPreviewBottomBinding.bind.
   */
  @NonNull
  public final WfRoomBackgroundPreviewBottomBinding previewBottomBar;

  /**
   * The host slot and the eight numbered slots share one binding type, so code that fills one slot
   * can be reused for all nine by passing a different field.
   */
  @NonNull
  public final WfRoomBackgroundPreviewMicBinding previewHostMic;

  @NonNull
  public final WfRoomBackgroundPreviewMicBinding previewMic1;

  @NonNull
  public final WfRoomBackgroundPreviewMicBinding previewMic2;

  @NonNull
  public final WfRoomBackgroundPreviewMicBinding previewMic3;

  @NonNull
  public final WfRoomBackgroundPreviewMicBinding previewMic4;

  @NonNull
  public final WfRoomBackgroundPreviewMicBinding previewMic5;

  @NonNull
  public final WfRoomBackgroundPreviewMicBinding previewMic6;

  @NonNull
  public final WfRoomBackgroundPreviewMicBinding previewMic7;

  @NonNull
  public final WfRoomBackgroundPreviewMicBinding previewMic8;

  @NonNull
  public final LinearLayout previewMicRow1;

  @NonNull
  public final LinearLayout previewMicRow2;

  @NonNull
  public final LinearLayout previewPendants;

  @NonNull
  public final ConstraintLayout previewPublicScreen;

  @NonNull
  public final StatusBarHeightPlaceholder previewStatusBarPlaceholder;

  @NonNull
  public final WfRoomBackgroundPreviewTopBinding previewTopBar;

  /**
   * Private, so bind's full set of lookups must succeed before any instance can be created.
   */
  private WfSheetRoomBackgroundPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout foregroundArea,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout micArea,
      @NonNull WfRoomBackgroundPreviewBottomBinding previewBottomBar,
      @NonNull WfRoomBackgroundPreviewMicBinding previewHostMic,
      @NonNull WfRoomBackgroundPreviewMicBinding previewMic1,
      @NonNull WfRoomBackgroundPreviewMicBinding previewMic2,
      @NonNull WfRoomBackgroundPreviewMicBinding previewMic3,
      @NonNull WfRoomBackgroundPreviewMicBinding previewMic4,
      @NonNull WfRoomBackgroundPreviewMicBinding previewMic5,
      @NonNull WfRoomBackgroundPreviewMicBinding previewMic6,
      @NonNull WfRoomBackgroundPreviewMicBinding previewMic7,
      @NonNull WfRoomBackgroundPreviewMicBinding previewMic8,
      @NonNull LinearLayout previewMicRow1, @NonNull LinearLayout previewMicRow2,
      @NonNull LinearLayout previewPendants, @NonNull ConstraintLayout previewPublicScreen,
      @NonNull StatusBarHeightPlaceholder previewStatusBarPlaceholder,
      @NonNull WfRoomBackgroundPreviewTopBinding previewTopBar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.foregroundArea = foregroundArea;
    this.layoutSheetDialog = layoutSheetDialog;
    this.micArea = micArea;
    this.previewBottomBar = previewBottomBar;
    this.previewHostMic = previewHostMic;
    this.previewMic1 = previewMic1;
    this.previewMic2 = previewMic2;
    this.previewMic3 = previewMic3;
    this.previewMic4 = previewMic4;
    this.previewMic5 = previewMic5;
    this.previewMic6 = previewMic6;
    this.previewMic7 = previewMic7;
    this.previewMic8 = previewMic8;
    this.previewMicRow1 = previewMicRow1;
    this.previewMicRow2 = previewMicRow2;
    this.previewPendants = previewPendants;
    this.previewPublicScreen = previewPublicScreen;
    this.previewStatusBarPlaceholder = previewStatusBarPlaceholder;
    this.previewTopBar = previewTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a standalone hierarchy with no parent, for example as sheet content that is attached
   * elsewhere later.
   */
  @NonNull
  public static WfSheetRoomBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static WfSheetRoomBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout params be generated
    // for that parent, and it makes inflate return the layout's own root rather than the parent.
    // That return value is what bind and the root cast need.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_room_background_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when rootView is a ConstraintLayout and every ID below resolves to a view of the
   * declared type. For a layout whose mic_area is missing, the first two lookups pass, the third
   * breaks out, and the exception names mic_area.
   */
  @NonNull
  public static WfSheetRoomBackgroundPreviewBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies exactly the
    // view that was missing.
    int id;
    // The labeled block works as an early exit: any break skips the constructor call and falls
    // through to the exception below.
    missingId: {
      id = RoomResources.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = RoomResources.id.foreground_area;
      ConstraintLayout foregroundArea = ViewBindings.findChildViewById(rootView, id);
      if (foregroundArea == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root and excludes the root itself, so the dialog
      // container, which is the root, is taken by casting instead of by ID.
      ConstraintLayout layoutSheetDialog = (ConstraintLayout) rootView;

      id = RoomResources.id.mic_area;
      ConstraintLayout micArea = ViewBindings.findChildViewById(rootView, id);
      if (micArea == null) {
        break missingId;
      }

      id = RoomResources.id.preview_bottom_bar;
      View previewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (previewBottomBar == null) {
        break missingId;
      }
      // A wrapper is built only after its view is confirmed present, so the included layout's bind
      // always receives a non-null view.
      WfRoomBackgroundPreviewBottomBinding binding_previewBottomBar = WfRoomBackgroundPreviewBottomBinding.bind(previewBottomBar);

      id = RoomResources.id.preview_host_mic;
      View previewHostMic = ViewBindings.findChildViewById(rootView, id);
      if (previewHostMic == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewMicBinding binding_previewHostMic = WfRoomBackgroundPreviewMicBinding.bind(previewHostMic);

      id = RoomResources.id.preview_mic_1;
      View previewMic1 = ViewBindings.findChildViewById(rootView, id);
      if (previewMic1 == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewMicBinding binding_previewMic1 = WfRoomBackgroundPreviewMicBinding.bind(previewMic1);

      id = RoomResources.id.preview_mic_2;
      View previewMic2 = ViewBindings.findChildViewById(rootView, id);
      if (previewMic2 == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewMicBinding binding_previewMic2 = WfRoomBackgroundPreviewMicBinding.bind(previewMic2);

      id = RoomResources.id.preview_mic_3;
      View previewMic3 = ViewBindings.findChildViewById(rootView, id);
      if (previewMic3 == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewMicBinding binding_previewMic3 = WfRoomBackgroundPreviewMicBinding.bind(previewMic3);

      id = RoomResources.id.preview_mic_4;
      View previewMic4 = ViewBindings.findChildViewById(rootView, id);
      if (previewMic4 == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewMicBinding binding_previewMic4 = WfRoomBackgroundPreviewMicBinding.bind(previewMic4);

      id = RoomResources.id.preview_mic_5;
      View previewMic5 = ViewBindings.findChildViewById(rootView, id);
      if (previewMic5 == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewMicBinding binding_previewMic5 = WfRoomBackgroundPreviewMicBinding.bind(previewMic5);

      id = RoomResources.id.preview_mic_6;
      View previewMic6 = ViewBindings.findChildViewById(rootView, id);
      if (previewMic6 == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewMicBinding binding_previewMic6 = WfRoomBackgroundPreviewMicBinding.bind(previewMic6);

      id = RoomResources.id.preview_mic_7;
      View previewMic7 = ViewBindings.findChildViewById(rootView, id);
      if (previewMic7 == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewMicBinding binding_previewMic7 = WfRoomBackgroundPreviewMicBinding.bind(previewMic7);

      id = RoomResources.id.preview_mic_8;
      View previewMic8 = ViewBindings.findChildViewById(rootView, id);
      if (previewMic8 == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewMicBinding binding_previewMic8 = WfRoomBackgroundPreviewMicBinding.bind(previewMic8);

      id = RoomResources.id.preview_mic_row_1;
      LinearLayout previewMicRow1 = ViewBindings.findChildViewById(rootView, id);
      if (previewMicRow1 == null) {
        break missingId;
      }

      id = RoomResources.id.preview_mic_row_2;
      LinearLayout previewMicRow2 = ViewBindings.findChildViewById(rootView, id);
      if (previewMicRow2 == null) {
        break missingId;
      }

      id = RoomResources.id.preview_pendants;
      LinearLayout previewPendants = ViewBindings.findChildViewById(rootView, id);
      if (previewPendants == null) {
        break missingId;
      }

      id = RoomResources.id.preview_public_screen;
      ConstraintLayout previewPublicScreen = ViewBindings.findChildViewById(rootView, id);
      if (previewPublicScreen == null) {
        break missingId;
      }

      id = RoomResources.id.preview_status_bar_placeholder;
      StatusBarHeightPlaceholder previewStatusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (previewStatusBarPlaceholder == null) {
        break missingId;
      }

      id = RoomResources.id.preview_top_bar;
      View previewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (previewTopBar == null) {
        break missingId;
      }
      WfRoomBackgroundPreviewTopBinding binding_previewTopBar = WfRoomBackgroundPreviewTopBinding.bind(previewTopBar);

      // Reached only after all twenty lookups succeed; rootView is cast again here for the field
      // behind getRoot.
      return new WfSheetRoomBackgroundPreviewBinding((ConstraintLayout) rootView, backgroundImage,
          foregroundArea, layoutSheetDialog, micArea, binding_previewBottomBar, binding_previewHostMic,
          binding_previewMic1, binding_previewMic2, binding_previewMic3, binding_previewMic4,
          binding_previewMic5, binding_previewMic6, binding_previewMic7, binding_previewMic8,
          previewMicRow1, previewMicRow2,
          previewPendants, previewPublicScreen, previewStatusBarPlaceholder, binding_previewTopBar);
    }
    // getResourceName yields the full "package:type/entry" form of the ID, which makes the message
    // point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
