/* Stand-in backend (see BackendServer): today's task lists and their tasks. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static standin.BackendServer.DAY;
import static standin.BackendServer.day;

import standin.BackendServer.Reply;
import standin.BackendServer.Request;

/**
 * A restaurant's day has one daily checklist (today_checklists: id, restaurant, date) holding that
 * day's lists (today_lists: id, checklist_id, name). Tasks (today_tasks: id, group, title,
 * description) belong to a list, and a tick (today_ticks: task, restaurant, date, user,
 * checked_date) is kept per restaurant and day. The app sends dates as "yyyy-M-d"; a new list goes
 * to the server's today, as its body carries no date.
 *
 * Reading a list's tasks and its progress goes through the checklist calls
 * (api/checklists/tasks/ and api/checklists/groups/progress/, with group = the list's id), whose
 * handlers call {@link #tasksOfList} and {@link #progressOfList} first.
 */
final class TodayTaskSection {
  private final BackendServer server;
  private final Store store;

  TodayTaskSection(BackendServer server) {
    this.server = server;
    this.store = server.store;
  }

  void register() {
    server.route("GET", "/api/daily_lists", this::lists);
    server.route("POST", "/api/daily_lists", this::createList);
    server.route("DELETE", "/api/daily_lists/{}/groups/{}", this::deleteList);
    server.route("POST", "/api/daily_lists/tasks", this::createTask);
    server.route("DELETE", "/api/daily_lists/{}/tasks/{}", this::deleteTask);
    server.route("POST", "/api/daily_lists/{}/tasks/check", this::check);
  }

  /** GET ?date&restaurant: the day's lists as Group, each with its progress as checked. */
  private Reply lists(Request request) {
    String restaurant = request.param("restaurant");
    Reply refused = request.refuseRestaurant(restaurant);
    if (refused != null) {
      return refused;
    }
    LocalDate date = day(request.param("date"));
    if (date == null) {
      return Reply.error(400, "Fecha no válida.");
    }
    JsonArray groups = new JsonArray();
    JsonObject checklist = checklist(store, restaurant, DAY.format(date));
    if (checklist != null) {
      for (JsonElement list : store.list("today_lists")) {
        if (list.getAsJsonObject().get("checklist_id").equals(checklist.get("id"))) {
          groups.add(group(store, list.getAsJsonObject(), restaurant, DAY.format(date)));
        }
      }
    }
    return Reply.json(200, groups);
  }

  /** POST {description, restaurant}: a new list in the restaurant's checklist of today. */
  private Reply createList(Request request) {
    JsonObject body = request.jsonBody();
    String restaurant = AccountSection.text(body, "restaurant");
    Reply refused = request.refuseRestaurant(restaurant);
    if (refused != null) {
      return refused;
    }
    String name = AccountSection.text(body, "description");
    if (name == null || name.trim().isEmpty()) {
      return Reply.error(400, "La lista necesita un título.");
    }
    String today = DAY.format(LocalDate.now());
    JsonObject checklist = checklist(store, restaurant, today);
    if (checklist == null) {
      checklist = new JsonObject();
      checklist.addProperty("id", store.newId());
      checklist.addProperty("restaurant", restaurant);
      checklist.addProperty("date", today);
      store.list("today_checklists").add(checklist);
    }
    JsonObject list = new JsonObject();
    list.addProperty("id", store.newId());
    list.add("checklist_id", checklist.get("id"));
    list.addProperty("name", name.trim());
    store.list("today_lists").add(list);
    return Reply.json(201, group(store, list, restaurant, today));
  }

  /** DELETE {checklist}/groups/{list}: the list with its tasks and their ticks. */
  private Reply deleteList(Request request) {
    JsonObject list = listOf(request.pathParam(0), request.pathParam(1));
    if (list == null) {
      return Reply.error(404, "Lista no encontrada.");
    }
    Reply refused = request.refuseRestaurant(restaurantOf(store, list));
    if (refused != null) {
      return refused;
    }
    for (JsonElement task : tasks(store, list.get("id").getAsString())) {
      removeTask(task.getAsJsonObject());
    }
    store.list("today_lists").remove(list);
    return noContent();
  }

