/* Stand-in for PRDownloader (see PRDownloader): why a download failed. */
package com.downloader;

/**
 * Only toString() here; PRDownloader's Error also has isServerError(), isConnectionError().
 */
public final class Error {
  private final boolean serverError;
  private final boolean connectionError;
  private final int responseCode;
  private final String message;

  Error(boolean serverError, boolean connectionError, int responseCode, String message) {
    this.serverError = serverError;
    this.connectionError = connectionError;
    this.responseCode = responseCode;
    this.message = message;
  }

  @Override
  public String toString() {
    return serverError ? "server error " + responseCode + " " + message : "connection error " + message;
  }
}
