/*
 * Stand-in for the PRDownloader library (package com.downloader), which no registry serves. It
 * keeps only the members the app calls and hands the download itself to OkHttp: the file is
 * written where the app asks, and completion or the error reaches the listener on the main thread.
 */
package com.downloader;

import android.content.Context;

public final class PRDownloader {
  private PRDownloader() {
  }

  /** Kept for the app's call; the stand-in needs no set-up. */
  public static void initialize(Context context) {
  }

  public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
    return new DownloadRequestBuilder(url, dirPath, fileName);
  }
}
