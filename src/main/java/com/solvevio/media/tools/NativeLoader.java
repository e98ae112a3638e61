/*
 * Loads a list of native libraries once through a pluggable NativeLibraryLoader and caches whether
 * every load succeeded. isAvailable makes the attempt on its first call while holding the instance
 * lock. setLibraries may change the list only before that attempt.
 */
package com.solvevio.media.tools;

import com.getkeepsafe.relinker.ReLinker;
import com.solvevio.common.BaseApplication;
import com.cyvarel.live.util.log.HyLog;

public final class NativeLoader {

  private String[] nativeLibraries;
  /**
   * Set before loading starts, so even a failed attempt counts and is never repeated.
   */
  private boolean loadAttempted;
  private boolean isAvailable;
  private NativeLibraryLoader loader;

  public NativeLoader(NativeLibraryLoader loader, String... nativeLibraries) {
    this.loader = loader;
    this.nativeLibraries = nativeLibraries;
  }


  public synchronized void setLibraries(String... nativeLibraries) {
    // Once loading has been attempted, the list is left as it was and only an error is logged.
    if (this.loadAttempted) {
      HyLog.e("NativeLoader", "Cannot set libraries after loading");
      return;
    }
    this.nativeLibraries = nativeLibraries;
  }

  /** @return Whether the native libraries are available. */
  public synchronized boolean isAvailable() {
    if (this.loadAttempted) {
      return this.isAvailable;
    }

    this.loadAttempted = true;
    try {
      for (String lib : nativeLibraries) {
        // A null loader is replaced here with ReLinker using the application context, and that
        // replacement is kept for later calls.
        if (loader == null) {
          loader = libraryName -> ReLinker.loadLibrary(BaseApplication.getAppContext(), libraryName);
        }
        // Libraries load in array order; a link error on the third of five leaves the first two
        // loaded and isAvailable false.
        loader.loadLibrary(lib);
      }
      this.isAvailable = true;
    } catch (UnsatisfiedLinkError e) {
      // Only UnsatisfiedLinkError is caught; it goes through FFmpegTools.log, which drops it when
      // no logger is set.
      e.printStackTrace();
      FFmpegTools.log("NativeLoader", e);
    }
    return isAvailable;
  }

  public interface NativeLibraryLoader {
    void loadLibrary(String libraryName);
  }
}
