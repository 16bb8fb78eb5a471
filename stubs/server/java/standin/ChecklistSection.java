/* Stand-in backend (see BackendServer): the day's checklists, their groups, tasks, ticks and incidences. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import static standin.BackendServer.DAY;

import standin.BackendServer.Reply;
import standin.BackendServer.Request;

/**
 * A restaurant's checklists are templates (checklist_templates: id, restaurant, description,
 * positions, weekdays 1 = Monday .. 7 = Sunday, groups with their tasks); a day's checks are the
 * templates of that weekday, so any date has its checks. A tick (checklist_ticks: checklist, group,
 * task, restaurant, date, hour, user, checked_date) is kept per day and hour, the hour being the
 * group's available_until ("" when it has none). Incidences (checklist_incidences) are kept per
 * task and day; the app sends no day with them, so a new one goes to the server's today. Dates
 * travel as the app writes them, "yyyy-M-d"; progress is the share of ticked tasks.
 */
final class ChecklistSection {
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
  private static final int PAGE_SIZE = 10;

  private final BackendServer server;
  private final Store store;

  ChecklistSection(BackendServer server) {
    this.server = server;
    this.store = server.store;
  }

  void register() {
    route("GET", "/api/checklists", this::checks);
    route("GET", "/api/checklists/progress", this::checkProgress);
    route("GET", "/api/checklists/groups", this::groups);
    route("GET", "/api/checklists/groups/progress", this::groupProgress);
    route("GET", "/api/checklists/tasks", this::tasks);
    route("GET", "/api/checklists/tasks/hourly", this::tasksHourly);
    route("POST", "/api/checklists/tasks/check", this::tick);
    route("GET", "/api/incidences/{}", this::incidence);
    route("POST", "/api/incidences", this::createIncidence);
  }

  /** GET ?date&restaurant&page: Pager of the day's checks, PAGE_SIZE a page. */
  private Reply checks(Request request) throws Refusal {
    String restaurant = restaurant(request, request.param("restaurant"));
    String date = day(request.param("date"));
    JsonArray all = new JsonArray();
    for (JsonElement template : store.list("checklist_templates")) {
      if (appliesOn(template.getAsJsonObject(), restaurant, date)) {
        all.add(template);
      }
    }
    int page;
    try {
      page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
    } catch (NumberFormatException e) {
      page = 0;
    }
    int from = (page - 1) * PAGE_SIZE;
    if (page < 1 || (from >= all.size() && page > 1)) {
      return Reply.error(404, "Página no válida.");
    }
    JsonArray results = new JsonArray();
    for (int i = from; i < Math.min(from + PAGE_SIZE, all.size()); i++) {
      results.add(check(all.get(i).getAsJsonObject(), restaurant, date));
    }
    JsonObject pager = new JsonObject();
    pager.addProperty("count", all.size());
    pager.addProperty("next", from + PAGE_SIZE < all.size() ? String.valueOf(page + 1) : null);
    pager.add("results", results);
    return Reply.json(200, pager);
  }

  /** GET ?checklist&restaurant&date: Check {id, detail} with the share of its tasks ticked. */
  private Reply checkProgress(Request request) throws Refusal {
    String restaurant = restaurant(request, request.param("restaurant"));
    String date = day(request.param("date"));
    JsonObject template = checklist(request.param("checklist"), restaurant, date);
    return Reply.json(200, progressReply(template, checkProgress(template, restaurant, date)));
  }

  /** GET ?checklist&restaurant&date: the check's groups with their progress. */
  private Reply groups(Request request) throws Refusal {
    String restaurant = restaurant(request, request.param("restaurant"));
    String date = day(request.param("date"));
    JsonObject template = checklist(request.param("checklist"), restaurant, date);
    return Reply.json(200, groupsOf(template, restaurant, date));
  }

