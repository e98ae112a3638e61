/*
 * Shows an EditText whose text always appears as asterisks, one per character, by installing a
 * custom transformation method at construction.
 */
package com.cyvarel.live.app.biz.pay.view

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditText(context, attrs) {

    init {
        transformationMethod = HyPassWordTransformationMethod()
    }

    inner class HyPassWordTransformationMethod : PasswordTransformationMethod() {

        /**
         * Returns a new masking wrapper around the source, so its length follows the text while
         * every character reads as '*'.
         */
        override fun getTransformation(source: CharSequence, view: View?): CharSequence {
            return PasswordCharSequence(source)
        }

        // Masks every character of the source with '*'
        inner class PasswordCharSequence(var mSource: CharSequence) : CharSequence {
            override fun get(index: Int): Char {
                return '*'
            }

            override val length: Int
                get() = mSource.length

            /**
             * Sub-ranges stay masked because they wrap the matching slice of the source, so
             * subSequence(1, 3) of "abcd" reads "**".
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return PasswordCharSequence(mSource.subSequence(startIndex, endIndex))
            }
        }
    }

}