  /** POST {title, description, group, restaurant}: a new task at the end of the list. */
  private Reply createTask(Request request) {
    JsonObject body = request.jsonBody();
    JsonObject list = store.find("today_lists", "id", AccountSection.text(body, "group"));
    if (list == null) {
      return Reply.error(400, "La lista indicada no existe.");
    }
    String restaurant = AccountSection.text(body, "restaurant");
    Reply refused = request.refuseRestaurant(restaurant);
    if (refused != null) {
      return refused;
    }
    if (!restaurant.equals(restaurantOf(store, list))) {
      return Reply.error(400, "La lista no es de este restaurante.");
    }
    String title = AccountSection.text(body, "title");
    if (title == null || title.trim().isEmpty()) {
      return Reply.error(400, "El título de la tarea no puede estar en blanco.");
    }
    String description = AccountSection.text(body, "description");
    JsonObject task = new JsonObject();
    task.addProperty("id", store.newId());
    task.add("group", list.get("id"));
    task.addProperty("title", title.trim());
    task.addProperty("description", description == null ? "" : description.trim());
    store.list("today_tasks").add(task);
    return Reply.json(201, checkTask(store, task, null));
  }

  /** DELETE {checklist}/tasks/{task}: the task and its ticks. */
  private Reply deleteTask(Request request) {
    JsonObject task = store.find("today_tasks", "id", request.pathParam(1));
    JsonObject list = task == null ? null : listOf(request.pathParam(0), task.get("group").getAsString());
    if (list == null) {
      return Reply.error(404, "Tarea no encontrada.");
    }
    Reply refused = request.refuseRestaurant(restaurantOf(store, list));
    if (refused != null) {
      return refused;
    }
    removeTask(task);
    return noContent();
  }

