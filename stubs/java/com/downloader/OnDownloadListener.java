/* Stand-in for PRDownloader (see PRDownloader): what a download reports. */
package com.downloader;

public interface OnDownloadListener {
  void onDownloadComplete();

  void onError(Error error);
}
