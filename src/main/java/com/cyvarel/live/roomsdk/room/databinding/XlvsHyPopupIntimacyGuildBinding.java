/*
 * Binds the intimacy guild popup layout: a ConstraintLayout root with one required
 * AppCompatTextView, tv_welcome_msg_educate_desc. The inflate overloads create the root and call
 * bind. bind casts the root, makes the single lookup, and either returns the binding or throws
 * naming that id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyPopupIntimacyGuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView. bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clEducatePopup;

  /**
   * The same resource id is bound as a ConstraintLayout by the fans call guild popup binding. Each
   * binding checks the type only against its own layout, so the two layouts may use different
   * widget types under this id.
   */
  @NonNull
  public final AppCompatTextView tvWelcomeMsgEducateDesc;

  private XlvsHyPopupIntimacyGuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEducatePopup,
      @NonNull AppCompatTextView tvWelcomeMsgEducateDesc) {
    this.rootView = rootView;
    this.clEducatePopup = clEducatePopup;
    this.tvWelcomeMsgEducateDesc = tvWelcomeMsgEducateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPopupIntimacyGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyPopupIntimacyGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. Attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_popup_intimacy_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyPopupIntimacyGuildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException before the lookup if the root is not a ConstraintLayout.
      ConstraintLayout clEducatePopup = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_welcome_msg_educate_desc;
      AppCompatTextView tvWelcomeMsgEducateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMsgEducateDesc == null) {
        break missingId;
      }

      return new XlvsHyPopupIntimacyGuildBinding((ConstraintLayout) rootView, clEducatePopup,
          tvWelcomeMsgEducateDesc);
    }
    // The only way to get here is a missing tv_welcome_msg_educate_desc, so the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