  /** POST {checklist}/tasks/check ModifyTask: ticks the task for the restaurant and day as the caller. */
  private Reply check(Request request) {
    Reply dayChecklist = new ChecklistSection(server).tickFromTodayScreen(request, request.pathParam(0));
    if (dayChecklist != null) {
      return dayChecklist;
    }
    JsonObject body = request.jsonBody();
    JsonObject task = store.find("today_tasks", "id", AccountSection.text(body, "task"));
    if (task == null || !task.get("group").getAsString().equals(AccountSection.text(body, "group"))
        || listOf(request.pathParam(0), task.get("group").getAsString()) == null) {
      return Reply.error(404, "Tarea no encontrada.");
    }
    String restaurant = AccountSection.text(body, "restaurant");
    Reply refused = request.refuseRestaurant(restaurant);
    if (refused != null) {
      return refused;
    }
    LocalDate date = day(AccountSection.text(body, "date"));
    if (date == null) {
      return Reply.error(400, "Fecha no válida.");
    }
    JsonObject tick = tick(store, task, restaurant, DAY.format(date));
    if (tick == null) {
      tick = new JsonObject();
      tick.add("task", task.get("id"));
      tick.addProperty("restaurant", restaurant);
      tick.addProperty("date", DAY.format(date));
      tick.add("user", request.user.get("id"));
      tick.addProperty("checked_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
      store.list("today_ticks").add(tick);
    }
    return Reply.json(200, checkTask(store, task, tick));
  }

  /**
   * GET api/checklists/tasks/ for a today list (group = listId): its tasks as CheckTask with the
   * ticks of the restaurant and date asked. Null when listId is no today list.
   */
  static Reply tasksOfList(Request request, String listId) {
    Store store = request.server().store;
    JsonObject list = listId == null ? null : store.find("today_lists", "id", listId);
    if (list == null) {
      return null;
    }
    Reply refused = refuseDay(request, list);
    if (refused != null) {
      return refused;
    }
    String date = DAY.format(day(request.param("date")));
    JsonArray answer = new JsonArray();
    for (JsonElement task : tasks(store, listId)) {
      JsonObject tick = tick(store, task.getAsJsonObject(), request.param("restaurant"), date);
      answer.add(checkTask(store, task.getAsJsonObject(), tick));
    }
    return Reply.json(200, answer);
  }

  /**
   * GET api/checklists/groups/progress/ for a today list (group = listId): Check {detail}, the
   * share of its tasks ticked for the restaurant and date asked. Null when listId is no today list.
   */
  static Reply progressOfList(Request request, String listId) {
    Store store = request.server().store;
    JsonObject list = listId == null ? null : store.find("today_lists", "id", listId);
    if (list == null) {
      return null;
    }
    Reply refused = refuseDay(request, list);
    if (refused != null) {
      return refused;
    }
    JsonObject check = new JsonObject();
    check.add("id", list.get("checklist_id"));
    String date = DAY.format(day(request.param("date")));
    check.addProperty("detail", progress(store, listId, request.param("restaurant"), date));
    return Reply.json(200, check);
  }

  /** The checks of the shared reads: the list's checklist, restaurant and a valid date. */
  private static Reply refuseDay(Request request, JsonObject list) {
    String checklist = request.param("checklist");
    if (checklist != null && !checklist.equals(list.get("checklist_id").getAsString())) {
      return Reply.error(404, "La lista no pertenece a ese checklist.");
    }
    String restaurant = request.param("restaurant");
    Reply refused = request.refuseRestaurant(restaurant);
    if (refused != null) {
      return refused;
    }
    if (!restaurant.equals(restaurantOf(request.server().store, list))) {
      return Reply.error(400, "La lista no es de este restaurante.");
    }
    return day(request.param("date")) == null ? Reply.error(400, "Fecha no válida.") : null;
  }

  private static JsonObject checklist(Store store, String restaurant, String date) {
    for (JsonElement element : store.list("today_checklists")) {
      JsonObject checklist = element.getAsJsonObject();
      if (checklist.get("restaurant").getAsString().equals(restaurant)
          && checklist.get("date").getAsString().equals(date)) {
        return checklist;
      }
    }
    return null;
  }

  /** The list with this id, when it belongs to that checklist. */
  private JsonObject listOf(String checklistId, String listId) {
    JsonObject list = store.find("today_lists", "id", listId);
    return list != null && list.get("checklist_id").getAsString().equals(checklistId) ? list : null;
  }

  private static String restaurantOf(Store store, JsonObject list) {
    return store.find("today_checklists", "id", list.get("checklist_id").getAsString()).get("restaurant").getAsString();
  }

  private static JsonArray tasks(Store store, String listId) {
    JsonArray tasks = new JsonArray();
    for (JsonElement task : store.list("today_tasks")) {
      if (task.getAsJsonObject().get("group").getAsString().equals(listId)) {
        tasks.add(task);
      }
    }
    return tasks;
  }

  private static JsonObject tick(Store store, JsonObject task, String restaurant, String date) {
    for (JsonElement element : store.list("today_ticks")) {
      JsonObject tick = element.getAsJsonObject();
      if (tick.get("task").equals(task.get("id")) && tick.get("restaurant").getAsString().equals(restaurant)
          && tick.get("date").getAsString().equals(date)) {
        return tick;
      }
    }
    return null;
  }

  private void removeTask(JsonObject task) {
    store.list("today_ticks").asList().removeIf(tick -> tick.getAsJsonObject().get("task").equals(task.get("id")));
    store.list("today_tasks").remove(task);
  }

  /** Ticked tasks over all tasks of the list, for the restaurant and day; 0 for an empty list. */
  private static double progress(Store store, String listId, String restaurant, String date) {
    JsonArray tasks = tasks(store, listId);
    int ticked = 0;
    for (JsonElement task : tasks) {
      if (tick(store, task.getAsJsonObject(), restaurant, date) != null) {
        ticked++;
      }
    }
    return tasks.size() == 0 ? 0.0 : (double) ticked / tasks.size();
  }

  /** A list as the app's Group, with its progress for the restaurant and day. */
  private static JsonObject group(Store store, JsonObject list, String restaurant, String date) {
    JsonObject group = new JsonObject();
    group.add("id", list.get("id"));
    group.add("name", list.get("name"));
    group.add("checklist_id", list.get("checklist_id"));
    group.add("available_until", null);
    group.addProperty("day_checklist", true);
    group.addProperty("checked", progress(store, list.get("id").getAsString(), restaurant, date));
    return group;
  }

  /** A task as the app's CheckTask; checked_by is the ticking user's name. */
  private static JsonObject checkTask(Store store, JsonObject task, JsonObject tick) {
    JsonObject answer = new JsonObject();
    answer.add("id", task.get("id"));
    answer.add("title", task.get("title"));
    answer.add("description", task.get("description"));
    answer.add("available_until", null);
    answer.addProperty("checked", tick != null);
    answer.addProperty("signed", false);
    JsonObject doneBy = null;
    if (tick != null) {
      JsonObject user = store.find("users", "id", tick.get("user").getAsString());
      doneBy = new JsonObject();
      doneBy.add("first_name", user.get("first_name"));
      doneBy.add("last_name", user.get("last_name"));
    }
    answer.add("checked_by", doneBy);
    answer.add("checked_date", tick == null ? null : tick.get("checked_date"));
    answer.add("signed_by", null);
    answer.add("incident", null);
    return answer;
  }

  private static Reply noContent() {
    return new Reply(204, null, null, "application/json");
  }
}