  /** GET ?checklist&restaurant&date&group&hour: Check {id, detail} for one group at that hour. */
  private Reply groupProgress(Request request) throws Refusal {
    // A today list (TodayTaskSection) is read through this same call, with group = its id.
    Reply today = TodayTaskSection.progressOfList(request, request.param("group"));
    if (today != null) {
      return today;
    }
    String restaurant = restaurant(request, request.param("restaurant"));
    String date = day(request.param("date"));
    JsonObject template = checklist(request.param("checklist"), restaurant, date);
    JsonObject group = group(template, request.param("group"));
    return Reply.json(200, progressReply(template, groupProgress(template, group, restaurant, date, hour(request.param("hour")))));
  }

  /** GET ?checklist&restaurant&group&hour&date: the group's tasks with that day's and hour's ticks. */
  private Reply tasks(Request request) throws Refusal {
    // A today list (TodayTaskSection) is read through this same call, with group = its id.
    Reply today = TodayTaskSection.tasksOfList(request, request.param("group"));
    if (today != null) {
      return today;
    }
    String restaurant = restaurant(request, request.param("restaurant"));
    String date = day(request.param("date"));
    JsonObject template = checklist(request.param("checklist"), restaurant, date);
    JsonObject group = group(template, request.param("group"));
    String hour = hour(request.param("hour"));
    JsonArray tasks = new JsonArray();
    for (JsonElement task : group.getAsJsonArray("tasks")) {
      tasks.add(checkTask(request, template, group, task.getAsJsonObject(), restaurant, date, hour));
    }
    return Reply.json(200, tasks);
  }

  /** GET ?checklist&date&restaurant&available_until: the tasks of every group open until that hour. */
  private Reply tasksHourly(Request request) throws Refusal {
    String restaurant = restaurant(request, request.param("restaurant"));
    String date = day(request.param("date"));
    JsonObject template = checklist(request.param("checklist"), restaurant, date);
    String hour = hour(request.param("available_until"));
    JsonArray tasks = new JsonArray();
    for (JsonElement element : template.getAsJsonArray("groups")) {
      JsonObject group = element.getAsJsonObject();
      if (hour(AccountSection.text(group, "available_until")).equals(hour)) {
        for (JsonElement task : group.getAsJsonArray("tasks")) {
          tasks.add(checkTask(request, template, group, task.getAsJsonObject(), restaurant, date, hour));
        }
      }
    }
    return Reply.json(200, tasks);
  }

  /** POST ?checklist, body ModifyTask {task, hour, restaurant, group, date}: 201 with the ticked task. */
  private Reply tick(Request request) throws Refusal {
    return tick(request, request.param("checklist"));
  }

  /**
   * POST api/daily_lists/{checklist}/tasks/check/ for a check's day checklist group, which the app
   * ticks from the today list screen: the same tick, answered 200 as that screen expects; null
   * when the id is no checklist.
   */
  Reply tickFromTodayScreen(Request request, String checklistId) {
    if (store.find("checklist_templates", "id", checklistId) == null) {
      return null;
    }
    try {
      Reply reply = tick(request, checklistId);
      return reply.status == 201 ? Reply.json(200, reply.body) : reply;
    } catch (Refusal refusal) {
      return refusal.reply;
    }
  }

  private Reply tick(Request request, String checklistId) throws Refusal {
    JsonObject body = request.jsonBody();
    String restaurant = restaurant(request, AccountSection.text(body, "restaurant"));
    String date = day(AccountSection.text(body, "date"));
    JsonObject template = checklist(checklistId, restaurant, date);
    JsonObject group = group(template, AccountSection.text(body, "group"));
    JsonObject task = task(group, AccountSection.text(body, "task"));
    String hour = hour(AccountSection.text(body, "hour"));
    if (tickOf(template, group, task, restaurant, date, hour) != null) {
      return Reply.error(400, "La tarea ya está marcada.");
    }
    JsonObject tick = new JsonObject();
    tick.add("checklist", template.get("id"));
    tick.add("group", group.get("id"));
    tick.add("task", task.get("id"));
    tick.addProperty("restaurant", restaurant);
    tick.addProperty("date", date);
    tick.addProperty("hour", hour);
    tick.add("user", request.user.get("id"));
    tick.addProperty("checked_date", LocalDateTime.now().format(TIME));
    store.list("checklist_ticks").add(tick);
    return Reply.json(201, checkTask(request, template, group, task, restaurant, date, hour));
  }

