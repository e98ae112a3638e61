/*
 * Runs a Wi‑Fi upload page and records each music file that arrives through it. On every resume,
 * setData checks Wi‑Fi: when connected it starts WebService and shows an address built from the
 * device's Wi‑Fi IP, otherwise it swaps in the offline texts and image. Each WifiUploadEvent,
 * delivered through EventBus on the main thread, bumps the on-screen counter and asks the media
 * scanner to index the file. While the list has room it also prepends the track to MusicModel's
 * list and saves that list as JSON. WebService is stopped in both onStop and onDestroy, and
 * leaving while on Wi‑Fi first shows a confirmation dialog.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.netbiz.util.WifiIpUtil
import com.cyvarel.live.base.infra.util.config.liveMusicPath
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.net.utils.ConnectType
import com.cyvarel.live.base.net.utils.NetConnectManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.util.json.JsonUtil

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UploadMusicActivity : BaseActivity() {
    /**
     * Counts uploads received by this activity instance only. It starts at 0 and is not persisted,
     * so a newly opened screen shows 0 again.
     */
    private var uploadedMusicNum = 0
    /**
     * Keeps the layout's original hint text, because the offline branch overwrites that view and
     * the online branch must restore it.
     */
    private var letComputerConnectText: CharSequence? = null

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, UploadMusicActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // without it Android throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.xlvs_hy_activity_upload_music

    override fun initView() {
    }

    private fun setData() {
        // Captured only on the first call, before either branch has changed the text.
        if (letComputerConnectText == null) letComputerConnectText = findViewById<FakeBoldTextView>(R.id.tv_let_computer_connect).text
        if (NetConnectManager.isWifiConnected()) {
            WebService.start(this)
            findViewById<FakeBoldTextView>(R.id.tv_wifi_connection).letVisible()
            findViewById<FakeBoldTextView>(R.id.tv_connection_sub_desc).letVisible()
            findViewById<FakeBoldTextView>(R.id.tv_wifi_connection).setText(R.string.uploadmusic_desc_music)
            findViewById<AppCompatImageView>(R.id.iv_wifi_connection).setImageResource(R.drawable.xlvs_hy_ic_bgm_add_img1)
            // Fills the address template with the current Wi‑Fi IP and the fixed value "8899".
            // Tapping the resulting view copies its text.
            val ip = String.format(getString(R.string.xlvs_hy_http_address), WifiIpUtil.getWifiIp(applicationContext), "8899")
            findViewById<FilletTextView>(R.id.tv_ip).text = ip
            findViewById<TextView>(R.id.tv_uploaded_num).text = getString(R.string.xlvs_hy_uploaded_music, uploadedMusicNum)
            findViewById<AppCompatImageView>(R.id.iv_wifi_connection).setImageResource(R.drawable.xlvs_hy_ic_bgm_add_img1)
            findViewById<FakeBoldTextView>(R.id.tv_let_computer_connect).text = letComputerConnectText
            findViewById<FakeBoldTextView>(R.id.tv_let_computer_connect).letVisible()
            findViewById<FakeBoldTextView>(R.id.tv_your_phone_unconnects).letGone()
            findViewById<FilletTextView>(R.id.tv_ip).letVisible()
            findViewById<FilletTextView>(R.id.tv_ip).setOnClickListener {
                findViewById<FilletTextView>(R.id.tv_ip).text.toString().copyTxt(R.string.xlvs_hy_copied)
            }
        } else {
            findViewById<FakeBoldTextView>(R.id.tv_wifi_connection).letVisible()
            findViewById<FakeBoldTextView>(R.id.tv_connection_sub_desc).letGone()
            findViewById<FakeBoldTextView>(R.id.tv_wifi_connection).setText(R.string.xlvs_hy_wifi_temporarily_unavailable)
            findViewById<FakeBoldTextView>(R.id.tv_let_computer_connect).setText(R.string.xlvs_hy_Your_phone_unconnects_to_WiFi)
            findViewById<AppCompatImageView>(R.id.iv_wifi_connection).setImageResource(R.drawable.xlvs_hy_ic_bgm_add_img2)
            findViewById<FakeBoldTextView>(R.id.tv_let_computer_connect).letGone()
            findViewById<FakeBoldTextView>(R.id.tv_your_phone_unconnects).letVisible()
            findViewById<FilletTextView>(R.id.tv_ip).letGone()
        }
    }

    override fun onResume() {
        // Because setData runs on each resume, coming back after a network change re-evaluates
        // Wi‑Fi and starts WebService again when it is connected.
        setData()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so network changes refresh the back handling only
        // while the screen is visible.
        NetConnectManager.addNetTypeChangeListener(backNetworkListener)
        refreshBackNavigationState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wifiUploadEvent(event: WifiUploadEvent) {
        uploadedMusicNum++
        findViewById<TextView>(R.id.tv_uploaded_num).text = R.string.xlvs_hy_uploaded_music.toLocalString(uploadedMusicNum)
        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + event.filePath)))
        ToastUtil.showLong(R.string.xlvs_hy_Upload_successfully.toLocalString(event.fileName))
        reportEvent(this, "live_load", "music")
        // Once the list holds 300 or more entries, an upload is still counted, scanned and
        // announced, but it is neither added to the list nor saved.
        if (MusicModel.getInstance().musicList.size < 300) {
            MusicUtils.getMusicFromPath(event.filePath).apply {
                // Falls back to the uploaded file name when getMusicFromPath leaves name null.
                if (name == null) {
                    name = event.fileName
                }
                // Inserted at index 0 so the newest upload comes first.
                MusicModel.getInstance().musicList.add(0, this)
            }
            // Serialises the whole list to JSON and saves it to liveMusicPath as UTF-8, so the
            // file matches the in-memory list after every accepted upload.
            FileUtil.saveToFile(JsonUtil.parseArray(JsonUtil.toJSONString(MusicModel.getInstance().musicList)), File(liveMusicPath), "UTF-8")
        }
    }

    override fun onStop() {
        NetConnectManager.removeNetTypeChangeListener(backNetworkListener)
        super.onStop()
        WebService.stop(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        WebService.stop(this)
    }

    private val backNetworkListener: (ConnectType) -> Unit = {
        refreshBackNavigationState()
    }

    /**
     * Back is intercepted only while Wi‑Fi is connected, which is the same case in which
     * handleBackNavigation asks the user first.
     */
    override fun isBackInterceptionEnabled() = NetConnectManager.isWifiConnected()

    override fun handleBackNavigation() {
        if (NetConnectManager.isWifiConnected()) {
            // The cancel slot, labelled with the confirm string, performs the real back
            // navigation. The confirm slot, labelled cancel, runs an empty action.
            NormalAlertDialog.Builder(this)
                    .setMessage(R.string.exist_info_interrupt)
                    .setConfirm(R.string.cancel) {}
                    .setCancel(R.string.confirm) {
                        super.handleBackNavigation()
                    }.build()?.show()
        } else {
            super.handleBackNavigation()
        }
    }
}
