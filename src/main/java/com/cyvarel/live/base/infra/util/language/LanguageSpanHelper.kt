/*
 * Each method returns an integer offset, taking one constant when LanguageHelper.isEn is true for
 * the context and another otherwise. The privacy-policy methods add that constant to the caller's
 * len1, while the intimacy-tips methods return it unchanged.
 */
package com.cyvarel.live.base.infra.util.language

import android.content.Context
import com.cyvarel.live.base.infra.language.LanguageHelper

class LanguageSpanHelper {

    companion object {

        /**
         * These take no base length, so a given language always yields the same pair: 26 and 28 in
         * English, 15 and 17 otherwise.
         */
        fun getFixSpanIntimacyTipsStart(context: Context): Int {
            return if (LanguageHelper.getInstance().isEn(context)) 26 else 15
        }

        fun getFixSpanIntimacyTipsEnd(context: Context): Int {
            return if (LanguageHelper.getInstance().isEn(context)) 28 else 17
        }

        /**
         * Example: len1 = 10 gives start 11 and getUserPrivacyPolicyEnd1 gives 25 in English;
         * otherwise the pair is 10 and 16.
         */
        fun getUserPrivacyPolicyStart1(context: Context, len1: Int): Int {
            return if (LanguageHelper.getInstance().isEn(context)) len1 + 1 else len1
        }

        fun getUserPrivacyPolicyEnd1(context: Context, len1: Int): Int {
            return if (LanguageHelper.getInstance().isEn(context)) len1 + 15 else len1 + 6
        }

        fun getUserPrivacyPolicyStart2(context: Context, len1: Int): Int {
            return if (LanguageHelper.getInstance().isEn(context)) len1 + 20 else len1 + 7
        }

        fun getUserPrivacyPolicyEnd2(context: Context, len1: Int): Int {
            return if (LanguageHelper.getInstance().isEn(context)) len1 + 34 else len1 + 13
        }

        /**
         * With len1 = 10 this pair is 29 and 48 in English, and 17 and 23 otherwise.
         */
        fun getUserPrivacyPolicyStart3(context: Context, len1: Int): Int {
            return if (LanguageHelper.getInstance().isEn(context)) len1 + 19 else len1 + 7
        }

        fun getUserPrivacyPolicyEnd3(context: Context, len1: Int): Int {
            return if (LanguageHelper.getInstance().isEn(context)) len1 + 38 else len1 + 13
        }
    }

}
