/*
 * Stand-in backend (see BackendServer): the day's comment and the KPI report.
 *
 * Own data (seed comments.json): "daily_comments", records {id, restaurant, date (yyyy-MM-dd),
 * comment, image: {file, midsize} (names served at /media/) or null}; one record a restaurant and
 * day.
 *
 * The KPI report is computed from the other sections' stored data: the checklist incidences
 * ("checklist_incidences"), the maintenance tasks ("maintenance_tasks"), each by restaurant and
 * date, and the checklists' ticks (ChecklistSection.doneByChecklist).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import static standin.BackendServer.day;

import standin.BackendServer.Reply;
import standin.BackendServer.Request;

final class CommentKpiSection {
  private static final int MAX_COMMENT = 2500;

  private final BackendServer server;
  private final Store store;
  private final ChecklistSection checklists;

  CommentKpiSection(BackendServer server) {
    this.server = server;
    this.store = server.store;
    this.checklists = new ChecklistSection(server);
  }

  void register() {
    server.route("GET", "/api/daily_comments", this::getComment);
    server.route("POST", "/api/daily_comments", this::saveComment);
    server.route("GET", "/api/kpis", this::getKpi);
  }

  /** The restaurant and day's comment; 404 when that day has none. */
  private Reply getComment(Request request) {
    String restaurant = request.param("restaurant");
    Reply refused = request.refuseRestaurant(restaurant);
    if (refused != null) {
      return refused;
    }
    LocalDate date = day(request.param("date"));
    if (date == null) {
      return Reply.error(400, "Fecha no válida.");
    }
    JsonObject comment = findComment(restaurant, date);
    return comment == null ? Reply.error(404, "Este día no tiene comentario.") : Reply.json(200, shown(request, comment));
  }

  /** Stores the day's comment, or replaces its text; a new "image" part replaces the picture. */
  private Reply saveComment(Request request) {
    Multipart form = request.multipart();
    String restaurant = form.text("restaurant");
    Reply refused = request.refuseRestaurant(restaurant);
    if (refused != null) {
      return refused;
    }
    LocalDate date = day(form.text("date"));
    if (date == null) {
      return Reply.error(400, "Fecha no válida.");
    }
    String text = form.text("comment");
    if (text == null || text.trim().isEmpty()) {
      return Reply.error(400, "El comentario no puede estar vacío.");
    }
    if (text.length() > MAX_COMMENT) {
      return Reply.error(400, "El comentario no puede superar los " + MAX_COMMENT + " caracteres.");
    }
    Multipart.Part image = form.part("image");
    if (image != null && image.data.length == 0) {
      return Reply.error(400, "La imagen está vacía.");
    }
    JsonObject comment;
    synchronized (store) {
      comment = findComment(restaurant, date);
      if (comment == null) {
        comment = new JsonObject();
        comment.addProperty("id", store.newId());
        comment.addProperty("restaurant", restaurant);
        comment.addProperty("date", date.toString());
        comment.add("image", null);
        store.list("daily_comments").add(comment);
      }
      comment.addProperty("comment", text);
      if (image != null) {
        String name = server.storeFile(image);
        JsonObject stored = new JsonObject();
        stored.addProperty("file", name);
        stored.addProperty("midsize", name);
        comment.add("image", stored);
      }
    }
    return Reply.json(201, shown(request, comment));
  }

  /**
   * KPI report of one day ("date") or of a range ("from" to "to", both included): incidents and
   * maintenance tasks counted, each checklist's fraction of tasks done, kpi_general the fraction of
   * all of them, and the comment and image of the last day in it that has a comment.
   */
  private Reply getKpi(Request request) {
    String restaurant = request.param("restaurant");
    Reply refused = request.refuseRestaurant(restaurant);
    if (refused != null) {
      return refused;
    }
    LocalDate from;
    LocalDate to;
    if (request.param("date") != null) {
      from = day(request.param("date"));
      to = from;
    } else if (request.param("from") != null && request.param("to") != null) {
      from = day(request.param("from"));
      to = day(request.param("to"));
    } else {
      return Reply.error(400, "Indique un día o un rango de fechas.");
    }
    if (from == null || to == null) {
      return Reply.error(400, "Fecha no válida.");
    }
    if (from.isAfter(to)) {
      return Reply.error(400, "La fecha de inicio es posterior a la de fin.");
    }

    JsonObject report = new JsonObject();
    report.addProperty("incidents", count("checklist_incidences", restaurant, from, to));
    report.addProperty("maintenance_tasks", count("maintenance_tasks", restaurant, from, to));
    JsonArray kpis = new JsonArray();
    int done = 0;
    int total = 0;
    for (Map.Entry<String, int[]> checklist : checklists.doneByChecklist(restaurant, from, to).entrySet()) {
      JsonObject kpi = new JsonObject();
      kpi.addProperty("name", checklist.getKey());
      kpi.addProperty("value", (double) checklist.getValue()[0] / checklist.getValue()[1]);
      kpis.add(kpi);
      done += checklist.getValue()[0];
      total += checklist.getValue()[1];
    }
    report.add("kpis", kpis);
    report.add("kpi_general", total == 0 ? null : BackendServer.GSON.toJsonTree((double) done / total));
    JsonObject comment = null;
    for (LocalDate date = to; comment == null && !date.isBefore(from); date = date.minusDays(1)) {
      comment = findComment(restaurant, date);
    }
    JsonObject shown = comment == null ? null : shown(request, comment);
    report.add("comment_day", shown);
    report.add("image", shown == null ? null : shown.get("image"));
    return Reply.json(200, report);
  }

  private int count(String list, String restaurant, LocalDate from, LocalDate to) {
    int count = 0;
    for (JsonElement record : store.list(list)) {
      if (inRange(record.getAsJsonObject(), restaurant, from, to)) {
        count++;
      }
    }
    return count;
  }

  private static boolean inRange(JsonObject record, String restaurant, LocalDate from, LocalDate to) {
    // The day part of a "yyyy-M-d" date or of a yyyy-MM-dd'T'... date-time.
    String date = AccountSection.text(record, "date");
    LocalDate day = date == null ? null : day(date.split("T")[0]);
    return restaurant.equals(AccountSection.text(record, "restaurant")) && day != null && !day.isBefore(from) && !day.isAfter(to);
  }

  private JsonObject findComment(String restaurant, LocalDate date) {
    for (JsonElement element : store.list("daily_comments")) {
      JsonObject comment = element.getAsJsonObject();
      if (restaurant.equals(AccountSection.text(comment, "restaurant"))
          && date.toString().equals(AccountSection.text(comment, "date"))) {
        return comment;
      }
    }
    return null;
  }

  /** A comment as the app reads it: its image addresses made absolute. */
  private static JsonObject shown(Request request, JsonObject comment) {
    JsonObject shown = comment.deepCopy();
    if (shown.has("image") && shown.get("image").isJsonObject()) {
      request.makeAddresses(shown.getAsJsonObject("image"));
    }
    return shown;
  }
}
