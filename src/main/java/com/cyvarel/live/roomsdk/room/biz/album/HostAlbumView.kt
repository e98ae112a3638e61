/*
 * Shows one host's photo album as a horizontal pager, with a like button, a page counter, an
 * indicator, a visitor badge for the viewer's own album, and a strip with a signature and an
 * optional jump button. setAlbumData stores the AlbumJson, fills the adapter's photoList and
 * resets the view to the first photo. Page changes and like results both read that list through
 * the pager's current item. Likes go through AlbumApi on the io scheduler and are applied on the
 * main thread. EventBus registration follows attach and detach, and the selected and reset events
 * compare their mid with the loaded album's mid.
 */
package com.cyvarel.live.roomsdk.room.biz.album

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.album.AlbumApi
import com.cyvarel.live.base.infra.util.report.lucky.LuckyEntryReporter
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.acct.age
import com.cyvarel.live.roomsdk.bean.album.AlbumButtonJson
import com.cyvarel.live.roomsdk.bean.album.AlbumJson
import com.cyvarel.live.roomsdk.bean.img.PhotoJson
import com.cyvarel.live.roomsdk.bean.img.isLiked
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.album.visitor.AlbumVisitorActivity
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutHostAlbumBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

class HostAlbumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "hostAlbumView"
    }

    private val hostPhotoAdapter = HostPhotoAdapter()

    private val albumApi by lazyFast { AlbumApi() }

    private var albumJson: AlbumJson? = null

    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * view. checkLikeGuideAnim and onAlbumUnselected cancel likeGuideAnim through it.
     */
    private val likeGuideAnimHandler = Handler()

    private val binding: XlvsHyLayoutHostAlbumBinding

    init {
        LayoutInflater.from(context).inflate(
            R_2.layout.xlvs_hy_layout_host_album, this, true
        )
        binding = XlvsHyLayoutHostAlbumBinding.bind(this)

        // Keeps up to five pages on each side of the current one alive, so nearby photos are not
        // rebuilt while swiping.
        binding.vpPhoto.offscreenPageLimit = 5
        binding.vpPhoto.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tvPhotoCount.text =
                    "${position + 1}/${binding.vpPhoto.adapter?.itemCount ?: 0}"
                // Reads photoList directly, so the pager's positions must match the list. For
                // example, position 2 of 5 shows "3/5" and the third photo's likes.
                setLike(hostPhotoAdapter.photoList[position])
                binding.albumViewPageIndicator.selectIndex = position
                checkLikeGuideAnim()
            }
        })
        binding.vpPhoto.adapter = hostPhotoAdapter
        binding.tvLike.setOnClickListener {
            toggleLike()
        }

        binding.viewClickUser.setOnClickListener {
            goToUserDetail()
        }

        binding.flUserJump.setOnClickListener {
            goToUserDetail()
        }

        binding.tvEdit.setOnClickListener {
            SchemeUtilsProxy.getInstance().openUserGalleryActivity(
                context,
                AccountManagerImpl.getInstance().currentUserId,
                "room_host_album"
            )
        }

        binding.tvVisit.setOnClickListener {
            // Clears the unseen-visitor count locally and hides its badge before opening the
            // visitor list, so the badge stays hidden until new data arrives.
            albumJson?.self_access_count = 0
            binding.tvVisitCount.visibility = GONE
            AlbumVisitorActivity.start(it.context)
        }
    }

    private fun goToUserDetail() {
        albumJson?.mid?.let {
            SchemeUtilsProxy.getInstance().openUserDetailActivity(
                context, it, "roomalbum"
            )
            AlbumReporter.reportPersonalProfileClick(context, "roomalbum")
        }
    }

    private fun toggleLike() {
        // Takes the photo shown when the button is tapped. The request below is tied to that
        // object even if the user swipes away.
        val photoJson = hostPhotoAdapter.photoList[binding.vpPhoto.currentItem]
        if (photoJson.isLiked()) {
            // Any request error is ignored by the empty handler, so the count and liked flag
            // change only on success.
            albumApi.unlikePhoto(albumJson?.mid, photoJson.photo_id).subscribeOn(Schedulers.io())
                .mainThread().subscribe({
                    photoJson.like_count--
                    photoJson.liked = 0
                    // The user may have swiped during the request. The count still changes on the
                    // photo object, but the label is redrawn only if that same instance is still
                    // on screen.
                    if (hostPhotoAdapter.photoList.getOrNull(binding.vpPhoto.currentItem) === photoJson) {
                        setLike(photoJson)
                    }
                    // The photo is now unliked, so the guide is scheduled again.
                    checkLikeGuideAnim()
                }, {})
        } else {
            AlbumReporter.reportAlbumLike(context)
            albumApi.likePhoto(albumJson?.mid, photoJson.photo_id).subscribeOn(Schedulers.io())
                .mainThread().subscribe({
                    photoJson.like_count++
                    photoJson.liked = 1
                    if (hostPhotoAdapter.photoList.getOrNull(binding.vpPhoto.currentItem) === photoJson) {
                        setLike(photoJson)
                    }
                    binding.likeGuideAnimView.visibility = GONE
                }, {})
        }
    }

    /**
     * Replaces everything shown with this album. If member is null, the name, gender and layoutMe
     * keep their previous values.
     */
    fun setAlbumData(albumJson: AlbumJson) {
        this.albumJson = albumJson
        albumJson.member?.let { member ->
            binding.tvName.text = member.name
            // A missing gender is passed as 1.
            binding.layoutGender.setGender(member.gender ?: 1, member.age)

            if (AccountManagerImpl.getInstance().isSelf(member.id)) {
                binding.layoutMe.visibility = VISIBLE
                setVisitCount(albumJson.self_access_count)
            } else {
                binding.layoutMe.visibility = GONE
            }
        }

        // Clears and refills the adapter's list in place, so it stays the same list object the
        // adapter uses.
        hostPhotoAdapter.photoList.clear()
        albumJson.album?.let { hostPhotoAdapter.photoList.addAll(it) }
        hostPhotoAdapter.notifyDataSetChanged()

        // The counter and like state are set directly below instead of waiting for onPageSelected.
        // Index 0 is read without a check, so the album is expected to hold at least one photo.
        binding.vpPhoto.currentItem = 0
        binding.tvPhotoCount.text = "1 / ${binding.vpPhoto.adapter?.itemCount ?: 0}"
        setLike(hostPhotoAdapter.photoList[0])
        binding.albumViewPageIndicator.count = binding.vpPhoto.adapter?.itemCount ?: 0

        checkLikeGuideAnim()

        setUserJumpView(albumJson.album_button)
    }

    /**
     * Counts above 99 are capped, so 150 shows "99+" and 42 shows "42". Zero or negative counts
     * hide the badge.
     */
    private fun setVisitCount(visitCount: Int) {
        binding.tvVisitCount.apply {
            if (visitCount > 0) {
                visibility = VISIBLE
                text =
                    if (visitCount > 99) {
                        "99+"
                    } else {
                        visitCount.toString()
                    }
            } else {
                visibility = GONE
            }
        }
    }

    private fun setLike(photoJson: PhotoJson) {
        val likeCount = photoJson.like_count

        binding.tvLike.apply {
            // Counts of zero or below show "0". Only positive counts go through NumberUtils.
            text = if (likeCount > 0) {
                NumberUtils.getOneStepStr(likeCount)
            } else {
                "0"
            }
            isSelected = photoJson.isLiked()
        }
    }

    /**
     * Each call hides the guide and restarts a 5-second timer. The guide appears only if the
     * current photo is still unliked after 5 seconds without another call.
     */
    private fun checkLikeGuideAnim() {
        binding.likeGuideAnimView.visibility = GONE
        likeGuideAnimHandler.removeCallbacks(likeGuideAnim)

        if (isCurrentPhotoLiked()) return

        likeGuideAnimHandler.postDelayed(likeGuideAnim, 5 * 1000L)
    }

    /**
     * Rewinds progress to 0 before showing the view, so the guide starts from the beginning each
     * time.
     */
    private val likeGuideAnim = Runnable {
        binding.likeGuideAnimView.progress = 0f
        binding.likeGuideAnimView.visibility = VISIBLE
    }

    private fun likeGuideAnimFadeOut() {
        ObjectAnimator.ofFloat(binding.likeGuideAnimView, "alpha", 1f, 0f).apply {
            duration = 200
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.likeGuideAnimView.apply {
                        visibility = GONE
                        alpha = 1f
                    }
                }
            })
        }.start()
    }

    private fun isCurrentPhotoLiked(): Boolean {
        return hostPhotoAdapter.photoList[binding.vpPhoto.currentItem].isLiked()
    }

    /**
     * Tells a scrolling parent whether this view can still move. On the first photo, a left swipe
     * returns false and the parent can take it. With zero items the last index is -1, so a right
     * swipe returns true.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (direction < 0) { // left
            binding.vpPhoto.currentItem != 0
        } else { // right
            binding.vpPhoto.run {
                currentItem != (adapter?.itemCount ?: 0) - 1
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumSelectedEvent(event: AlbumSelectedEvent) {
        // Any mismatch counts as unselected, including a null albumJson or mid. This stops the
        // guide timer for every album except the matching one.
        if (albumJson?.mid?.let { event.mid == it } == true) {
            onAlbumSelected()
        } else {
            onAlbumUnselected()
        }
    }

    fun onAlbumSelected() {
        checkLikeGuideAnim()
    }

    fun onAlbumUnselected() {
        binding.likeGuideAnimView.visibility = GONE
        likeGuideAnimHandler.removeCallbacks(likeGuideAnim)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumResetEvent(event: AlbumResetEvent) {
        // Every album except the selected one jumps back to its first photo without animation.
        if (albumJson?.mid?.let { event.selectedMid == it } == true) return
        binding.vpPhoto.setCurrentItem(0, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered checks keep a repeated attach or detach from registering or
        // unregistering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The jump button needs show to be true, a non-empty url and text, and an album that is not
     * the viewer's own. Otherwise the button is hidden and the strip shows only if the signature
     * is non-empty.
     */
    private fun setUserJumpView(button: AlbumButtonJson?) {
        binding?.apply {
            //左边个签
            tvUserDesc.text = albumJson?.member?.sign

            //右边跳转按钮
            if (button?.show == true && !button.jump_url.isNullOrEmpty()
                && !button.text.isNullOrEmpty() && !AccountManager.getInstance()
                    .isSelf(albumJson?.mid)
            ) {
                this.flUserJump.visibility = View.VISIBLE
                this.tvJumpBtn.visibility = View.VISIBLE
                this.tvJumpBtn.text = button?.text

                this.tvJumpBtn.setOnClickListener {
                    // The click does nothing unless mid is positive. That mid is then reported and
                    // passed to the scheme as target_mid.
                    if ((albumJson?.mid ?: 0L) > 0L) {
                        LuckyEntryReporter.reportEntryClick(
                            "room_album", button?.activity_id
                        )
                        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                            context,
                            button?.jump_url,
                            from = "room_album",
                            extras = SchemeOpenUrlExtras(
                                extMap = hashMapOf<String, Any>().apply {
                                    this["target_mid"] = albumJson?.mid!!
                                }
                            )
                        )
                    }

                }
                return
            }
            this.tvJumpBtn.visibility = View.GONE
            if (albumJson?.member?.sign.isNullOrEmpty()) {
                this.flUserJump.visibility = View.GONE
            } else {
                this.flUserJump.visibility = View.VISIBLE
            }
        }
    }


    /**
     * An empty or null url leaves the page unchanged. Every matching photo moves the pager, so if
     * several photos share the url, the last one wins. With no match, the page stays where it is.
     */
    fun setHostAlbumSelection(photoUrl: String?) {
        if (!photoUrl.isNullOrEmpty()) {
            hostPhotoAdapter.run {
                photoList.forEachIndexed { index, photoJson ->
                    if (photoJson.photo_url == photoUrl) {
                        binding.vpPhoto.setCurrentItem(index, false)
                    }
                }
            }
        }
    }
}