  /** GET api/incidences/{id}/: the incidence, with its photo's address. */
  private Reply incidence(Request request) throws Refusal {
    JsonObject incidence = store.find("checklist_incidences", "id", request.pathParam(0));
    if (incidence == null) {
      return Reply.error(404, "Incidencia no encontrada.");
    }
    restaurant(request, incidence.get("restaurant").getAsString());
    return Reply.json(200, incidenceReply(request, incidence));
  }

  /** POST multipart task, description, restaurant, checklist, group [+ "photo"]: 201 with the incidence. */
  private Reply createIncidence(Request request) throws Refusal {
    Multipart form = request.multipart();
    String restaurant = restaurant(request, form.text("restaurant"));
    String description = form.text("description");
    if (description == null || description.trim().isEmpty()) {
      return Reply.error(400, "La descripción es obligatoria.");
    }
    JsonObject template = store.find("checklist_templates", "id", form.text("checklist"));
    if (template == null || !template.get("restaurant").getAsString().equals(restaurant)) {
      throw new Refusal(404, "Checklist no encontrado.");
    }
    JsonObject group = group(template, form.text("group"));
    JsonObject task = task(group, form.text("task"));
    Multipart.Part photo = form.part("photo");
    JsonObject incidence = new JsonObject();
    incidence.addProperty("id", store.newId());
    incidence.add("checklist", template.get("id"));
    incidence.add("group", group.get("id"));
    incidence.add("task", task.get("id"));
    incidence.addProperty("restaurant", restaurant);
    incidence.addProperty("date", DAY.format(LocalDate.now()));
    incidence.add("user", request.user.get("id"));
    incidence.addProperty("description", description);
    incidence.addProperty("photo", photo == null ? null : server.storeFile(photo));
    store.list("checklist_incidences").add(incidence);
    return Reply.json(201, incidenceReply(request, incidence));
  }

  /** A refused call: its status and detail. */
  private static final class Refusal extends Exception {
    final Reply reply;

    Refusal(int status, String detail) {
      this(Reply.error(status, detail));
    }

    Refusal(Reply reply) {
      this.reply = reply;
    }
  }

  /** The handlers throw a Refusal for a bad parameter; it goes back as the call's answer. */
  private interface Call {
    Reply handle(Request request) throws Refusal;
  }

  private void route(String method, String path, Call call) {
    server.route(method, path, request -> {
      try {
        return call.handle(request);
      } catch (Refusal refusal) {
        return refusal.reply;
      }
    });
  }

  private String restaurant(Request request, String restaurant) throws Refusal {
    Reply refused = request.refuseRestaurant(restaurant);
    if (refused != null) {
      throw new Refusal(refused);
    }
    return restaurant;
  }

  /** The date as the key the ticks are kept under ("yyyy-M-d"). */
  private static String day(String text) throws Refusal {
    LocalDate day = BackendServer.day(text);
    if (day == null) {
      throw new Refusal(400, "Fecha no válida.");
    }
    return DAY.format(day);
  }

  private static String hour(String text) {
    return text == null ? "" : text;
  }

  private static boolean appliesOn(JsonObject template, String restaurant, String date) {
    int weekday = LocalDate.parse(date, DAY).getDayOfWeek().getValue();
    if (!template.get("restaurant").getAsString().equals(restaurant)) {
      return false;
    }
    for (JsonElement day : template.getAsJsonArray("weekdays")) {
      if (day.getAsInt() == weekday) {
        return true;
      }
    }
    return false;
  }

