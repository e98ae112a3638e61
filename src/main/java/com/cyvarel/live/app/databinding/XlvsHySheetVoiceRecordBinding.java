/*
 * Binds the voice record sheet layout to typed fields. These are a dim view, an EditText and its
 * FilletConstraintLayout, a switch container and label, an inner sheet ConstraintLayout, an
 * embedded PostVoiceRecordView, a words-left count and title texts. inflate inflates the layout
 * and passes it to bind, which looks up ten children by id, casts the root and throws on the first
 * child missing. The root ConstraintLayout is stored twice: privately as root for getRoot, and
 * publicly as rootView.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.PostVoiceRecordView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;

public final class XlvsHySheetVoiceRecordBinding implements ViewBinding {
  /**
   * Same object as rootView; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as a plain View, so any view class under dim_view passes bind's type check.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FilletConstraintLayout fclEdit;

  @NonNull
  public final FilletConstraintLayout fclSwitch;

  /**
   * Found by id among the root's children, so it is a ConstraintLayout distinct from the root,
   * unlike rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * Only this reference is taken; this class binds none of the record view's inner views.
   */
  @NonNull
  public final PostVoiceRecordView postVoiceRecordView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeftWordsNum;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. Only bind constructs instances, passing the root twice, as root and as rootView.
   */
  private XlvsHySheetVoiceRecordBinding(@NonNull ConstraintLayout root, @NonNull View dimView,
      @NonNull EditText etText, @NonNull FilletConstraintLayout fclEdit,
      @NonNull FilletConstraintLayout fclSwitch, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull PostVoiceRecordView postVoiceRecordView, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvLeftWordsNum, @NonNull TextView tvSubTitle, @NonNull TextView tvSwitch,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.dimView = dimView;
    this.etText = etText;
    this.fclEdit = fclEdit;
    this.fclSwitch = fclSwitch;
    this.layoutSheetDialog = layoutSheetDialog;
    this.postVoiceRecordView = postVoiceRecordView;
    this.rootView = rootView;
    this.tvLeftWordsNum = tvLeftWordsNum;
    this.tvSubTitle = tvSubTitle;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsHySheetVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params and attached separately below. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.xlvs_hy_sheet_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetVoiceRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow field order, starting with dim_view, so the first absent id in that order is
    // the one reported.
    missingId: {
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fcl_edit;
      FilletConstraintLayout fclEdit = ViewBindings.findChildViewById(rootView, id);
      if (fclEdit == null) {
        break missingId;
      }

      id = R.id.fcl_switch;
      FilletConstraintLayout fclSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fclSwitch == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.post_voice_record_view;
      PostVoiceRecordView postVoiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (postVoiceRecordView == null) {
        break missingId;
      }

      // The rootView field comes from casting the root, not from a lookup. A root of another type
      // throws ClassCastException here and skips the four text view checks that follow.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_left_words_num;
      TextView tvLeftWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWordsNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHySheetVoiceRecordBinding((ConstraintLayout) rootView, dimView, etText,
          fclEdit, fclSwitch, layoutSheetDialog, postVoiceRecordView, rootView1, tvLeftWordsNum,
          tvSubTitle, tvSwitch, tvTitle);
    }
    // For example, if tv_switch is the only missing child, the first six lookups and the cast
    // succeed. The break leaves id at tv_switch, and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
