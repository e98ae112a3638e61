/*
 * Shows a centered sheet that cannot be dismissed by back or outside taps and asks the user to
 * bind an email. isHideClose hides the close button, picks the hint text and keeps the sheet open
 * after a bind tap. The bind button fetches the bind status, maps it to a scene value and opens
 * the configured email-bind web page.
 */
package com.cyvarel.live.app.biz.acct.form.id

import android.app.Activity
import android.view.View

import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.login.AcctBindHelper
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.databinding.XlvsHyDialogEmailBindBinding
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet

class EmailBindDialog(
	var activity: Activity,
	var isHideClose: Boolean = false) : BaseCenterSheet(activity) {

	private val TAG = "EmailBindDialog"

	private var binding: XlvsHyDialogEmailBindBinding? = null

	init {
		binding = XlvsHyDialogEmailBindBinding.bind(rootView)

		isCancelable = false
		binding?.ivClose?.visibility = if (isHideClose) View.GONE else View.VISIBLE
		if (isHideClose) {
			binding?.tvHint2?.setText(context.getString(R.string.key_account_email_bind_tip1))
		} else {
			binding?.tvHint2?.setText(context.getString(R.string.key_account_email_bind_tip2))
		}
		binding?.ivClose?.setOnClickListener {
			dismiss()
		}
		binding?.tvBind?.setOnClickListener {
			// With no close button, the sheet stays up after a bind tap, so bind is the only path
			// left open.
			if (!isHideClose) dismiss()
			AcctBindHelper.fetchEmailBindStatus(activity) { json, isNetOk ->
				if (!isNetOk) return@fetchEmailBindStatus
				// bind_status 0 gives scene "bind" and 1 gives "set"; any other value, or a null
				// response, gives "entry". If the network is down, nothing opens.
				val extra: HashMap<String, Any> = when(json?.bind_status) {
					0 -> hashMapOf(Pair("scene", "bind"))
					1 -> hashMapOf(Pair("scene", "set"))
					else -> hashMapOf(Pair("scene", "entry"))
				}
				SchemeUtils.openActivityBySchemeUrl(
					context = activity,
					alterUrl = ConfigManager.webUrlConfigContentJson?.email_bind,
					from = "account_safe",
					schemeOpenUrlExtras = SchemeOpenUrlExtras(extMap = extra)
				)
			}

		}
	}

	override fun getLayoutResId(): Int? {
		return R.layout.xlvs_hy_dialog_email_bind
	}
}
