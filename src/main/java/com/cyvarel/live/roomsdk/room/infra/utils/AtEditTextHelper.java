/*
 * Makes an EditText treat @-mentions as single units and builds the colored mention text to
 * insert. init installs an editable factory whose selection watcher works on DataBindingSpan
 * objects, and it sends delete key-downs to KeyCodeDeleteHelper, which decides whether the key is
 * consumed. newSpannable wraps a member's id and name in a User span, and SpanFactory binds that
 * span to the colored "@name " text. User reports itself dirty once the text it covers no longer
 * matches that string.
 */
package com.cyvarel.live.roomsdk.room.infra.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.iyao.eastat.KeyCodeDeleteHelper;
import com.iyao.eastat.NoCopySpanEditableFactory;
import com.iyao.eastat.SpanFactory;
import com.iyao.eastat.span.DataBindingSpan;
import com.iyao.eastat.span.DirtySpan;
import com.iyao.eastat.watcher.SelectionSpanWatcher;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;
import com.cyvarel.live.roomsdk.room.RoomResources;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * @的相关辅助方法，添加DataBindingSpan
 */

public class AtEditTextHelper {
    public static final String sAtChar = "@";
    public static final String sOneSpaceChar = " ";
    private static final String sPrefixName = "$";
    private static final String tag = "AtEditTextHelper";

    private int sMaxAtCount = 5;

    public void setMaxCount(int maxCount) {
        this.sMaxAtCount = maxCount;
    }

    public void init(EditText editText) {
        List<Class<? extends DataBindingSpan>> spans = new ArrayList<>();
        spans.add(DataBindingSpan.class);
        KClass kClass = Reflection.createKotlinClass(DataBindingSpan.class);
        // Replacing the editable factory can reset the cursor, so the selection is read first and
        // restored afterwards. It is restored only when it is a valid range: start not negative
        // and end not before start.
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        editText.setEditableFactory(new NoCopySpanEditableFactory(new SelectionSpanWatcher<>(kClass)));
        if (start >= 0 && end >= start) {
            editText.setSelection(start, end);
        }
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is handled here, and the helper's result decides
                // whether the event is eaten. Every other key, and the delete key-up, returns
                // false so the EditText handles it normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    KeyCodeDeleteHelper helper = KeyCodeDeleteHelper.INSTANCE;
                    boolean needEatKeyEvent = helper.onDelDown(editText.getText());
                    return needEatKeyEvent;
                }
                return false;
            }
        });

    }

    public Spannable newSpannable(Context context, MemberJson memberJson) {
        // The span records the member id and name, and its text is "@" + name + " ", so a member
        // named Ann is inserted as "@Ann ".
        User user = new User(memberJson.getId(), memberJson.getName());
        return SpanFactory.INSTANCE.newSpannable(user.getAtSpannableString(context), user);
    }

    public static class User implements DataBindingSpan, DirtySpan {
        public long mid;
        public String name;

        public User(long mid, String name) {
            this.mid = mid;
            this.name = name;
        }


        private String getAtString() {
            return sAtChar + name + sOneSpaceChar;
        }

        public SpannableString getAtSpannableString(Context context) {
            SpannableString ss = new SpannableString(getAtString());
            // The color covers the whole string, trailing space included. Because the span is
            // exclusive at both ends, text typed right before or after the mention is not colored.
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(RoomResources.color.xlvs_main_normal)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }

        @Override public boolean isDirty(Spannable spannable) {
            int start = spannable.getSpanStart(this);
            int end = spannable.getSpanEnd(this);
            boolean dirty = (start >= 0 && end >= 0 && !spannable.subSequence(start, end).toString().equals(getAtString()));
            return dirty;
        }
    }
}
