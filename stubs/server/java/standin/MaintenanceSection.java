/* Stand-in backend (see BackendServer): maintenance tasks, their photos and marking them done. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.BackendServer.Reply;
import standin.BackendServer.Request;

/**
 * Records live in the list "maintenance_tasks": id, restaurant, title, description, date, done,
 * done_by (a user id), done_date and photo (a stored file name, or null). Replies write done_by out
 * as the user's names and photo as {"file": address}. Dates are as the app parses them, with six
 * fraction digits and a zone like +0100.
 */
final class MaintenanceSection {
  static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxx");

  private final BackendServer server;
  private final Store store;

  MaintenanceSection(BackendServer server) {
    this.server = server;
    this.store = server.store;
  }

  void register() {
    server.route("GET", "/api/maintenance_tasks", this::list);
    server.route("POST", "/api/maintenance_tasks", this::create);
    server.route("PATCH", "/api/maintenance_tasks/{}", this::setDone);
  }

  /** done=1 the restaurant's resolved tasks, done=0 its unresolved ones; newest first. */
  private Reply list(Request request) {
    String done = request.param("done");
    if (!"0".equals(done) && !"1".equals(done)) {
      return Reply.error(400, "done debe ser 0 o 1.");
    }
    Reply denied = request.refuseRestaurant(request.param("restaurant"));
    if (denied != null) {
      return denied;
    }
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement element : store.list("maintenance_tasks")) {
      JsonObject task = element.getAsJsonObject();
      if (task.get("restaurant").getAsString().equals(request.param("restaurant"))
          && task.get("done").getAsBoolean() == done.equals("1")) {
        found.add(task);
      }
    }
    found.sort(Comparator.comparing((JsonObject task) -> ZonedDateTime.parse(task.get("date").getAsString(), DATE)).reversed());
    JsonArray answer = new JsonArray();
    found.forEach(task -> answer.add(written(request, task)));
    return Reply.json(200, answer);
  }

  /** Multipart restaurant, title, description and an optional file part "photo". */
  private Reply create(Request request) {
    Multipart form = request.multipart();
    String restaurant = form.text("restaurant");
    Reply denied = request.refuseRestaurant(restaurant);
    if (denied != null) {
      return denied;
    }
    String title = form.text("title");
    String description = form.text("description");
    if (title == null || title.isBlank()) {
      return Reply.error(400, "El título es obligatorio.");
    }
    if (description == null || description.isBlank()) {
      return Reply.error(400, "La descripción es obligatoria.");
    }
    Multipart.Part photo = form.part("photo");
    if (photo != null && photo.data.length == 0) {
      return Reply.error(400, "La foto está vacía.");
    }
    JsonObject task = new JsonObject();
    task.addProperty("id", store.newId());
    task.addProperty("restaurant", restaurant);
    task.addProperty("title", title);
    task.addProperty("description", description);
    task.addProperty("date", ZonedDateTime.now().format(DATE));
    task.addProperty("done", false);
    task.add("done_by", null);
    task.add("done_date", null);
    task.addProperty("photo", photo == null ? null : server.storeFile(photo));
    store.list("maintenance_tasks").add(task);
    return Reply.json(201, written(request, task));
  }

  /** Body {"done": true}: the task becomes done by the signed-in user, now. */
  private Reply setDone(Request request) {
    JsonObject task = store.find("maintenance_tasks", "id", request.pathParam(0));
    if (task == null || request.refuseRestaurant(task.get("restaurant").getAsString()) != null) {
      return Reply.error(404, "No encontrado.");
    }
    JsonElement done = request.jsonBody().get("done");
    if (done == null || !done.isJsonPrimitive() || !done.getAsJsonPrimitive().isBoolean() || !done.getAsBoolean()) {
      return Reply.error(400, "done debe ser true.");
    }
    if (task.get("done").getAsBoolean()) {
      return Reply.error(400, "La tarea ya está resuelta.");
    }
    task.addProperty("done", true);
    task.add("done_by", request.user.get("id"));
    task.addProperty("done_date", ZonedDateTime.now().format(DATE));
    return Reply.json(200, written(request, task));
  }

  /** The task as the app reads it. */
  private JsonObject written(Request request, JsonObject task) {
    JsonObject answer = task.deepCopy();
    if (!task.get("done_by").isJsonNull()) {
      JsonObject user = store.find("users", "id", task.get("done_by").getAsString());
      JsonObject doneBy = new JsonObject();
      doneBy.add("first_name", user.get("first_name"));
      doneBy.add("last_name", user.get("last_name"));
      answer.add("done_by", doneBy);
    }
    if (!task.get("photo").isJsonNull()) {
      JsonObject photo = new JsonObject();
      photo.addProperty("file", request.fileUrl(task.get("photo").getAsString()));
      answer.add("photo", photo);
    }
    return answer;
  }
}
