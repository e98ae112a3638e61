/*
 * Keeps the clear icon in the end compound-drawable slot and refreshes it after every text change
 * and focus change. An ACTION_UP inside that icon's width at the end edge clears the field. Each
 * refresh carries over the start, top and bottom drawables set elsewhere.
 */
package com.cyvarel.live.base.biz.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * EditText with a clear button at its end, shown while it has focus and text; tapping it empties
 * the field.
 */
open class CleanableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            // The icon is a square 1.2 times the text size in pixels. Bounds are set here because
            // setCompoundDrawablesRelative draws drawables at the bounds they already have.
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearButton()
        })
        // Setting another OnFocusChangeListener later replaces this one, and the icon then no
        // longer follows focus.
        setOnFocusChangeListener { _, _ -> updateClearButton() }
        updateClearButton()
    }

    private var onClickCloseIcon: (() -> Unit)? = null

    /** Called after the clear icon has emptied the field. */
    fun setOnClickCloseIconListener(listener: () -> Unit) {
        onClickCloseIcon = listener
    }

    private fun updateClearButton() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any end drawable triggers the check. While the icon is showing, the end drawable is the
        // clear icon.
        val end = compoundDrawablesRelative[2]
        if (end != null && event.action == MotionEvent.ACTION_UP) {
            val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
            // In RTL the end drawable sits on the left, so the hit zone is the icon's width past
            // the left padding. In LTR it is the icon's width before the end padding: width 600,
            // paddingEnd 20 and icon 36 give a hit for x >= 544.
            val hit = if (rtl) event.x <= paddingLeft + end.bounds.width()
            else event.x >= width - paddingEnd - end.bounds.width()
            if (hit) {
                setText("")
                onClickCloseIcon?.invoke()
                // Returning true without calling super keeps the base class from handling this up
                // event.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
