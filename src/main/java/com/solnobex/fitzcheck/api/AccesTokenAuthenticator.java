/*
 * Answers OkHttp authentication challenges by refreshing the bearer token kept in App.preferences
 * and retrying the failed request with it. Threads sharing one instance refresh under its lock. A
 * thread that finds the stored token already changed retries with that token and skips its own
 * refresh.
 */
package com.solnobex.fitzcheck.api;

import com.solnobex.fitzcheck.App;
import com.solnobex.fitzcheck.data.model.Token;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class AccesTokenAuthenticator implements Authenticator {

  @Override
  public Request authenticate(Route route, Response response) throws IOException {
    String accessToken = App.preferences.getAccessToken();
    // Returning null makes OkHttp give up instead of retrying. That happens when the request sent
    // no Bearer header or no token is stored.
    if (!isRequestWithAccessToken(response) || accessToken == null) {
      return null;
    }
    synchronized (this) {
      String updatedAccessToken = App.preferences.getAccessToken();

      // Another thread refreshed while this one waited for the lock, so its token is reused.
      if (!accessToken.equals(updatedAccessToken)) {
        return newRequestWithAccessToken(response.request(), updatedAccessToken);
      }
      // Runs synchronously on the calling thread. An IOException from the call leaves authenticate
      // by its throws clause.
      retrofit2.Response<Token> refreshResponse = new RetrofitClient().refreshToken().execute();
      Token token = refreshResponse.body();
      if (null != token) {
        String newAccessToken = token.getAccess_token();
        String newRefreshToken = token.getRefresh_token();
        App.preferences.setAccessToken(newAccessToken);
        App.preferences.setRefreshToken(newRefreshToken);
        return newRequestWithAccessToken(response.request(), newAccessToken);
      }
      // The refresh was refused: there is no new token to retry with, so OkHttp gives up on this 401.
      return null;
    }
  }

  private boolean isRequestWithAccessToken(Response response) {
    String header = response.request().header("Authorization");
    return (header != null && header.startsWith("Bearer"));
  }

  /**
   * header() replaces any existing Authorization value rather than adding a second one.
   */
  private Request newRequestWithAccessToken(Request request, String accessToken) {
    return request.newBuilder()
        .header("Authorization", "Bearer " + accessToken)
        .build();
  }
}
