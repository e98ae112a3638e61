/*
 * Turns the ordered login-type keys from LoginEntranceActivity.finalOtherLoginTypes into display
 * options for the other-login list. buildEntranceOtherLoginOptions first drops the excluded keys.
 * It then passes each remaining key to mapLoginTypeToOption and skips any key that function does
 * not recognise. The result keeps the source order but can be shorter than the source.
 */
package com.cyvarel.live.app.biz.acct.form.phone.widget

import com.cyvarel.live.app.R
import android.content.Context
import com.cyvarel.live.app.biz.acct.LoginEntranceActivity

internal object OtherLoginOptionProvider {

    fun buildEntranceOtherLoginOptions( context: Context, excludedTypes: Set<String> = emptySet()): List<OtherLoginOption> {
        val sequence = LoginEntranceActivity.finalOtherLoginTypes
        val types = ArrayList<String>()
        // Filtering keeps the source order: ["google","email","line"] with excludedTypes {"email"}
        // leaves ["google","line"].
        for (element in sequence) if (element !in excludedTypes) types.add(element)
        // Returns early when the source is empty or every key is excluded, so no option is built.
        if (types.isEmpty()) return emptyList()
        val options = ArrayList<OtherLoginOption>()
        for (type in types) {
            // A null result marks an unsupported key, which is skipped silently rather than
            // reported.
            val option = mapLoginTypeToOption(context, type) ?: continue
            options.add(option)
        }
        return options
    }

    private fun mapLoginTypeToOption( context: Context, type: String): OtherLoginOption? {
        // Each supported key resolves to a label string and two drawable ids; the else branch
        // returns null from the whole function, not just from the when.
        val (label, icon, activeIcon ) = when (type) {
            "email" -> Triple(
                context.getString(R.string.login_email),
                R.drawable.ic_login_email_purple,
                R.drawable.ic_login_email_color
            )

            "facebook" -> Triple(
                context.getString(R.string.login_facebook),
                R.drawable.ic_login_facebook_purple,
                R.drawable.ic_login_facebook_color
            )

            "line" -> Triple(
                context.getString(R.string.Login_Line_Login),
                R.drawable.ic_login_line_purple,
                R.drawable.ic_login_line_color
            )

            "tiktok" -> Triple(
                context.getString(R.string.Login_Tiktok_Login),
                R.drawable.ic_login_tiktok_purple,
                R.drawable.ic_login_tiktok_color
            )

            "google" -> Triple(
                context.getString(R.string.login_google),
                R.drawable.ic_login_google_purple,
                R.drawable.ic_login_google_color
            )

            "new_mid" -> Triple(
                context.getString(R.string.login_anchor_entrance_mid_btn),
                R.drawable.ic_login_mid_purple,
                R.drawable.ic_login_mid_color
            )

            else -> return null
        }
        // type is passed by name so each option keeps the key it came from.
        return OtherLoginOption(
            label,
            icon,
            activeIcon,
            type = type
        )
    }

}
