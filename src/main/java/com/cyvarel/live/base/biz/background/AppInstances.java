/*
 * Hands out lazily created shared objects: two SharedPreferences whose names come from
 * BuildEnv.makeSdkPrefName, the executor supplier and its background pool, the path manager, and a
 * picture save directory. The nested PictureSaveDir chooses that directory from a stored
 * preference path, a DCIM subfolder or the public Downloads folder. It caches the choice in a
 * static field until resetSavePicDir clears it. Each getter creates its value on first call and
 * returns the same value afterwards.
 */
package com.cyvarel.live.base.biz.background;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.cyvarel.live.base.infra.environment.BuildEnv;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;
import com.cyvarel.live.util.storage.PathManager;

import java.io.File;
import java.util.concurrent.ExecutorService;

public class AppInstances {
  private static final String tag = "AppInstances";

  private static Context getAppContext() {
    return BaseApplication.getAppContext();
  }

  private static final String kCommonPreference = "common";

  private static SharedPreferences commonPreference;
  private static final String kUserPreference = "user";
  private static SharedPreferences sUserPreference;
  private static DefaultExecutorSupplier poolExecutor;

  public static SharedPreferences getCommonPreference() {
    if (commonPreference != null)
      return commonPreference;
    // Mode 0 is Context.MODE_PRIVATE.
    commonPreference = getAppContext().getSharedPreferences(BuildEnv.makeSdkPrefName(kCommonPreference), 0);
    return commonPreference;
  }

  public static SharedPreferences getUserPreference() {
    if (sUserPreference == null) {
      sUserPreference = getAppContext().getSharedPreferences(BuildEnv.makeSdkPrefName(kUserPreference), 0);
    }
    return sUserPreference;
  }

  public static DefaultExecutorSupplier getPoolExecutor() {
    if (poolExecutor == null) {
      // Caches whatever DefaultExecutorSupplier.getInstance returns on the first call.
      poolExecutor = DefaultExecutorSupplier.getInstance();
    }
    return poolExecutor;
  }

  public static ExecutorService getDefaultExecutor() {
    return getPoolExecutor().forBackgroundTasks();
  }

  public static PathManager getPathManager() {
    return PathManager.getInstance();
  }

  public static String getSavePicDir() {
    return PictureSaveDir.getSavePicDir();
  }

  public static void resetSavePicDir() {
    PictureSaveDir.resetSavePicDir();
  }

  /**
   * 用户下载的目录处理
   *
   */
  static class PictureSaveDir {
    private static String _savePicDir;

    private static String getSysDownloadDir() {
      return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    private static String getSysDICMZuiyouDir() {
      return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
          + File.separator + "zuiyou" + File.separator;
    }

    /**
     * Tries to create a missing directory, then returns the path only if a directory now exists
     * there, and null otherwise; a path naming an existing plain file yields null.
     */
    private static String getValidDir(String path) {
      File f = new File(path);
      if (!f.exists() || !f.isDirectory()) {
        f.mkdirs();
      }
      return (f.exists() && f.isDirectory()) ? path : null;
    }

    /**
     * The first branch runs only when nothing is cached and checkStorageDir passes. It prefers the
     * key_download_path preference and uses the DCIM subfolder when that preference is empty. If
     * the chosen path cannot be made a directory, it falls back to Downloads.
     */
    public static String getSavePicDir() {
      getAppContext().getExternalMediaDirs();
      if (TextUtils.isEmpty(_savePicDir) && AppInstances.getPathManager().checkStorageDir()) {
        String path = AppInstances.getCommonPreference().getString("key_download_path", "");
        if (TextUtils.isEmpty(path)) {
          _savePicDir = getValidDir(getSysDICMZuiyouDir());
        } else {
          _savePicDir = getValidDir(path);
        }
        if (_savePicDir == null) {
          HyLog.e(tag, "download path failed path = " + path);
          _savePicDir = getSysDownloadDir();
          HyLog.e(tag, "switch system download path = " + _savePicDir);
        }
        HyLog.i(tag, "save pic dir = " + _savePicDir);
        return _savePicDir;
      }
      // Otherwise a cached path is checked again on each call, since the folder may have been
      // removed. If it is gone, or the storage check failed with nothing cached, Downloads is
      // used.
      if (!TextUtils.isEmpty(_savePicDir)) {
        _savePicDir = getValidDir(_savePicDir);
      }
      if (TextUtils.isEmpty(_savePicDir)) {
        //没办法了
        _savePicDir = getSysDownloadDir();
        HyLog.i(tag, "save pic dir is null, will switch sys download dir = " + _savePicDir);
      }
      return _savePicDir;
    }

    /**
     * Clearing the cache forces the full selection to run again, so a changed key_download_path
     * preference takes effect.
     */
    public static void resetSavePicDir() {
      _savePicDir = null;
      getSavePicDir();
    }
  }
}