  /** The restaurant's checklist with this id, when it has a check on that day. */
  private JsonObject checklist(String id, String restaurant, String date) throws Refusal {
    JsonObject template = id == null ? null : store.find("checklist_templates", "id", id);
    if (template == null || !appliesOn(template, restaurant, date)) {
      throw new Refusal(404, "Checklist no encontrado.");
    }
    return template;
  }

  private static JsonObject group(JsonObject template, String id) throws Refusal {
    for (JsonElement group : template.getAsJsonArray("groups")) {
      if (group.getAsJsonObject().get("id").getAsString().equals(id)) {
        return group.getAsJsonObject();
      }
    }
    throw new Refusal(404, "Grupo no encontrado.");
  }

  private static JsonObject task(JsonObject group, String id) throws Refusal {
    for (JsonElement task : group.getAsJsonArray("tasks")) {
      if (task.getAsJsonObject().get("id").getAsString().equals(id)) {
        return task.getAsJsonObject();
      }
    }
    throw new Refusal(404, "La tarea no pertenece a este grupo.");
  }

  private JsonObject tickOf(JsonObject template, JsonObject group, JsonObject task, String restaurant, String date, String hour) {
    for (JsonElement element : store.list("checklist_ticks")) {
      JsonObject tick = element.getAsJsonObject();
      if (tick.get("checklist").equals(template.get("id")) && tick.get("group").equals(group.get("id"))
          && tick.get("task").equals(task.get("id")) && tick.get("restaurant").getAsString().equals(restaurant)
          && tick.get("date").getAsString().equals(date) && tick.get("hour").getAsString().equals(hour)) {
        return tick;
      }
    }
    return null;
  }

  /** Ticked tasks over all tasks of the group at that hour; 0 for a group with no tasks. */
  private double groupProgress(JsonObject template, JsonObject group, String restaurant, String date, String hour) {
    JsonArray tasks = group.getAsJsonArray("tasks");
    return tasks.size() == 0 ? 0.0 : (double) ticked(template, group, restaurant, date, hour) / tasks.size();
  }

  private int ticked(JsonObject template, JsonObject group, String restaurant, String date, String hour) {
    int ticked = 0;
    for (JsonElement task : group.getAsJsonArray("tasks")) {
      if (tickOf(template, group, task.getAsJsonObject(), restaurant, date, hour) != null) {
        ticked++;
      }
    }
    return ticked;
  }

  /** Ticked tasks over all tasks of the check, each group at its own hour. */
  private double checkProgress(JsonObject template, String restaurant, String date) {
    int tasks = 0;
    int ticked = 0;
    for (JsonElement element : template.getAsJsonArray("groups")) {
      JsonObject group = element.getAsJsonObject();
      tasks += group.getAsJsonArray("tasks").size();
      ticked += ticked(template, group, restaurant, date, hour(AccountSection.text(group, "available_until")));
    }
    return tasks == 0 ? 0.0 : (double) ticked / tasks;
  }

