/*
 * Sets up the live-room creation screen: onCreate inflates the view binding, then init wires a
 * keyboard-hiding touch listener, the start button, the cover image and a 35-unit cap on the
 * title. The base class reaches the cover view, the title field and the tag list through the
 * overridden properties, so binding must be assigned in onCreate before any of them is read. The
 * companion open builds the launching Intent, copying any extras and an optional templateId.
 */
package com.cyvarel.live.roomsdk.room.biz.room.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.cyvarel.live.api.bridging.identity.IdentityAuthSDKProxy
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.room.LiveTagJson
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityCreateLiveBinding
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil
import com.cyvarel.live.util.android.AndroidPlatformUtil

class LiveCreateActivity : BaseLiveCreateActivity() {

    private lateinit var binding: XlvsHyActivityCreateLiveBinding
    /**
     * Returned as-is by selectedLiveTagList, so callers get this same list object rather than a
     * copy; nothing in this class adds to it.
     */
    private val listTags: MutableList<LiveTagJson> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = XlvsHyActivityCreateLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        // Any touch on the root hides the keyboard, and returning false leaves the touch
        // unconsumed so other handlers still receive it.
        binding.root.setOnTouchListener { _, _ ->
            AndroidPlatformUtil.hideSoftInput(this)
            false
        }
        binding.tvStart.setOnClickListener { start() }
        initRoom()
        initEtTitle()
    }

    private fun initEtTitle() {
        binding.etTitle?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // setText fires afterTextChanged again, and this guard truncates only while
                    // the measured length is above 35. setSelection moves the cursor to the end
                    // because setText resets it, and the 0 fallback covers a null result from
                    // LeftStr.
                    if (StringUtil.length(s.toString()) > 35) {
                        val newStr = StringUtil.LeftStr(s.toString(), 35)
                        setText(newStr)
                        setSelection(newStr?.length ?: 0)
                    }
                }
            })
        }
    }

    private fun initRoom() {
        binding.wivCover.apply {
            setOnClickListener { changeCover() }
            // The user's low-resolution avatar is shown as the initial cover; if user info or any
            // link in the chain is null, null is passed instead.
            setImageURI(AccountManager.getInstance().userInfo?.avatar_urls?.lowResolution)
        }
    }

    override val coverImageView: WebImageView get() = binding.wivCover

    override val titleEditText: EditText get() = binding.etTitle

    override val selectedLiveTagList: List<LiveTagJson>
        get() = listTags

    override fun startIdentityAuthActivity() {
        IdentityAuthSDKProxy.startIdentityAuthActivity(this)
    }

    override fun initView() {
    }

    companion object {
        /**
         * Extras are copied before templateId is added, so a non-null templateId replaces any
         * "templateId" entry already in extras; for example, extras holding 2 with templateId 5
         * launches with 5.
         */
        fun open(context: Context, templateId: Int? = null, extras: Bundle? = null) {
            val intent = Intent(context, LiveCreateActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            if (null != templateId) {
                intent.putExtra("templateId", templateId)
            }
            context.startActivity(intent)
        }
    }

}
