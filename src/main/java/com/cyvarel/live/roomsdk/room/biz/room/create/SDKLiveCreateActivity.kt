/*
 * Shows a screen that slides in from the bottom, where the user sets a cover and a title of up to
 * 35 characters before starting a live room, building on BaseLiveCreateActivity. onCreate inflates
 * the layout, sets the enter animation and wires the start, cover and close buttons. A text
 * watcher keeps the counter and the title length in step. The base class reads the cover view,
 * title field and tag list through the overridden properties, and start passes on to the base only
 * once a cover has been set.
 */
package com.cyvarel.live.roomsdk.room.biz.room.create

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.LiveTagJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.auth.identity.IdentityAuthActivity
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityLiveRoomCreateBinding
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil

class SDKLiveCreateActivity : BaseLiveCreateActivity() {

    private lateinit var binding: XlvsHyActivityLiveRoomCreateBinding

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, SDKLiveCreateActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = XlvsHyActivityLiveRoomCreateBinding.inflate(
            layoutInflater, findViewById(android.R.id.content), true
        )
        setContentView(binding.getRoot())
        // The exit animation is registered here only on Android 14 and later; earlier versions set
        // it in finish, after super.finish().
        configureActivityTransition(true, RoomResources.anim.xlvs_hy_bottom_in, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            configureActivityTransition(false, 0, RoomResources.anim.xlvs_hy_bottom_out)
        }
        init()
    }

    private fun init() {
        binding.tvStart.setOnClickListener { start() }
        binding.wivCover.setOnClickListener { changeCover() }
        binding.ivClose.setOnClickListener { finish() }
        initEtTitle()
    }

    override fun initView() {
    }

    private fun initEtTitle() {
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Example: with 12 counted characters the counter shows a coloured 12 followed by /35;
            // with an empty field it shows a plain 0/35.
            override fun afterTextChanged(editable: Editable?) {
                val length = StringUtil.length(editable.toString())
                val tvCreateLiveTextLimit: TextView = binding.tvCreateLiveTextLimit
                if (length > 0) {
                    val colorLen = "<font color ='#26292D'>%d</font>/35"
                    tvCreateLiveTextLimit.setText(Html.fromHtml(String.format(colorLen, length)))
                } else {
                    tvCreateLiveTextLimit.setText("$length/35")
                }
                // Above 35 the text is replaced with the result of StringUtil.LeftStr(text, 35)
                // and the cursor is moved to its end; setText fires this watcher again with the
                // new text.
                if (length > 35) {
                    val newString = StringUtil.LeftStr(editable.toString(), 35)
                    val etTitle: EditText = binding.etTitle
                    etTitle.setText(newString)
                    etTitle.setSelection(newString?.length ?: 0)
                }
            }
        })
    }

    override val coverImageView: WebImageView
        get() = binding.wivCover

    override val titleEditText: EditText
        get() = binding.etTitle

    /**
     * No tags are chosen on this screen, so the base class always gets an empty list.
     */
    override val selectedLiveTagList: List<LiveTagJson>
        get() = emptyList()

    override fun start() {
        // Without a cover the user gets a toast and the base start flow is never reached.
        if (!isSetCover) {
            ToastUtil.showShort(getString(RoomResources.string.xlvs_upload_cover))
            return
        }
        super.start()
    }

    override fun startIdentityAuthActivity() {
        IdentityAuthActivity.open(this)
    }

    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            configureActivityTransition(false, 0, RoomResources.anim.xlvs_hy_bottom_out)
        }
    }
}
