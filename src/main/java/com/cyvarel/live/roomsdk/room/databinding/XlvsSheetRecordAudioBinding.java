/*
 * Binds the xlvs_sheet_record_audio layout, whose root is a ConstraintLayout, to its dim view, its
 * sheet container and its record status layout. The child at recordActionLayout is wrapped in a
 * nested XlvsHyViewChatVoicePanelBinding instead of being exposed as a raw view. bind checks the
 * four ids in order and throws NullPointerException naming the first missing one. The nested
 * binding is built as soon as its view is found, before recordStatusLayout is checked.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewChatVoicePanelBinding;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatRecordLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetRecordAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * Holds the nested binding, not a View, so the panel's own child views are reached through it.
   */
  @NonNull
  public final XlvsHyViewChatVoicePanelBinding recordActionLayout;

  @NonNull
  public final ChatRecordLayout recordStatusLayout;

  private XlvsSheetRecordAudioBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull XlvsHyViewChatVoicePanelBinding recordActionLayout,
      @NonNull ChatRecordLayout recordStatusLayout) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recordActionLayout = recordActionLayout;
    this.recordStatusLayout = recordStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the returned view is the
    // layout's root.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_record_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetRecordAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.recordActionLayout;
      // Looked up as a plain View because this step only checks that the view exists. The typed
      // work is done by the nested bind call that follows.
      View recordActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordActionLayout == null) {
        break missingId;
      }
      // Runs before recordStatusLayout is looked up, so anything the nested bind throws surfaces
      // ahead of this class's own missing-view error.
      XlvsHyViewChatVoicePanelBinding binding_recordActionLayout = XlvsHyViewChatVoicePanelBinding.bind(recordActionLayout);

      id = RoomResources.id.recordStatusLayout;
      ChatRecordLayout recordStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusLayout == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all four steps succeed.
      return new XlvsSheetRecordAudioBinding((ConstraintLayout) rootView, dimView,
          layoutSheetDialog, binding_recordActionLayout, recordStatusLayout);
    }
    // If recordStatusLayout is missing, id was last set to its id after the nested binding had
    // already been built. That work is discarded and the message names recordStatusLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
