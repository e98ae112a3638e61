/*
 * Caches decoded prop danmaku images in a 20-entry LRU and loads missing ones asynchronously
 * through FrescoUtils. getOrDownload returns the cached bitmap, or returns null and starts a load
 * on a miss. When the load finishes, the callback stores a copy in the singleton's cache, fills
 * the optional ImageView with a nine-patch drawable and calls onFinish on every registered
 * listener, so callers can ask again. The getOrDownloadNineDrawable methods wrap bitmaps as
 * NinePatchDrawables using the chunk from NinePatchUtil. A static map keyed by URL marks downloads
 * in flight, and that mark is cleared once a load yields a bitmap.
 */
package com.cyvarel.live.roomsdk.common.biz.pretty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import com.cyvarel.live.base.image.NinePatchUtil;
import com.cyvarel.live.base.infra.util.img.FrescoUtils;
import com.cyvarel.live.util.log.HyLog;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * <p>
 * 道具弹幕图片管理类
 * 管理默认道具图片的Bitmap,是否正在下载
 */
public class DanmakuBitmapManager {
    private static final String tag = "DanmakuBitmapManager";

    private static final int MAX_CACHE_SIZE = 20;

    //是否已经上报过
    private boolean isReport = false;

    private static class DanmakuBitmapManagerHolder {
        /**
         * The instance is created the first time getInstance touches this holder class.
         */
        private static DanmakuBitmapManager sInstance = new DanmakuBitmapManager();
    }

    public static DanmakuBitmapManager getInstance(){
        return DanmakuBitmapManagerHolder.sInstance;
    }

    /**
     * 用于标记图片url是否正在下载
     */
    private static SimpleArrayMap<String , String> requesting = new SimpleArrayMap();

    private static boolean isRequesting(String url){
        synchronized (requesting){
            // A URL counts as requesting only while its value is non-null. clearRequesting stores
            // null instead of removing the key, so the entry stays in the map but reads as not
            // requesting.
            return requesting.get(url) != null;
        }
    }

    private static void setRequesting(String url){
        synchronized (requesting){
            requesting.put(url , "");
        }
    }

    private static void clearRequesting(String url){
        synchronized (requesting){
            requesting.put(url , null);
        }
    }

    /**
     * Because sizeOf returns 1, MAX_CACHE_SIZE counts entries, not bytes: adding a 21st distinct
     * URL evicts the least recently used bitmap.
     */
    private LruCache<String , Bitmap> bitmapCache = new LruCache<String, Bitmap>(MAX_CACHE_SIZE){
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return 1;
        }
    };

    public Bitmap getBitmapFromMemCache(String key){
        if (TextUtils.isEmpty(key)) return null;

        Bitmap bitmap = bitmapCache.get(key);
        //移除已经回收了的Bitmap
        if (bitmap != null && bitmap.isRecycled()){
            // A recycled bitmap is removed from the cache before null is returned, so the next
            // getOrDownload for this key starts a new load.
            clear(key);
            report(key);
            HyLog.e(tag , "bitmap is recycled");
            return null;
        }
        return bitmap;
    }

    private void report(String url){
        boolean isReport = this.isReport;
        // Only the first recycled bitmap flips isReport; later calls leave it true.
        if (!isReport){
            this.isReport = true;
        }
    }

    private void put(String key , Bitmap bitmap){
        synchronized (bitmapCache){
            if (!TextUtils.isEmpty(key) && bitmap != null) {
                bitmapCache.put(key, bitmap);
            }
        }
    }

    private void clear(String key){
        if (TextUtils.isEmpty(key)) return;

        synchronized (bitmapCache){
            bitmapCache.remove(key);
        }
    }

    public Bitmap getOrDownload(Context context , String url , ImageView imgView){
        if (TextUtils.isEmpty(url)){
            return null;
        }

        // The lookup holds the same lock as put and clear. On a miss this call still returns null,
        // and the loaded bitmap reaches callers later through the ImageView or the listeners.
        synchronized (bitmapCache){
            Bitmap bitmap = getBitmapFromMemCache(url);
            if (bitmap == null){
                downloadBitmap(context , url , imgView);
            }
            return bitmap;
        }
    }

    public Drawable getOrDownloadNineDrawable(Context context , String url , ImageView imgView){
        Bitmap bitmap = getOrDownload(context, url , imgView);
        if (bitmap != null && !bitmap.isRecycled()){
            // The density is set on the cached bitmap object itself, so it applies to every later
            // use of that cache entry, not only to this drawable.
            bitmap.setDensity(480);
            return new NinePatchDrawable(context.getResources() , bitmap , NinePatchUtil.getNinePatchChunk(bitmap) ,  new Rect(), null);
        }
        HyLog.e(tag , "bitmap = "+bitmap);
        return null;
    }

    public Drawable getOrDownloadNineDrawable(Context context , Bitmap bitmap){
        return new NinePatchDrawable(context.getResources() , bitmap , NinePatchUtil.getNinePatchChunk(bitmap) ,  new Rect(), null);
    }

    private void downloadBitmap(Context context , final String url , ImageView imgView){
        WeakReference<ImageView> imgRef = null;
        // The view is held weakly, so a pending load does not keep it alive; if the view is
        // collected before the callback runs, the fill step is skipped.
        if (imgView != null){
            imgRef = new WeakReference(imgView);
        }

        if (TextUtils.isEmpty(url)){
            HyLog.e(tag , "download bitmap url is empty");
            return;
        }

        final WeakReference<ImageView> finalImgRef = imgRef;

        FrescoUtils.loadBitmap(context , url , bitmap -> {
            //缓存图片
            Bitmap copy = Bitmap.createBitmap(bitmap);
            // Both the cache and the view receive this copy made with Bitmap.createBitmap, not the
            // bitmap passed to the callback.
            getInstance().put(url, copy);

            if (copy != null){
                HyLog.i(tag , "download success url = "+url);
                // The in-flight mark is cleared only when the copy is non-null.
                clearRequesting(url);
            }

            //填充
            if (finalImgRef != null){
                ImageView imgView1 = finalImgRef.get();
                if (imgView1 != null){
                    imgView1.setImageDrawable(new NinePatchDrawable(imgView1.getResources() , copy , NinePatchUtil.getNinePatchChunk(copy) ,  new Rect(), null));
                }
            }
            // onFinish carries no URL and fires for every completed load, so each listener must
            // query the cache again for the images it needs.
            for (DownloadLoadListener downloadLoadListener : downloadLoadListeners) {
                downloadLoadListener.onFinish();
            }
        });
    }

    //监听图片下载完成回调
    private final HashSet<DownloadLoadListener> downloadLoadListeners = new HashSet<>();

    public interface DownloadLoadListener{
        void onFinish();
    }

    public void registerDownloadLoadListener(DownloadLoadListener downloadLoadListener){
        // Listeners are kept in a HashSet, so registering the same listener twice keeps one entry
        // and it is notified once per load.
        downloadLoadListeners.add(downloadLoadListener);
    }

    public void unregisterDownloadLoadListener(DownloadLoadListener downloadLoadListener){
        HyLog.d(tag , "start unregisterDownloadLoadListener");
        // Removes only the listener passed in.
        downloadLoadListeners.remove(downloadLoadListener);
        HyLog.d(tag , "downloadLoadListeners size is "+downloadLoadListeners.size());
    }
}
