/*
 * Uploads local media to the server: an image goes up in one multipart request, while a video is
 * cut into fixed-size blocks that go up one by one and is then confirmed with a completion call,
 * followed by a thumbnail upload. Video progress is stored in a resume record (upload id, block
 * size, next block index) that is saved after every block, so a later call for the same path and
 * MD5 continues where it stopped. Each request is subscribed to directly, and onError only stores
 * a converted exception in a shared field. That field is checked and thrown right after each
 * subscribe call, so a failure surfaces only if its event arrives before subscribe returns.
 * Per-upload state lives in instance fields, so one instance handles one upload at a time.
 */
package com.cyvarel.live.base.infra.upload.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import com.cyvarel.live.base.biz.background.AppInstances;
import com.cyvarel.live.base.infra.upload.ResourceTrace;
import com.cyvarel.live.base.infra.upload.UploadResumeDatabase;
import com.cyvarel.live.base.infra.upload.exception.ResourceDamageException;
import com.cyvarel.live.base.infra.upload.exception.UploadException;
import com.cyvarel.live.base.infra.upload.exception.UploadExceptionConverter;
import com.cyvarel.live.base.infra.upload.http.UploadApi;
import com.cyvarel.live.base.infra.upload.listener.FileUploadListener;
import com.cyvarel.live.base.infra.util.file.FileUtil;
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils;
import com.cyvarel.live.base.net.exception.ClientErrorException;
import com.cyvarel.live.base.net.request.FileRequestBody;
import com.cyvarel.live.base.net.request.ProgressCallback;
import com.cyvarel.live.base.net.request.UploadProgressCallback;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.roomsdk.bean.media.LocalMedia;
import com.cyvarel.live.roomsdk.bean.upload.AllCheckJson;
import com.cyvarel.live.roomsdk.bean.upload.BlockInitJson;
import com.cyvarel.live.roomsdk.bean.upload.ImgResultJson;
import com.cyvarel.live.util.encoding.MD5Util;
import com.cyvarel.live.util.img.BitmapUtil;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.AppBasicController;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.MultipartBody;

import rx.Subscriber;

/**
 * 该类包含图片和视频的上传(区分图片和视频上传)
 * <p>
 * 负责单个图片和视频的上传
 */
public class ZYUploader implements ResourceUpload {
	private final static String TAG = "Uploader";
	/**
	 * The media file of the current upload; uploadVideo and uploadImage set it, and the block
	 * methods read its length and bytes.
	 */
	private File mFile;

	/**
	 * Temp path for the current block; every block overwrites the same file.
	 */
	private String mTmpPath;
	/**
	 * Resume record for the video being uploaded; block_index is the next block to send and bsize
	 * is the block size from blockInit.
	 */
	private ResourceTrace mRecord;
	private long mFileSize;
	private int mTotalCount;
	private UploadProgressCallback<LocalMedia> mProgressCallback;
	private UploadProgressCallback<LocalMedia> mThumbProgressCallback;
	private UploadApi mUploadApi;
	/**
	 * Volatile so that abort() called from another thread is seen by the block loop and the
	 * completion step.
	 */
	private volatile boolean mIsAbort;

	/**
	 * Set by the subscriber callbacks and thrown by the caller after each request; reset at the
	 * start of each upload.
	 */
	private Exception exception;
	/**
	 * Passed to each image upload request, including the video thumbnail.
	 */
	private String type;

	public ZYUploader(String type) {
		this.type = type;
		this.mUploadApi = new UploadApi();
	}

