/* Stand-in backend (see BackendServer): sign-in, tokens, the user, and the app version calls. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.BackendServer.Reply;
import standin.BackendServer.Request;

final class AccountSection {
  private final BackendServer server;
  private final Store store;

  AccountSection(BackendServer server) {
    this.server = server;
    this.store = server.store;
  }

  void register() {
    server.openRoute("POST", "/api/auth/token", this::token);
    server.route("GET", "/api/users/me", request -> Reply.json(200, me(request)));
    server.route("PUT", "/api/users/{}/app_version", this::setVersion);
    server.route("POST", "/api/app_version/update_required", this::updateRequired);
  }

  /** grant_type "password" signs in with the code; "refresh_token" trades a refresh token. */
  private Reply token(Request request) {
    JsonObject body = request.jsonBody();
    String grantType = text(body, "grant_type");
    if ("password".equals(grantType)) {
      JsonObject user = store.find("users", "id_agora", text(body, "id_agora"));
      if (user == null) {
        return Reply.error(400, "El código introducido no es válido.");
      }
      return Reply.json(200, store.issueTokens(user.get("id").getAsString()));
    }
    if ("refresh_token".equals(grantType)) {
      JsonObject tokens = store.refresh(text(body, "refresh_token"));
      return tokens == null ? Reply.error(401, "El token de refresco no es válido.") : Reply.json(200, tokens);
    }
    return Reply.error(400, "grant_type no soportado.");
  }

  /** The user as the app reads it: its restaurants and its position written out in full. */
  private JsonObject me(Request request) {
    JsonObject user = request.user;
    JsonObject me = new JsonObject();
    me.add("id", user.get("id"));
    me.add("first_name", user.get("first_name"));
    me.add("last_name", user.get("last_name"));
    me.add("app_version", user.has("app_version") ? user.get("app_version") : null);
    JsonArray restaurants = new JsonArray();
    for (JsonElement id : user.getAsJsonArray("restaurants")) {
      restaurants.add(restaurant(request, id.getAsString()));
    }
    me.add("restaurant", restaurants);
    me.add("position", store.find("positions", "id", user.get("position").getAsString()));
    return me;
  }

  /** A restaurant with its image addresses made absolute. */
  static JsonObject restaurant(Request request, String id) {
    JsonObject restaurant = request.server().store.find("restaurants", "id", id).deepCopy();
    JsonObject image = restaurant.getAsJsonObject("image");
    if (image != null) {
      request.makeAddresses(image);
    }
    return restaurant;
  }

  private Reply setVersion(Request request) {
    if (!request.user.get("id").getAsString().equals(request.pathParam(0))) {
      return Reply.error(403, "No puede cambiar la versión de otro usuario.");
    }
    request.user.add("app_version", request.jsonBody().get("version"));
    return Reply.json(200, request.user.get("app_version"));
  }

  /** detail is true when the sent version is below the minimum kept for that platform. */
  private Reply updateRequired(Request request) {
    JsonObject body = request.jsonBody();
    JsonObject minimum = store.data.getAsJsonObject("minimum_version");
    String platform = text(body, "platform");
    if (platform == null || !minimum.has(platform)) {
      return Reply.error(400, "Plataforma desconocida.");
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("detail", Integer.parseInt(text(body, "version")) < minimum.get(platform).getAsInt());
    return Reply.json(200, answer);
  }

  static String text(JsonObject object, String field) {
    return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : null;
  }
}
