/*
 * Shows the header of one login entry: a logo and a title chosen from a login type string. The
 * view inflates its layout into itself when it is built. Callers then call setLoginType to fill
 * both parts.
 */
package com.cyvarel.live.app.biz.acct.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ViewLoginEntranceBinding
import com.cyvarel.live.base.infra.util.img.WfGlide

class LoginTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
	: ConstraintLayout(context, attrs) {

	/**
	 * The binding is inflated with attachToParent true, so the layout's children become direct
	 * children of this ConstraintLayout.
	 */
	private var binding = ViewLoginEntranceBinding.inflate(LayoutInflater.from(context), this, true)

	fun setLoginType(type: String) {
		// Matching is exact and case-sensitive. A type not listed here leaves the logo and title
		// as they were. "mid" and "new_mid" share one icon but use different title strings.
		when (type) {
			"facebook" -> {
				WfGlide.load(binding.ivLoginLOGO, R.drawable.icon_login_facebook)
				binding.tvLoginTitle.text = context.getString(R.string.love_login_facebook)
			}
			"email" -> {
				WfGlide.load(binding.ivLoginLOGO, R.drawable.icon_login_email)
				binding.tvLoginTitle.text = context.getString(R.string.love_login_email)
			}
			"line" -> {
				WfGlide.load(binding.ivLoginLOGO, R.drawable.icon_login_line)
				binding.tvLoginTitle.text = context.getString(R.string.love_login_line)
			}
			"mid" -> {
				WfGlide.load(binding.ivLoginLOGO, R.drawable.icon_login_mid)
				binding.tvLoginTitle.text = context.getString(R.string.love_login_mid)
			}
			"new_mid" -> {
				WfGlide.load(binding.ivLoginLOGO, R.drawable.icon_login_mid)
				binding.tvLoginTitle.text = context.getString(R.string.bana_login_mid)
			}
			"google" -> {
				WfGlide.load(binding.ivLoginLOGO, R.drawable.icon_login_google)
				binding.tvLoginTitle.text = context.getString(R.string.love_login_google)
			}
			"tiktok" -> {
				WfGlide.load(binding.ivLoginLOGO, R.drawable.ic_login_tiktok)
				binding.tvLoginTitle.text = context.getString(R.string.bana_login_tiktok)
			}
			"phone" -> {
				WfGlide.load(binding.ivLoginLOGO, R.drawable.icon_login_phone)
				binding.tvLoginTitle.text = context.getString(R.string.love_login_phone)
			}
			"snapchat" -> {
				// Only the logo changes for this type; the title keeps whatever text it had
				// before.
				WfGlide.load(binding.ivLoginLOGO, R.drawable.icon_snapchat_logo)
			}
		}
	}
}
