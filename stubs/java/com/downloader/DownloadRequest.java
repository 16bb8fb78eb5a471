/* Stand-in for PRDownloader (see PRDownloader): one download, run by OkHttp off the main thread. */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public final class DownloadRequest {
  private static final OkHttpClient CLIENT = new OkHttpClient();
  private static final AtomicInteger IDS = new AtomicInteger();

  private final DownloadRequestBuilder builder;

  DownloadRequest(DownloadRequestBuilder builder) {
    this.builder = builder;
  }

  /** Starts the download and returns its id. */
  public int start(OnDownloadListener listener) {
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      Error error = download();
      main.post(() -> {
        if (error == null) {
          listener.onDownloadComplete();
        } else {
          listener.onError(error);
        }
      });
    }, "download").start();
    // Ids count up from 1 in each process; PRDownloader derives the id from the url, directory and
    // file name, so the same download gets the same id.
    return IDS.incrementAndGet();
  }

  private Error download() {
    Request request = new Request.Builder().url(builder.url).build();
    try (Response response = CLIENT.newCall(request).execute()) {
      if (!response.isSuccessful()) {
        return new Error(true, false, response.code(), response.message());
      }
      File dir = new File(builder.dirPath);
      dir.mkdirs();
      try (BufferedSink out = Okio.buffer(Okio.sink(new File(dir, builder.fileName)))) {
        out.writeAll(response.body().source());
      }
      return null;
    } catch (IOException | IllegalArgumentException e) {
      return new Error(false, true, 0, e.getMessage());
    }
  }
}
