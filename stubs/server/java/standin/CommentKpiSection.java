/*
 * Stand-in backend (see BackendServer): the day's comment and the KPI report.
 *
 * Own data (seed comments.json): "daily_comments", records {id, restaurant, date (yyyy-MM-dd),
 * comment, image: {file, midsize} (names served at /media/) or null}; one record a restaurant and
 * day.
 *
 * The KPI report also reads other sections' lists through the store, by name; an absent list counts
 * as none. Dates are read from their first ten characters (yyyy-MM-dd, also as the start of a
 * yyyy-MM-ddTHH:mm:ss date-time):
 *   "incidences"         records {restaurant, date}: counted as incidents;
 *   "maintenance_tasks"  records {restaurant, date}: counted as maintenance tasks;
 *   "checklists"         records {id, description}: the name of each checklist's KPI row;
 *   "checklist_day_tasks" records {checklist (id), restaurant, date, checked (boolean)}: each
 *                        checklist task due that day; checked when it was done.
 * The checklist part is read only in checklistDone, so it is the one place to change if the
 * checklist section keeps its data in another shape.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.BackendServer.Reply;
import standin.BackendServer.Request;

final class CommentKpiSection {
  /** The app sends yyyy-MM-dd for comments and an unpadded yyyy-M-d for the KPI report. */
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuu-M-d");
  private static final int MAX_COMMENT = 2500;

  private final BackendServer server;
  private final Store store;

  CommentKpiSection(BackendServer server) {
    this.server = server;
    this.store = server.store;
  }

  void register() {
    server.route("GET", "/api/daily_comments", this::getComment);
    server.route("POST", "/api/daily_comments", this::saveComment);
    server.route("GET", "/api/kpis", this::getKpi);
  }

  /** The restaurant and day's comment; 404 when that day has none. */
  private Reply getComment(Request request) {
    String restaurant = request.param("restaurant");
    Reply refused = checkRestaurant(request, restaurant);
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
    Reply refused = checkRestaurant(request, restaurant);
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
    Reply refused = checkRestaurant(request, restaurant);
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
    report.addProperty("incidents", count("incidences", restaurant, from, to));
    report.addProperty("maintenance_tasks", count("maintenance_tasks", restaurant, from, to));
    JsonArray kpis = new JsonArray();
    int done = 0;
    int total = 0;
    for (Map.Entry<String, int[]> checklist : checklistDone(store, restaurant, from, to).entrySet()) {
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

  /**
   * Per checklist that has tasks due in the range, by its name: {tasks done, tasks due}, in the
   * order of the "checklists" list.
   */
  static Map<String, int[]> checklistDone(Store store, String restaurant, LocalDate from, LocalDate to) {
    Map<String, int[]> byId = new LinkedHashMap<>();
    for (JsonElement checklist : store.list("checklists")) {
      byId.put(checklist.getAsJsonObject().get("id").getAsString(), new int[2]);
    }
    for (JsonElement element : store.list("checklist_day_tasks")) {
      JsonObject task = element.getAsJsonObject();
      if (!inRange(task, restaurant, from, to)) {
        continue;
      }
      int[] counts = byId.computeIfAbsent(task.get("checklist").getAsString(), id -> new int[2]);
      if (task.has("checked") && !task.get("checked").isJsonNull() && task.get("checked").getAsBoolean()) {
        counts[0]++;
      }
      counts[1]++;
    }
    Map<String, int[]> byName = new LinkedHashMap<>();
    for (Map.Entry<String, int[]> entry : byId.entrySet()) {
      if (entry.getValue()[1] > 0) {
        JsonObject checklist = store.find("checklists", "id", entry.getKey());
        String name = checklist == null ? null : AccountSection.text(checklist, "description");
        byName.put(name == null ? entry.getKey() : name, entry.getValue());
      }
    }
    return byName;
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
    String date = AccountSection.text(record, "date");
    if (!restaurant.equals(AccountSection.text(record, "restaurant")) || date == null || date.length() < 10) {
      return false;
    }
    LocalDate day = LocalDate.parse(date.substring(0, 10));
    return !day.isBefore(from) && !day.isAfter(to);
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
      JsonObject image = shown.getAsJsonObject("image");
      for (String size : new String[] {"file", "midsize"}) {
        image.addProperty(size, request.fileUrl(image.get(size).getAsString()));
      }
    }
    return shown;
  }

  /** null when the restaurant is given and is one of the signed-in user's; else the refusal. */
  private Reply checkRestaurant(Request request, String restaurant) {
    if (restaurant == null) {
      return Reply.error(400, "Falta el restaurante.");
    }
    for (JsonElement id : request.user.getAsJsonArray("restaurants")) {
      if (id.getAsString().equals(restaurant)) {
        return null;
      }
    }
    return Reply.error(403, "No tiene acceso a este restaurante.");
  }

  private static LocalDate day(String text) {
    if (text == null) {
      return null;
    }
    try {
      return LocalDate.parse(text, DAY);
    } catch (DateTimeParseException e) {
      return null;
    }
  }
}
