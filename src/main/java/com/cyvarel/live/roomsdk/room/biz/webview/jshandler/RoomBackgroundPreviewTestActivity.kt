/*
 * Lets a user type a URL and open a RoomBackgroundPreviewSheet for it. Every text change and every
 * change to preview calls updatePreviewButton, so the button stays enabled only while no sheet is
 * stored and the URL is valid. Pause, resume and destroy pass through to whichever sheet is
 * stored.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.jshandler

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.databinding.WfActivityRoomBackgroundPreviewTestBinding
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import java.util.Locale

class RoomBackgroundPreviewTestActivity : BaseActivity() {
  private lateinit var binding: WfActivityRoomBackgroundPreviewTestBinding
  /**
   * The single open sheet, or null when another may be opened; each assignment is followed by
   * updatePreviewButton so the button matches it.
   */
  private var preview: RoomBackgroundPreviewSheet? = null

  override fun getLayoutResId(): Int =
    R_2.layout.wf_activity_room_background_preview_test

  override fun initView() {
    binding = WfActivityRoomBackgroundPreviewTestBinding.bind(
      findViewById(R_2.id.preview_test_root)
    )

    EdgeToEdgeHelper.enableWindow(
      this,
      EdgeToEdgeHelper.WindowSpec(0, false, true, true)
    )
    EdgeToEdgeHelper.bind(
      binding.root,
      EdgeToEdgeHelper.Spec(
        targets = listOf(
          EdgeToEdgeHelper.Target(
            { binding.root },
            EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS_OR_IME
          )
        )
      )
    )

    binding.previewUrl.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
      override fun afterTextChanged(s: Editable?) = updatePreviewButton()
    })
    binding.openPreview.setOnClickListener { openPreview() }
    updatePreviewButton()
  }

  override fun onPause() {
    preview?.setPlaying(false)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    preview?.setPlaying(true)
  }

  override fun onDestroy() {
    // Clearing the field before dismiss means that if dismissing calls the close listener, its
    // preview === sheet check fails and it skips the button update and toast.
    val sheet = preview
    preview = null
    sheet?.dismiss(false)
    super.onDestroy()
  }

  private fun validUrl(): String? {
    val value = binding.previewUrl.text
      .toString()
      .trim()
    val uri = Uri.parse(value)
    return value.takeIf {
      uri.scheme?.lowercase(Locale.ROOT) in listOf("http", "https") &&
        !uri.host.isNullOrBlank()
    }
  }

  private fun updatePreviewButton() {
    binding.openPreview.isEnabled = preview == null && validUrl() != null
  }

  private fun openPreview() {
    if (preview != null) return
    val url = validUrl() ?: return
    binding.previewUrl.clearFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE)
      as InputMethodManager
    imm.hideSoftInputFromWindow(
      binding.previewUrl.windowToken,
      0
    )

    // Declared before it is assigned so the close callback can compare against this exact sheet; a
    // late callback from an earlier sheet then changes nothing.
    lateinit var sheet: RoomBackgroundPreviewSheet
    sheet = RoomBackgroundPreviewSheet(
      this,
      url,
      binding.previewGif.isChecked,
      { _, message ->
        if (preview === sheet) {
          preview = null
          updatePreviewButton()
          message?.let { ToastUtil.showShort(it) }
        }
      }
    )
    // Stored before showOption, so the button is already disabled and a callback fired while
    // showing matches preview.
    preview = sheet
    updatePreviewButton()
    // False means the sheet did not show, so it is released and the button enabled again.
    if (!sheet.showOption()) {
      preview = null
      sheet.release()
      updatePreviewButton()
    }
  }
}
