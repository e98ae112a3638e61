/*
 * Binds the payment option row, a ConstraintLayout root with a TextView label and an ImageView
 * named tvRadioBtn. inflate creates the tree and passes it to bind, which requires both views and
 * throws NullPointerException naming the first id not found.
 */
package com.cyvarel.live.app.databinding;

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

import com.cyvarel.live.app.R;

public final class ItemPaymentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvPayment;

  /**
   * This is an ImageView, so it takes image calls such as setImageResource rather than text calls.
   */
  public final ImageView tvRadioBtn;

  private ItemPaymentBinding(ConstraintLayout rootView, TextView tvPayment, ImageView tvRadioBtn) {
    this.rootView = rootView;
    this.tvPayment = tvPayment;
    this.tvRadioBtn = tvRadioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the XML root are not applied until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the check below. With attachToParent true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvRadioBtn;
      ImageView tvRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemPaymentBinding((ConstraintLayout) rootView, tvPayment, tvRadioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
