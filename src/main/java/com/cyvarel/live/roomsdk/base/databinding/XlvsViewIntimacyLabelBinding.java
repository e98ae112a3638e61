/*
 * Gives typed access to five required children of a layout whose root must be a
 * FilletConstraintLayout. Instances come only from bind, which both inflate overloads call on the
 * freshly inflated root. bind looks up each child in declaration order and, at the first miss,
 * throws a NullPointerException carrying that id's resource name instead of returning a partial
 * binding.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.base.R_2;

/**
 * getRoot returns the concrete FilletConstraintLayout rather than a plain View, so callers can use
 * its own methods without casting.
 */
public final class XlvsViewIntimacyLabelBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final CircleCardView ccvHeader;

  @NonNull
  public final WebImageView ivHeader;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvLv;

  @NonNull
  public final FilletTextView tvRelation;

  private XlvsViewIntimacyLabelBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull CircleCardView ccvHeader, @NonNull WebImageView ivHeader, @NonNull TextView tvHint,
      @NonNull FilletTextView tvLv, @NonNull FilletTextView tvRelation) {
    this.rootView = rootView;
    this.ccvHeader = ccvHeader;
    this.ivHeader = ivHeader;
    this.tvHint = tvHint;
    this.tvLv = tvLv;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewIntimacyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The caller must insert getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewIntimacyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root and not parent, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R_2.layout.xlvs_view_intimacy_label, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent=true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewIntimacyLabelBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      // The id constant names are used exactly as declared, in mixed case, so renaming the
      // resource also means changing this reference.
      id = R_2.id.ccvHeader;
      CircleCardView ccvHeader = ViewBindings.findChildViewById(rootView, id);
      if (ccvHeader == null) {
        break missingId;
      }

      id = R_2.id.iv_header;
      WebImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R_2.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R_2.id.tv_lv;
      // Both tvLv and tvRelation are FilletTextView. A plain TextView carrying either id would
      // fail with a ClassCastException, not the missing-view message.
      FilletTextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R_2.id.tv_relation;
      FilletTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // A root that is a plain ConstraintLayout rather than a FilletConstraintLayout fails this
      // cast after all lookups have passed.
      return new XlvsViewIntimacyLabelBinding((FilletConstraintLayout) rootView, ccvHeader, ivHeader,
          tvHint, tvLv, tvRelation);
    }
    // Only the first missing id is named. Later children are not checked once the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
