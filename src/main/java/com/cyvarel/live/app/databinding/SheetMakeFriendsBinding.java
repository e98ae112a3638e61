/*
 * Binds the sheet_make_friends layout to fifteen typed child views under a FrameLayout root. These
 * include start and end year EditTexts, an AppSwitch, several FilletTextViews and a
 * FakeBoldTextView title. Both inflate overloads produce the view tree and delegate to bind, which
 * resolves each id in a fixed sequence. bind passes all fifteen views to the private constructor,
 * or stops at the first id that yields no view and throws a NullPointerException naming it. An
 * existing instance therefore never holds a null field, and its root is reachable through getRoot.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class SheetMakeFriendsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final EditText edtEndYear;

  @NonNull
  public final EditText edtStartYear;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final View oldLine;

  @NonNull
  public final AppSwitch switchOnline;

  @NonNull
  public final FilletTextView tvFinish;

  @NonNull
  public final TextView tvOldTitle;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final FilletTextView tvSexBoy;

  @NonNull
  public final FilletTextView tvSexGirl;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final FilletTextView tvSexUnlimited;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Called only from bind after all fifteen lookups succeeded. The argument order must match the
   * field order here, since several parameters share the types EditText, TextView and
   * FilletTextView, and swapping two would compile but bind the wrong views.
   */
  private SheetMakeFriendsBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull EditText edtEndYear, @NonNull EditText edtStartYear,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull LinearLayout llSex,
      @NonNull View oldLine, @NonNull AppSwitch switchOnline, @NonNull FilletTextView tvFinish,
      @NonNull TextView tvOldTitle, @NonNull TextView tvOtherTitle, @NonNull FilletTextView tvSexBoy,
      @NonNull FilletTextView tvSexGirl, @NonNull TextView tvSexTitle,
      @NonNull FilletTextView tvSexUnlimited, @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.edtEndYear = edtEndYear;
    this.edtStartYear = edtStartYear;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llSex = llSex;
    this.oldLine = oldLine;
    this.switchOnline = switchOnline;
    this.tvFinish = tvFinish;
    this.tvOldTitle = tvOldTitle;
    this.tvOtherTitle = tvOtherTitle;
    this.tvSexBoy = tvSexBoy;
    this.tvSexGirl = tvSexGirl;
    this.tvSexTitle = tvSexTitle;
    this.tvSexUnlimited = tvSexUnlimited;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMakeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMakeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects. With
    // attachToParent true, parent is used for addView and must not be null, or a
    // NullPointerException is thrown.
    View root = inflater.inflate(R.layout.sheet_make_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMakeFriendsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step lands after this block with id equal to the id that returned null.
    // Later ids are never looked up, so several missing views surface one per failure. For
    // example, with edt_startYear and tv_finish both absent, the first error names edt_startYear;
    // only once that is present does tv_finish get reported.
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      // edt_endYear is checked before edt_startYear, so when both are missing the message names
      // edt_endYear.
      id = R.id.edt_endYear;
      EditText edtEndYear = ViewBindings.findChildViewById(rootView, id);
      if (edtEndYear == null) {
        break missingId;
      }

      id = R.id.edt_startYear;
      EditText edtStartYear = ViewBindings.findChildViewById(rootView, id);
      if (edtStartYear == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.oldLine;
      View oldLine = ViewBindings.findChildViewById(rootView, id);
      if (oldLine == null) {
        break missingId;
      }

      id = R.id.switch_online;
      AppSwitch switchOnline = ViewBindings.findChildViewById(rootView, id);
      if (switchOnline == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      FilletTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_oldTitle;
      TextView tvOldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldTitle == null) {
        break missingId;
      }

      id = R.id.tv_otherTitle;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex_boy;
      FilletTextView tvSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvSexBoy == null) {
        break missingId;
      }

      id = R.id.tv_sex_girl;
      FilletTextView tvSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvSexGirl == null) {
        break missingId;
      }

      id = R.id.tv_sexTitle;
      TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_sex_unlimited;
      FilletTextView tvSexUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvSexUnlimited == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups passed. The cast requires the layout root to be a FrameLayout and
      // throws ClassCastException otherwise.
      return new SheetMakeFriendsBinding((FrameLayout) rootView, dimView, edtEndYear, edtStartYear,
          layoutSheetDialog, llSex, oldLine, switchOnline, tvFinish, tvOldTitle, tvOtherTitle,
          tvSexBoy, tvSexGirl, tvSexTitle, tvSexUnlimited, tvTitle);
    }
    // The int id becomes a qualified resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
