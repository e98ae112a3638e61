/*
 * Lists six display languages, marks the one in use with a check image, and hands a tapped choice
 * to LanguageHelper. initView makes this activity the click listener of every row, hides every
 * check mark, and then shows the one matching LanguageHelper's current code. An empty code means
 * no choice was stored; in that case setUpSystemLanguage marks the entry matching the device's
 * first locale instead. onClick maps each row to a fixed label string, which switchLanguage passes
 * to LanguageHelper.switchLanguage.
 */
package com.cyvarel.live.app.biz.me

import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ActivityLanguageBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.util.log.HyLog
import java.util.Locale

class LanguageActivity : BaseActivity(), View.OnClickListener {
    /**
     * Nullable, so every access goes through ?. even though initView assigns it before any click
     * can arrive.
     */
    private var binding: ActivityLanguageBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_language
    }

    override fun initView() {
        binding = ActivityLanguageBinding.bind(findViewById(R.id.content))
        val languageCode = LanguageHelper.getInstance().currentLanguageCode
        HyLog.d("LanguageLog", "language:$languageCode", true)
        binding?.apply {
            llZh.setOnClickListener(this@LanguageActivity)
            llZhHant.setOnClickListener(this@LanguageActivity)
            llEn.setOnClickListener(this@LanguageActivity)
            llAr.setOnClickListener(this@LanguageActivity)
            llKr.setOnClickListener(this@LanguageActivity)
            llVn.setOnClickListener(this@LanguageActivity)

            // All marks start hidden, so at most one ends up shown. A code outside the when list,
            // other than the empty one, leaves every mark hidden.
            ivZhHant.visibility = View.GONE
            ivZhSelect.visibility = View.GONE
            ivEn.visibility = View.GONE
            ivAr.visibility = View.GONE
            ivKr.visibility = View.GONE
            ivVn.visibility = View.GONE

            when (languageCode) {
                "cn-ZH" -> ivZhSelect.visibility = View.VISIBLE
                "tw-ZH" -> ivZhHant.visibility = View.VISIBLE
                "en" -> ivEn.visibility = View.VISIBLE
                "ar" -> ivAr.visibility = View.VISIBLE
                "kr" -> ivKr.visibility = View.VISIBLE
                "vn" -> ivVn.visibility = View.VISIBLE
                // no language chosen yet: mark the system language
                "" -> {
                    setUpSystemLanguage()
                }
            }
        }
    }

    private fun setUpSystemLanguage() {
        val systemLanguage = getSystemLanguage(this)
        // locales[0] is the first, most preferred locale in the device configuration.
        val systemLocale = resources.configuration.locales[0]
        // As in LanguageHelper.getCountryLanguage, only CN without the Hant script is simplified.
        val isTraditional = systemLocale.script == "Hant" ||
            systemLocale.country != Locale.SIMPLIFIED_CHINESE.country
        // The language part of the device locale is compared; for Chinese the script or region
        // picks the variant.
        if (systemLanguage == Locale.SIMPLIFIED_CHINESE.language && !isTraditional) {
            // Examples: zh-Hans-CN marks simplified, while zh-TW and zh-Hant-HK reach the
            // traditional branch. A bare zh with no region also counts as traditional, because its
            // empty country differs from CN.
            binding?.ivZhSelect?.visibility = View.VISIBLE
        } else if (systemLanguage == Locale.TRADITIONAL_CHINESE.language) {
            binding?.ivZhHant?.visibility = View.VISIBLE
        } else if (systemLanguage == Locale.ENGLISH.language) {
            binding?.ivEn?.visibility = View.VISIBLE
        } else if (systemLanguage == "ar") {
            binding?.ivAr?.visibility = View.VISIBLE
        } else if (systemLanguage == Locale.KOREAN.language) {
            binding?.ivKr?.visibility = View.VISIBLE
        } else if (systemLanguage == "vi") {
            // Device languages outside these six, such as fr, match no branch and leave every mark
            // hidden.
            binding?.ivVn?.visibility = View.VISIBLE
        }
    }

    private fun getSystemLanguage(context: Context): String {
        val locale = context.resources.configuration.locales[0]
        // Only the language subtag is returned, for example "zh" for both zh-CN and zh-TW, so the
        // caller must check script or region itself.
        return locale.language
    }

    override fun onClick(v: View) {
        // Rows are matched by identity against the binding's views. The labels passed on differ
        // from the short codes tested in initView.
        if (v == binding?.llZh) {
            switchLanguage(this, "简体中文")
        } else if (v == binding?.llZhHant) {
            switchLanguage(this, "繁體中文")
        } else if (v == binding?.llEn) {
            switchLanguage(this, "英文")
        } else if (v == binding?.llAr) {
            switchLanguage(this, "阿拉伯语")
        } else if (v == binding?.llKr) {
            switchLanguage(this, "韩语")
        } else if (v == binding?.llVn) {
            switchLanguage(this, "越南语")
        }
    }

    private fun switchLanguage(context: Context, selectedLanguage: String) {
        // Applying the choice is left wholly to LanguageHelper; this activity does not update its
        // own check marks afterward.
        LanguageHelper.getInstance().switchLanguage(context, selectedLanguage)
    }

    companion object {

        fun open(context: Context) {
            // No extras are added; the screen reads its state from LanguageHelper in initView.
            val intent = Intent(context, LanguageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