	@Override
	public void uploadImage(final LocalMedia media, final UploadProgressCallback<LocalMedia> progressCallback) throws Throwable {
		// Cleared first so an error left from an earlier upload on this instance is not thrown
		// again.
		exception = null;
		mFile = new File(media.path);
		// Local MD5 is the fallback for resId and is replaced by the server's MD5 when the
		// response carries one.
		media.md5 = MD5Util.getFileMD5(mFile);
		mProgressCallback = progressCallback;


		FileRequestBody fileRequestBody = new FileRequestBody(mFile, new ProgressCallback() {
			@Override
			public void onUploadProgressUpdate(long total, long current, int percentage) {
				mProgressCallback.onUploadProgressUpdate(media, total, current);
			}
		});

		MultipartBody.Part multipartBodyPart = UploadUtils.createMultipartBodyPart("file", mFile, fileRequestBody);
		mUploadApi.uploadImg(multipartBodyPart, type)
				.subscribe(new Subscriber<ImgResultJson>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						HyLog.e(TAG, "error zuiyou upload uploadImage() :" + e.getMessage());
						exception = UploadExceptionConverter.converter(e);
					}

					@Override
					public void onNext(ImgResultJson json) {
						// A response without a uri leaves media unchanged apart from the local
						// MD5; width, height, format and MD5 are copied only when the server sends
						// usable values.
						if (json != null && !TextUtils.isEmpty(json.uri)) {
							HyLog.d(TAG, "finish zuiyou upload uploadImage() :" + json.uri);
							media.uri = json.uri;
							media.id = json.id;
							if (json.width > 0) {
								media.width = json.width;
							}
							if (json.height > 0) {
								media.height = json.height;
							}
							if (!TextUtils.isEmpty(json.fmt)) {
								media.fmt = json.fmt;
							}
							if (!TextUtils.isEmpty(json.md5)) {
								media.md5 = json.md5;
								media.resId = json.md5;
							}
							if (progressCallback != null) {
								progressCallback.saveUploadResult(media);
							}
						} else {
							HyLog.d(TAG, "finish zuiyou upload uploadImage() error:no data");
						}
					}
				});

		if (exception != null) {
			throw exception;
		}

		// If the server gave no size, the bounds are read from the local image file; a null result
		// leaves the fields as they were.
		if (media.width <= 0 || media.height <= 0) {
			Pair<Integer, Integer> p = BitmapUtil.getBoundBitmap(media.path);
			if (p != null) {
				media.width = p.first;
				media.height = p.second;
			}
		}
		if (TextUtils.isEmpty(media.resId)) {
			media.resId = media.md5;
		}
	}

	@Override
	public boolean checkImageExist(LocalMedia media) throws Exception {
		// Always reports absence, so callers go on to upload.
		return false;
	}

	public void setThumbProgressCallback(UploadProgressCallback<LocalMedia> progressCallback) {
		this.mThumbProgressCallback = progressCallback;
	}

	@Override
	public void abort() {
		// Only read by the video path; uploadImage never checks it.
		mIsAbort = true;
	}

	@Override
	public void uploadAudio(LocalMedia media, UploadProgressCallback<LocalMedia> progressCallback) throws Throwable {
	}

	@Override
	public void uploadVideo(final LocalMedia media, UploadProgressCallback<LocalMedia> progressCallback) throws Throwable {
		mIsAbort = false;
		mProgressCallback = progressCallback;
		// Temp file name is the current time in whole seconds under the app temp directory.
		mTmpPath = AppInstances.getPathManager().getTmpFilePath();
		mTmpPath += File.separator + (System.currentTimeMillis() / 1000);
		exception = null;
		mFile = new File(media.path);
		media.md5 = MD5Util.getFileMD5(mFile);

		MediaInfo mInfo = UploadUtils.getVideoInfo(media.path);

		// Dimensions read from the video are used only when the media has none yet.
		if (media.width <= 0 || media.height <= 0) {
			media.width = mInfo.width;
			media.height = mInfo.height;
		}

		// The stored duration divided by 1000 must stay below 900000, otherwise the upload is
		// rejected before any request is sent.
		long duration = Long.valueOf(mInfo.duration) / 1000;
		if (duration >= 900000L) {
			throw new UploadException("上传视频不能超过900000秒");
		}
		mFileSize = mFile.length();

		// Records are looked up by both path and MD5, so a changed file with the same path starts
		// a new session; a record with uploadId 0 is treated as absent.
		mRecord = UploadResumeDatabase.getInstance().queryRecord(media.path, media.md5);
		if (mRecord == null || mRecord.uploadId == 0) {
			mRecord = new ResourceTrace();
			mRecord.md5 = media.md5;
			mRecord.path = media.path;
			// blockInit returns the upload id and block size; both must be in the record before
			// the block count is computed and the record saved.
			mUploadApi.blockInit(mFileSize)
					.subscribe(new Subscriber<BlockInitJson>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							HyLog.e(TAG, "error zuiyou upload uploadVideo() :" + e.getMessage());
							exception = UploadExceptionConverter.converter(e);
						}

						@Override
						public void onNext(BlockInitJson json) {
							mRecord.uploadId = json.uploadid;
							mRecord.bsize = json.bsize;
							HyLog.d(TAG, "finish zuiyou upload uploadVideo() :" + json.uploadid);
						}
					});
			if (exception != null) {
				throw exception;
			}
			mTotalCount = getTotalBlockCount();
			UploadResumeDatabase.getInstance().saveBlockRecord(mRecord);
			doUpload(media);
		} else {
			// Resuming reuses the stored block size and block_index, so only the remaining blocks
			// are sent.
			mTotalCount = getTotalBlockCount();
			doUpload(media);
		}
	}


	private void doUpload(final LocalMedia media) throws Exception {
		// A resumed record whose blocks were all sent goes straight to the completion request.
		if (mRecord.block_index == mTotalCount) {
			uploadComplete(media);
			return;
		}

		while (mRecord.block_index < mTotalCount) {
			File f = getBlockFile();
			if (f == null) {
				throw new IOException("block file unavailable");
			}
			// Progress is reported for the whole file: with bsize 1000, block_index 1 and 300
			// bytes of the block sent, the callback gets 1300 of mFileSize.
			FileRequestBody fbQ = new FileRequestBody(f, new ProgressCallback() {
				@Override
				public void onUploadProgressUpdate(long total, long current, int percentage) {
					if (mProgressCallback != null) {
						mProgressCallback.onUploadProgressUpdate(media,
								mFileSize, mRecord.block_index * mRecord.bsize + current);
					}
				}

			});

			MultipartBody.Part multipartBodyPart = UploadUtils.createMultipartBodyPart("data", f, fbQ);
			mUploadApi.uploadVideo(multipartBodyPart, mRecord.uploadId, mRecord.block_index)
					.subscribe(new Subscriber<String>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							if (e instanceof ClientErrorException) {
								ClientErrorException errException = (ClientErrorException) e;
								// Client error code 2 drops the resume record, so the next attempt
								// begins a new session.
								if (errException.errCode() == 2) {
									UploadResumeDatabase.getInstance().deleteRecord(mRecord);
								}
							}
							HyLog.e(TAG, "error zuiyou upload doUpload():" + e.getMessage());
							exception = UploadExceptionConverter.converter(e);
						}

						@Override
						public void onNext(String result) {
							HyLog.d(TAG, "finish zuiyou upload doUpload() " +
									"total:" + mFileSize +
									"  current:" + (mRecord.block_index + 1) * mRecord.bsize);
						}
					});

			if (exception != null) {
				throw exception;
			}
			// On abort the block index is not advanced or saved, so a later resume starts at this
			// same block.
			if (mIsAbort) {
				return;
			}
			mRecord.block_index++;
			// Saved after every block so an interrupted upload resumes at the next unsent block.
			UploadResumeDatabase.getInstance().saveBlockRecord(mRecord);
		}

		// 此时所有的文件块都准备好了，向服务器发起校验请求了
		uploadComplete(media);
	}

	private void uploadComplete(final LocalMedia media) throws Exception {

		// Sends the upload id and MIME type so the server can join the blocks; on success the
		// server uri and MD5 replace the local values.
		mUploadApi.uploadComplete(mRecord.uploadId, media.mimeType)
				.subscribe(new Subscriber<AllCheckJson>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						if (e instanceof ClientErrorException) {
							ClientErrorException clientErrorException = (ClientErrorException) e;
							if (clientErrorException.errCode() == 2
									|| clientErrorException.errCode() == 3) {

							} else if (clientErrorException.errCode() != 0) {

							}
						}
						// Any completion error deletes the resume record, so a retry uploads every
						// block again.
						UploadResumeDatabase.getInstance().deleteRecord(mRecord);
						HyLog.e(TAG, "error zuiyou upload uploadComplete():" + e.getMessage());
						exception = UploadExceptionConverter.converter(e);
					}

					@Override
					public void onNext(AllCheckJson json) {
						media.uri = json.uri;
						if (!TextUtils.isEmpty(json.md5)) {
							media.md5 = json.md5;
							media.resId = json.md5;
						}
						HyLog.d(TAG, "finish zuiyou upload uploadComplete() :" + json.uri);
					}
				});

		if (exception != null) {
			throw exception;
		}

		// After abort the thumbnail is skipped and the record is kept.
		if (mIsAbort) {
			return;
		}

		uploadVideoThumb(media);

		if (TextUtils.isEmpty(media.resId)) {
			media.resId = media.md5;
		}
		// The record is deleted only after the thumbnail step has not thrown.
		UploadResumeDatabase.getInstance().deleteRecord(mRecord);
	}


	private void uploadVideoThumb(final LocalMedia media) throws Exception {
		FileRequestBody fileRequestBody = null;
		// A preset thumbnail file is used when it exists; otherwise a frame is taken from the
		// video and sent as JPEG bytes at quality 80.
		if (!TextUtils.isEmpty(videoThumbPicPath) && FileUtil.isFileExist(videoThumbPicPath)) {
			fileRequestBody = new FileRequestBody(new File(videoThumbPicPath), new ProgressCallback() {
				@Override
				public void onUploadProgressUpdate(long total, long current, int percentage) {
					if (mThumbProgressCallback != null) {
						mThumbProgressCallback.onUploadProgressUpdate(media, total, current);
					}
				}

			});

		} else {
			Bitmap bmp = UploadUtils.getVideoThumb(media.path);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			if (bmp != null) {
				bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
				// The frame size fills in the media dimensions only when they are still missing.
				if (media.height <= 0 || media.width <= 0) {
					media.height = bmp.getHeight();
					media.width = bmp.getWidth();
				}
				// The bitmap is recycled after its bytes have been copied into baos, which the
				// request body then reads.
				bmp.recycle();
				fileRequestBody = new FileRequestBody(baos.toByteArray(), new ProgressCallback() {
					@Override
					public void onUploadProgressUpdate(long total, long current, int percentage) {
						if (mThumbProgressCallback != null) {
							mThumbProgressCallback.onUploadProgressUpdate(media, total, current);
						}
					}
				});
			} else {
				Context activity = ActivityInstanceUtils.getCurrentActivity();
				// The message is loaded from the current activity if there is one, otherwise from
				// the app-level context.
				Context context = activity == null ? AppBasicController.instance : activity;
				exception = new ResourceDamageException(context.getString(R_2.string.xlvs_hy_upload_error));
				HyLog.e(TAG, "error zuiyou upload uploadVideoThumb():can't generate video thumb");
			}
		}

		if (fileRequestBody != null) {
			// The part is built from the video file while its body carries the thumbnail bytes.
			MultipartBody.Part multipartBodyPart = UploadUtils.createMultipartBodyPart("file", mFile, fileRequestBody);
			mUploadApi.uploadImg(multipartBodyPart, type)
					.subscribe(new Subscriber<ImgResultJson>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							HyLog.e(TAG, "error zuiyou upload uploadVideoThumb():" + e.getMessage());
							exception = UploadExceptionConverter.converter(e);
						}

						@Override
						public void onNext(ImgResultJson json) {
							if (json != null && !TextUtils.isEmpty(json.uri)) {
								// The thumbnail's id overwrites media.id set by the earlier steps.
								media.videoThumbUrl = json.uri;
								media.id = json.id;
								HyLog.d(TAG, "finish zuiyou upload uploadVideoThumb() :" + json.uri);
							} else {
								HyLog.d(TAG, "finish zuiyou upload uploadVideoThumb() error:no data");
							}
						}
					});
		}

		if (exception != null) {
			throw exception;
		}
	}

	@Override
	public boolean checkVideoExist(LocalMedia media) throws Exception {
		return false;
	}

	@Override
	public void uploadLogFile(String zipPath, FileUploadListener listener) {

	}

	@Override
	public void init(String token) throws Throwable {
	}

	/**
	 * Stays set for later uploads on this instance; setVideoThumb ignores empty paths and keeps
	 * the previous value.
	 */
	private String videoThumbPicPath;

	public void setVideoThumb(String path) {
		if (!TextUtils.isEmpty(path)) {
			videoThumbPicPath = path;
		}
	}

	/**
	 * 	计算出上传视频文件一共有多少块
	 */
	private int getTotalBlockCount() {
		int count;
		long length = mFile.length();
		// Floor division, so the last block takes the remainder: 2500 bytes with bsize 1000 give 2
		// blocks, and a file smaller than one block gives 1.
		if (length < mRecord.bsize) {
			count = 1;
		} else {
			count = (int) (length / mRecord.bsize);
		}
		return count;
	}

	/**
	 * 文件切块
	 */
	private File getBlockFile() {
		File safeSplitFile;
		long fileLength = mFile.length();

		File splitFile = new File(mTmpPath);
		byte[] buffer = null;
		FileOutputStream fos = null;
		RandomAccessFile rfile = null;
		try {
			fos = new FileOutputStream(splitFile);
			rfile = new RandomAccessFile(mFile, "r");
			// Seeks to the start of the current block inside the source file.
			rfile.seek(mRecord.block_index * mRecord.bsize);
			long offset = fileLength - (mRecord.block_index * mRecord.bsize);

			// With less than two block sizes left, the rest of the file is read as one final
			// block: with 2500 bytes and bsize 1000, block 0 reads 1000 bytes and block 1 reads
			// 1500.
			if (offset >= mRecord.bsize * 2) {
				buffer = new byte[mRecord.bsize];
			} else {
				buffer = new byte[(int) offset];
			}

			int count = rfile.read(buffer, 0, buffer.length);
			// A short read returns null, which doUpload turns into an IOException.
			if (count != buffer.length) {
				HyLog.i("BlockUpload", "文件读取length错误");
				return null;
			}
			fos.write(buffer, 0, buffer.length);
			fos.flush();
			fos.close();
			rfile.close();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// The streams were already closed on success; these calls cover the exception and
			// early-return paths.
			closeQuietly(fos);
			closeQuietly(rfile);
		}
		// An empty block file counts as unavailable and returns null.
		if (splitFile.length() > 0) {
			safeSplitFile = splitFile;
			return safeSplitFile;
		} else {
			return null;
		}
	}

	/**
	 * Closes a stream and ignores IOException so cleanup cannot hide the method's own result.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
}
