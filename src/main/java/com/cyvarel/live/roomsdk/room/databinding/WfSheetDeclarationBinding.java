/*
 * Binds the views of a sheet layout rooted at a FrameLayout: a checkbox, two AppCompat text
 * inputs, a length text, close and send controls, rounded-corner containers and several titles.
 * Both inflate overloads end in bind, which resolves twelve children by ID and reuses the root
 * itself for the rootLayout field. Instances exist only through bind and hold final references
 * into that one tree. A missing child makes bind throw instead of producing a binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class WfSheetDeclarationBinding implements ViewBinding {
    /**
     * The same object as rootLayout, because bind passes the cast root for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox cbDeclarationAgree;

    @NonNull
    public final AppCompatEditText etDeclarationInput;

    @NonNull
    public final AppCompatEditText etTargetIdInput;

    /**
     * Its layout ID is inputLength, written in camel case unlike the snake_case IDs around it.
     * Renaming it in the layout changes the R_2 constant that bind reads.
     */
    @NonNull
    public final TextView inputLength;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivDeclarationInputBg;

    @NonNull
    public final FilletConstraintLayout layoutContent;

    @NonNull
    public final FilletConstraintLayout layoutTargetIdInput;

    /**
     * Filled by casting the root itself rather than by an ID search, so it always equals rootView
     * and the result of getRoot.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FilletTextView tvSend;

    @NonNull
    public final TextView tvTargetTitle;

    @NonNull
    public final TextView tvTargetUser;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind calls it only after every lookup succeeded, passing the root twice.
     */
    private WfSheetDeclarationBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox cbDeclarationAgree, @NonNull AppCompatEditText etDeclarationInput,
            @NonNull AppCompatEditText etTargetIdInput, @NonNull TextView inputLength,
            @NonNull AppCompatImageView ivClose, @NonNull ImageView ivDeclarationInputBg,
            @NonNull FilletConstraintLayout layoutContent,
            @NonNull FilletConstraintLayout layoutTargetIdInput,
            @NonNull FrameLayout rootLayout, @NonNull FilletTextView tvSend,
            @NonNull TextView tvTargetTitle, @NonNull TextView tvTargetUser,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbDeclarationAgree = cbDeclarationAgree;
        this.etDeclarationInput = etDeclarationInput;
        this.etTargetIdInput = etTargetIdInput;
        this.inputLength = inputLength;
        this.ivClose = ivClose;
        this.ivDeclarationInputBg = ivDeclarationInputBg;
        this.layoutContent = layoutContent;
        this.layoutTargetIdInput = layoutTargetIdInput;
        this.rootLayout = rootLayout;
        this.tvSend = tvSend;
        this.tvTargetTitle = tvTargetTitle;
        this.tvTargetUser = tvTargetUser;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WfSheetDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WfSheetDeclarationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so the inflater returns the layout root, which bind needs,
        // instead of the parent.
        View root = inflater.inflate(R_2.layout.wf_sheet_declaration, parent, false);
        // A null parent combined with attachToParent true fails here at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WfSheetDeclarationBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its ID.
        int id;
        // Storing each ID before its search means the value left in id after a break names the
        // first absent child, and no later child is searched.
        missingId: {
            id = R_2.id.cb_declaration_agree;
            CheckBox cbDeclarationAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbDeclarationAgree == null) {
                break missingId;
            }

            id = R_2.id.et_declaration_input;
            AppCompatEditText etDeclarationInput = ViewBindings.findChildViewById(rootView, id);
            if (etDeclarationInput == null) {
                break missingId;
            }

            id = R_2.id.et_target_id_input;
            AppCompatEditText etTargetIdInput = ViewBindings.findChildViewById(rootView, id);
            if (etTargetIdInput == null) {
                break missingId;
            }

            id = R_2.id.inputLength;
            TextView inputLength = ViewBindings.findChildViewById(rootView, id);
            if (inputLength == null) {
                break missingId;
            }

            id = R_2.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R_2.id.iv_declaration_input_bg;
            ImageView ivDeclarationInputBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDeclarationInputBg == null) {
                break missingId;
            }

            id = R_2.id.layout_content;
            FilletConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R_2.id.layout_target_id_input;
            FilletConstraintLayout layoutTargetIdInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutTargetIdInput == null) {
                break missingId;
            }

            // The cast comes after the eighth lookup. A non-FrameLayout root throws
            // ClassCastException only if those first eight children exist, and the later lookups
            // are then never reached.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R_2.id.tv_send;
            FilletTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R_2.id.tv_target_title;
            TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetTitle == null) {
                break missingId;
            }

            id = R_2.id.tv_target_user;
            TextView tvTargetUser = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetUser == null) {
                break missingId;
            }

            id = R_2.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootLayout fills both the root and the rootLayout parameters.
            return new WfSheetDeclarationBinding(rootLayout, cbDeclarationAgree, etDeclarationInput, etTargetIdInput, inputLength, ivClose, ivDeclarationInputBg, layoutContent, layoutTargetIdInput, rootLayout, tvSend, tvTargetTitle, tvTargetUser, tvTitle);
        }
        // For example, a layout missing the close icon produces a message whose resource name ends
        // in id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
