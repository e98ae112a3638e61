/*
 * Shows one game tile (an icon and a name) and sets what happens when it is clicked. setData fills
 * the tile from a game item and reads the jump link's query parameters once, when the tile is
 * bound. On click it records the launch scene, opens either the full jump link or a half-height
 * web sheet, notifies onItemClick, and then reports the source in a coroutine. setLocalEntry shows
 * local resources instead and replaces any click listener that setData set.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.utils.H5GameHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.game.H5GameItemJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.webview.HalfWebSheet
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewH5GameItemBinding
import java.net.URLDecoder
import kotlinx.coroutines.launch

class H5GameItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = XlvsViewH5GameItemBinding.inflate(LayoutInflater.from(context), this, true)
    var onItemClick:((item: H5GameItemJson.H5GameItem) -> Unit)? = null

    fun setData(data: H5GameItemJson.H5GameItem?, from: String, roomId: Long) {
        data?: return
        binding.iv.setImagePath(data.game_url)
        binding.tv.text = data.game_name

        // Only the exact string "room" picks the grey_60 text colour; every other source string
        // gets grey_100.
        val isFromRoom = from == "room"
        if (isFromRoom) {
            binding.tv.setTextColor(resources.getColor(R.color.xlvs_font_grey_60, null))
        } else {
            binding.tv.setTextColor(resources.getColor(R.color.xlvs_font_grey_100, null))
        }

        // The query values are read here, when the tile is bound, and not at click time. If
        // h_ratio or fullscreen is not a number, toFloat or toInt throws during setData.
        val url = Uri.parse(data.game_jump_url)
        val hRatio = url.getQueryParameter("h_ratio")?.toFloat()
        val fullscreen = url.getQueryParameter("fullscreen")?.toInt()
        // A missing url parameter leaves webUrl null, and that null is passed on to HalfWebSheet.
        val webUrl = url.getQueryParameter("url")?.let { URLDecoder.decode(it, "UTF-8") }
        setOnClickListener {
            H5GameHelper.setOpenGameScene(from, roomId)
            // Only fullscreen=1 routes the whole jump URL through the scheme handler. A missing
            // value (null) or any other number opens the sheet, for example
            // "?url=...&h_ratio=0.6".
            if (fullscreen == 1) {
                SchemeUtilsProxy.getInstance().openActivityByUrl(context, data.game_jump_url)
            } else {
                // When there is no current activity, no page opens, but the callback and the
                // report below still run.
                ActivityInstanceUtils.getCurrentActivity()?.let {
                    HalfWebSheet(it, webUrl, hRatio = hRatio).showOption()
                }
            }
            onItemClick?.invoke(data)

            // When the context has no lifecycle scope, the report call is skipped.
            context.getLifecycleCoroutineScope()?.launch {
                ApiServiceUtil.gLiveApi.changeOpenFrom(from).getResult()
            }
        }

    }

    /**
     * The listener set here replaces the one from setData, and onItemClick is not invoked for
     * local entries.
     */
    fun setLocalEntry(iconRes: Int, textRes: Int, onClick: () -> Unit) {
        binding.iv.setImageResource(iconRes)
        binding.tv.setText(textRes)
        binding.tv.setTextColor(resources.getColor(R.color.xlvs_font_grey_60, null))
        setOnClickListener { onClick() }
    }
}
