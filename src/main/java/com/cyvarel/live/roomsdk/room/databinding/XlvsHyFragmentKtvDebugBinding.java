/*
 * Binds the KTV debug layout: a ConstraintLayout root holding a LinearLayout card, two EditText
 * fields and a confirm TextView. inflate creates the view tree from the layout resource and hands
 * it to bind. bind looks up the four children in a fixed order and stops at the first missing one,
 * throwing NullPointerException with that ID's resource name. The resulting object only holds the
 * references and reads or writes no text itself.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyFragmentKtvDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final EditText etMinimumScorePerTone;

  @NonNull
  public final EditText etScoreLevel;

  @NonNull
  public final TextView tvConfirm;

  private XlvsHyFragmentKtvDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardView, @NonNull EditText etMinimumScorePerTone,
      @NonNull EditText etScoreLevel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etMinimumScorePerTone = etMinimumScorePerTone;
    this.etScoreLevel = etScoreLevel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentKtvDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentKtvDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_ktv_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentKtvDebugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if card_view and etScoreLevel were both absent, only
      // card_view would be reported.
      id = RoomResources.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = RoomResources.id.etMinimumScorePerTone;
      EditText etMinimumScorePerTone = ViewBindings.findChildViewById(rootView, id);
      if (etMinimumScorePerTone == null) {
        break missingId;
      }

      id = RoomResources.id.etScoreLevel;
      EditText etScoreLevel = ViewBindings.findChildViewById(rootView, id);
      if (etScoreLevel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-ID error.
      return new XlvsHyFragmentKtvDebugBinding((ConstraintLayout) rootView, cardView,
          etMinimumScorePerTone, etScoreLevel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
