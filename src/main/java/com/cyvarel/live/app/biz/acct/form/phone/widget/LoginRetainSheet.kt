/*
 * A centred sheet that asks the user to confirm leaving login, with cancel and confirm buttons and
 * a row of alternative sign-in icons. Icons are built at runtime by bindOptions, added to
 * layoutContent, and positioned by passing their ids to loginSocialFlow. A local flag, set on a
 * successful show and cleared on dismiss, backs isShowing.
 */
package com.cyvarel.live.app.biz.acct.form.phone.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.DialogLoginRetainBinding
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.ui.getDp

class LoginRetainSheet(
    activity: Activity,
    private val onConfirmExit: () -> Unit = {},
    private val onSocialOptionClick: (OtherLoginOption) -> Unit = {},
    private val onCancelExit: () -> Unit = {},
) : BaseCenterViewBindingSheet<DialogLoginRetainBinding>(activity) {

    // Tracked here rather than taken from the base class. It becomes true only when
    // super.showOption reports success and false after every dismiss.
    private var sheetVisible = false
    // Resolved from rootView, so the layout must already be inflated when init first touches
    // binding.
    override val binding: DialogLoginRetainBinding by lazy {
        DialogLoginRetainBinding.bind(rootView.findViewById(R.id.rv_root))
    }
    private val dynamicIconViews = mutableListOf<AppCompatImageView>()

    // Both buttons dismiss before running their callback, so the callback sees the sheet as not
    // showing.
    init {
        setCancelable(true)
        binding.loginSocialFlow.setReferencedIds(IntArray(0))
        binding.tvRetainCancel.setOnClickListener { dismiss(); onCancelExit() }
        binding.tvRetainConfirm.setOnClickListener { dismiss(); onConfirmExit() }
    }

    override fun isShowing(): Boolean = sheetVisible

    override fun showOption(): Boolean {
        val success = super.showOption()
        if (success) sheetVisible = true
        return success
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        super.dismiss(animate, listener)
        sheetVisible = false
    }

    // Replaces any earlier icons, so repeated calls do not stack them. For example, three options
    // with one more-entry give two icons and an id array of size 2. With no social options left,
    // the row is cleared and hidden.
    fun bindOptions(options: List<OtherLoginOption>) {
        removeDynamicIcons()
        val socialOptions = options.filterNot { it.isMoreEntry }
        if (socialOptions.isEmpty()) {
            binding.loginSocialFlow.setReferencedIds(IntArray(0))
            binding.loginSocialFlow.visibility = View.GONE
            return
        }

        // Ids are stored in socialOptions order, so the icons are laid out in the order given.
        val ids = IntArray(socialOptions.size)
        socialOptions.forEachIndexed { index, option ->
            val iconView = createSocialIcon(option)
            iconView.tag = option.type
            // Each icon is attached to layoutContent before its id is handed to loginSocialFlow.
            binding.layoutContent.addView(iconView)
            dynamicIconViews += iconView
            ids[index] = iconView.id
        }
        binding.loginSocialFlow.setReferencedIds(ids)
        binding.loginSocialFlow.visibility = View.VISIBLE
    }

    override fun getLayoutResId(): Int? = R.layout.dialog_login_retain

    // The safe cast skips icons that are already detached, and clearing the list stops stale views
    // being removed twice.
    private fun removeDynamicIcons() {
        dynamicIconViews.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        dynamicIconViews.clear()
    }

    private fun createSocialIcon(option: OtherLoginOption): AppCompatImageView {
        return AppCompatImageView(context).apply {
            // A fresh generated id is required because loginSocialFlow references icons only by
            // id.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ICON_SIZE_DP.getDp(), ICON_SIZE_DP.getDp())
            isClickable = true
            isFocusable = true
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            contentDescription = option.label
            // Prefer the icon resource, fall back to the colored variant; 0 means none
            (option.iconRes.takeIf { it != 0 } ?: option.iconColorRes.takeIf { it != 0 })
                ?.let { setImageResource(it) }
            // An icon tap does not dismiss the sheet; that is left to the onSocialOptionClick
            // callback.
            setOnClickListener { onSocialOptionClick(option) }
        }
    }

    companion object {
        /**
         * Measured in dp and converted to pixels through getDp when each icon is created.
         */
        private const val ICON_SIZE_DP = 40
    }
}