  /**
   * For the KPI report: per checklist of the restaurant with checks in the days from..to, by its
   * description, {tasks ticked, tasks due}, each group at its own hour.
   */
  Map<String, int[]> doneByChecklist(String restaurant, LocalDate from, LocalDate to) {
    Map<String, int[]> done = new LinkedHashMap<>();
    for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
      String date = DAY.format(day);
      for (JsonElement element : store.list("checklist_templates")) {
        JsonObject template = element.getAsJsonObject();
        if (!appliesOn(template, restaurant, date)) {
          continue;
        }
        int[] counts = done.computeIfAbsent(template.get("description").getAsString(), name -> new int[2]);
        for (JsonElement group : template.getAsJsonArray("groups")) {
          String hour = hour(AccountSection.text(group.getAsJsonObject(), "available_until"));
          counts[0] += ticked(template, group.getAsJsonObject(), restaurant, date, hour);
          counts[1] += group.getAsJsonObject().getAsJsonArray("tasks").size();
        }
      }
    }
    done.values().removeIf(counts -> counts[1] == 0);
    return done;
  }

  private static JsonObject progressReply(JsonObject template, double detail) {
    JsonObject check = new JsonObject();
    check.add("id", template.get("id"));
    check.addProperty("detail", detail);
    return check;
  }

  private JsonArray groupsOf(JsonObject template, String restaurant, String date) {
    JsonArray groups = new JsonArray();
    for (JsonElement element : template.getAsJsonArray("groups")) {
      JsonObject group = element.getAsJsonObject();
      JsonObject answer = new JsonObject();
      answer.add("id", group.get("id"));
      answer.add("name", group.get("name"));
      answer.add("checklist_id", template.get("id"));
      answer.add("available_until", group.get("available_until"));
      answer.add("day_checklist", group.get("day_checklist"));
      answer.addProperty("checked", groupProgress(template, group, restaurant, date, hour(AccountSection.text(group, "available_until"))));
      groups.add(answer);
    }
    return groups;
  }

  /** A day's check as the app's Check: its groups and its progress as checked. */
  private JsonObject check(JsonObject template, String restaurant, String date) {
    JsonObject check = new JsonObject();
    check.add("id", template.get("id"));
    check.add("description", template.get("description"));
    check.addProperty("checked", checkProgress(template, restaurant, date));
    check.add("groups_id", groupsOf(template, restaurant, date));
    check.add("positions", template.get("positions"));
    check.addProperty("signed", 0);
    return check;
  }

  /** A task as the app's CheckTask: its tick of that day and hour, and its incidence of that day. */
  private JsonObject checkTask(Request request, JsonObject template, JsonObject group, JsonObject task, String restaurant, String date, String hour) {
    JsonObject tick = tickOf(template, group, task, restaurant, date, hour);
    JsonObject answer = new JsonObject();
    answer.add("id", task.get("id"));
    answer.add("title", task.get("title"));
    answer.add("description", task.get("description"));
    answer.add("available_until", group.get("available_until"));
    answer.addProperty("checked", tick != null);
    answer.add("checked_date", tick == null ? JsonNull.INSTANCE : tick.get("checked_date"));
    answer.add("checked_by", tick == null ? JsonNull.INSTANCE : doneBy(tick.get("user").getAsString()));
    answer.addProperty("signed", false);
    answer.add("signed_by", JsonNull.INSTANCE);
    JsonObject incident = null;
    for (JsonElement element : store.list("checklist_incidences")) {
      JsonObject incidence = element.getAsJsonObject();
      if (incidence.get("checklist").equals(template.get("id")) && incidence.get("group").equals(group.get("id"))
          && incidence.get("task").equals(task.get("id")) && incidence.get("restaurant").getAsString().equals(restaurant)
          && incidence.get("date").getAsString().equals(date)) {
        incident = incidence;
      }
    }
    answer.add("incident", incident == null ? JsonNull.INSTANCE : incidenceReply(request, incident));
    return answer;
  }

  private JsonObject doneBy(String userId) {
    JsonObject user = store.find("users", "id", userId);
    JsonObject doneBy = new JsonObject();
    doneBy.add("first_name", user.get("first_name"));
    doneBy.add("last_name", user.get("last_name"));
    return doneBy;
  }

  /** An incidence as the app's Incidence, with its photo's address. */
  private static JsonObject incidenceReply(Request request, JsonObject incidence) {
    JsonObject answer = new JsonObject();
    answer.add("id", incidence.get("id"));
    answer.add("description", incidence.get("description"));
    answer.add("photo", incidence.get("photo").isJsonNull()
        ? JsonNull.INSTANCE : request.image(incidence.get("photo").getAsString()));
    return answer;
  }
}
