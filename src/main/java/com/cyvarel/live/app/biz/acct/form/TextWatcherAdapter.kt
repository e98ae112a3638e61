/*
 * Gives every TextWatcher callback an empty default body, so implementers override only the
 * callbacks they need.
 */
package com.cyvarel.live.app.biz.acct.form

import android.text.Editable
import android.text.TextWatcher

interface TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable) = Unit
}
