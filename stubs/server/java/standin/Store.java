/* Stand-in backend (see BackendServer): its in-memory data, loaded from the seed file. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {
  /** The seed's tree, changed in place by the calls. */
  public final JsonObject data;
  final Path dataDir;
  private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
  private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
  private final AtomicInteger ids = new AtomicInteger(1000);

  Store(JsonObject data, Path dataDir) {
    this.data = data;
    this.dataDir = dataDir;
  }

  /** Goes back to the seed: every change and every issued token is dropped. */
  public synchronized void reset(JsonObject seed) {
    for (String key : new java.util.ArrayList<>(data.keySet())) {
      data.remove(key);
    }
    seed.deepCopy().entrySet().forEach(entry -> data.add(entry.getKey(), entry.getValue()));
    accessTokens.clear();
    refreshTokens.clear();
  }

  /** A new id for a created record. */
  public String newId() {
    return String.valueOf(ids.incrementAndGet());
  }

  public JsonArray list(String name) {
    if (!data.has(name)) {
      data.add(name, new JsonArray());
    }
    return data.getAsJsonArray(name);
  }

  /** The record of list `name` whose `field` equals `value`, or null. */
  public JsonObject find(String name, String field, String value) {
    for (JsonElement element : list(name)) {
      JsonObject record = element.getAsJsonObject();
      if (record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsString().equals(value)) {
        return record;
      }
    }
    return null;
  }

  /** Issues a new access and refresh token pair for a user; the pair's old tokens stop working. */
  public synchronized JsonObject issueTokens(String userId) {
    accessTokens.values().removeIf(userId::equals);
    refreshTokens.values().removeIf(userId::equals);
    String access = UUID.randomUUID().toString();
    String refresh = UUID.randomUUID().toString();
    accessTokens.put(access, userId);
    refreshTokens.put(refresh, userId);
    JsonObject tokens = new JsonObject();
    tokens.addProperty("access_token", access);
    tokens.addProperty("refresh_token", refresh);
    return tokens;
  }

  /** Trades a refresh token for a new pair, or null when the server does not know it. */
  public synchronized JsonObject refresh(String refreshToken) {
    String userId = refreshToken == null ? null : refreshTokens.get(refreshToken);
    return userId == null ? null : issueTokens(userId);
  }

  /** Makes an access token unknown, as when it expires. */
  public void expireAccessToken(String accessToken) {
    accessTokens.remove(accessToken);
  }

  public JsonObject userForAccessToken(String accessToken) {
    String userId = accessToken == null ? null : accessTokens.get(accessToken);
    return userId == null ? null : find("users", "id", userId);
  }
}
