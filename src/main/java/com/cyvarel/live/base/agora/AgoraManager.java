/*
 * Holds one shared WorkerThread that owns the Agora RtcEngine and hands out its engine, config and
 * event dispatcher. prepareAgora starts the worker on a pool thread and then posts its callback to
 * the main handler, while initWorkerThread does the blocking start under a lock and publishes the
 * worker only once it reports ready. Each worker accessor reads the volatile worker field and
 * returns null or false until then, so callers must wait for the prepare callback or check for
 * null. Handlers passed to addEventHandler before that point are ignored.
 */
package com.cyvarel.live.base.agora;

import com.cyvarel.live.base.agora.model.AGEventHandler;
import com.cyvarel.live.base.agora.model.EngineConfig;
import com.cyvarel.live.base.agora.model.MyEngineEventHandler;
import com.cyvarel.live.base.agora.model.WorkerThread;
import com.xl.basic.coreutils.application.XLApplicationBase;
import com.xl.basic.coreutils.concurrent.XLThreadPool;

import io.agora.rtc2.RtcEngine;

public class AgoraManager {

	public boolean isTestEnv = false;
	private String mAppId;
	private final Object mInitLock = new Object();
	private volatile WorkerThread mWorkerThread;
	public AgoraManager() {
		XLApplicationBase.getInstance().putGlobalObject(AgoraManager.class, this);
	}

	/**
	 * Holder class: the instance is built on the first getInstance call, and JVM class
	 * initialization makes that creation happen exactly once.
	 */
	static class InstanceHolder {
		static final AgoraManager sInstance = new AgoraManager();
	}

	public static AgoraManager getInstance() {
		return InstanceHolder.sInstance;
	}

	public boolean isAudioExclusive() {
		WorkerThread workerThread = mWorkerThread;
		return workerThread != null && workerThread.isAudioExclusive();
	}

	/**
	 *
	 * @return Agora appID
	 */
	public String getAppId() {
		return mAppId;
	}

	/**
	 * 设置声网的appID
	 */
	public void setAppId(String appId) {
		this.mAppId = appId;
	}

	public synchronized void prepareAgora(Runnable onAgoraPreparedCallback) {
		// When already prepared, the callback runs at once on the calling thread; otherwise it
		// runs later on the main thread after the worker is up.
		if (workerPeek() != null) {
			if (onAgoraPreparedCallback != null) {
				onAgoraPreparedCallback.run();
			}
			return;
		}
		XLThreadPool.execute(() -> {
			initWorkerThread();
			if (onAgoraPreparedCallback != null) {
				XLThreadPool.getMainHandler().post(onAgoraPreparedCallback);
			}
		});
	}

    public boolean isAgoraPrepared() {
        return workerPeek() != null;
    }

	public void initWorkerThread() {
		synchronized (mInitLock) {
			if (mWorkerThread == null) {
				WorkerThread worker = new WorkerThread(XLApplicationBase.getApplicationContext());
				worker.start();
				// Blocks until the worker is set up; a worker that is not ready is exited and the
				// field stays null, so a later prepare tries again.
				worker.waitForReady();
				if (worker.isReady()) {
					mWorkerThread = worker;
				} else {
					worker.exit();
				}
			}
		}
	}

	public WorkerThread workerPeek() {
		return mWorkerThread;
	}

	public RtcEngine rtcEngine() {
		WorkerThread threadWorker = this.workerPeek();
		if(threadWorker == null){
			return null;
		}
		return threadWorker.getRtcEngine();
	}

	public final WorkerThread worker() {
		return workerPeek();
	}

	public final EngineConfig config() {
		WorkerThread worker = this.workerPeek();
		if (worker == null) {
			return null;
		}
		return worker.getEngineConfig();
	}

	public final MyEngineEventHandler event() {
		WorkerThread worker = this.workerPeek();
		if (worker == null) {
			return null;
		}
		return worker.eventHandler();
	}

	public void addEventHandler(AGEventHandler handler) {
		MyEngineEventHandler eventHandler = this.event();
		if (eventHandler != null) {
			eventHandler.addEventHandler(handler);
		}
	}

	public void removeEventHandler(AGEventHandler handler) {
		MyEngineEventHandler eventHandler = this.event();
		if (eventHandler != null) {
			eventHandler.removeEventHandler(handler);
		}
	}

	public String getCacheDir(){
		if (rtcEngine() == null || rtcEngine().getMediaPlayerCacheManager() == null){
			return null;
		}
		return rtcEngine().getMediaPlayerCacheManager().getCacheDir();
	}

}
