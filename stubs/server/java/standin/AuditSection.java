/* Stand-in backend (see BackendServer): audits: types, questions, records, proofs and their summary. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static standin.BackendServer.DAY;

import standin.BackendServer.Reply;
import standin.BackendServer.Request;

/**
 * Audit types ("audit_types") have questions ("audit_questions", each with its type in "audit").
 * A question's category says how it is answered: NM 0 to 5 stars, AP apt or not apt (with the
 * failed points among its options) or left unanswered (apt null), OP one of its options (each
 * worth a "value" out of 10), PR proof photos. A record ("audit_records") keeps its type,
 * restaurant, user, creation_date, its answers and its proofs (stored file names). Its score is
 * worked out from the answers, out of 10:
 * stars times 2, apt 10 and not apt 0, the chosen option's value; PR and unanswered AP questions
 * carry no score.
 * Proofs are sent without a question, so they are shown under the record's first PR question.
 */
final class AuditSection {
  private static final int PAGE_SIZE = 10;
  private static final DateTimeFormatter CREATION = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
  /** The app sends days as year-month-day without zero padding. */

  private final BackendServer server;
  private final Store store;

  AuditSection(BackendServer server) {
    this.server = server;
    this.store = server.store;
  }

  void register() {
    server.route("GET", "/api/audits", this::audits);
    server.route("GET", "/api/audits/types", request -> Reply.json(200, types()));
    server.route("GET", "/api/audits/types/{}/questions", this::questions);
    server.route("POST", "/api/audits/records", this::createRecord);
    server.route("POST", "/api/audits/records/{}/proofs", this::addProof);
    server.route("GET", "/api/audits/records/{}", this::detail);
  }

  /** The restaurant's records of one day (date) or of a range (from, to, both included). */
  private Reply audits(Request request) {
    String restaurant = request.param("restaurant");
    if (restaurant == null) {
      return Reply.error(400, "Falta el restaurante.");
    }
    if (!request.worksAt(restaurant)) {
      return Reply.error(403, "No tienes acceso a este restaurante.");
    }
    LocalDate from;
    LocalDate to;
    try {
      if (request.param("date") != null) {
        from = LocalDate.parse(request.param("date"), DAY);
        to = from;
      } else if (request.param("from") != null && request.param("to") != null) {
        from = LocalDate.parse(request.param("from"), DAY);
        to = LocalDate.parse(request.param("to"), DAY);
      } else {
        return Reply.error(400, "Indica un día o un rango de fechas.");
      }
    } catch (java.time.format.DateTimeParseException e) {
      return Reply.error(400, "Fecha no válida.");
    }
    if (to.isBefore(from)) {
      return Reply.error(400, "La fecha final es anterior a la inicial.");
    }
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement element : store.list("audit_records")) {
      JsonObject record = element.getAsJsonObject();
      LocalDate day = LocalDateTime.parse(record.get("creation_date").getAsString(), CREATION).toLocalDate();
      if (record.get("restaurant").getAsString().equals(restaurant) && !day.isBefore(from) && !day.isAfter(to)) {
        found.add(record);
      }
    }
    found.sort((a, b) -> b.get("creation_date").getAsString().compareTo(a.get("creation_date").getAsString()));
    JsonArray audits = new JsonArray();
    for (JsonObject record : found) {
      JsonObject audit = new JsonObject();
      audit.add("id", record.get("id"));
      audit.addProperty("audit_name", type(record).get("name").getAsString());
      audit.addProperty("total_score", score(record));
      audit.add("creation_date", record.get("creation_date"));
      audits.add(audit);
    }
    JsonArray general = new JsonArray();
    for (JsonElement element : store.list("audit_types")) {
      JsonObject type = element.getAsJsonObject();
      double sum = 0;
      int count = 0;
      for (JsonObject record : found) {
        if (record.get("audit").equals(type.get("id"))) {
          sum += score(record);
          count++;
        }
      }
      if (count > 0) {
        JsonObject average = new JsonObject();
        average.add("audit", type.get("name"));
        average.addProperty("average", round(sum / count));
        general.add(average);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("general", general);
    answer.add("audits", audits);
    return Reply.json(200, answer);
  }

  /** Each type's id and name. */
  private JsonArray types() {
    JsonArray types = new JsonArray();
    for (JsonElement element : store.list("audit_types")) {
      JsonObject type = new JsonObject();
      type.add("id", element.getAsJsonObject().get("id"));
      type.add("name", element.getAsJsonObject().get("name"));
      types.add(type);
    }
    return types;
  }

  /** One page of a type's questions, as the app answers them: options unselected, no values. */
  private Reply questions(Request request) {
    if (store.find("audit_types", "id", request.pathParam(0)) == null) {
      return Reply.error(404, "No encontrado.");
    }
    List<JsonObject> all = questionsOf(request.pathParam(0));
    int page;
    try {
      page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
    } catch (NumberFormatException e) {
      return Reply.error(404, "Página inválida.");
    }
    int start = (page - 1) * PAGE_SIZE;
    if (page < 1 || (start >= all.size() && page > 1)) {
      return Reply.error(404, "Página inválida.");
    }
    JsonArray results = new JsonArray();
    for (JsonObject question : all.subList(start, Math.min(all.size(), start + PAGE_SIZE))) {
      JsonObject shown = new JsonObject();
      for (String field : new String[] {"id", "title", "subtitle", "category"}) {
        shown.add(field, question.get(field));
      }
      JsonArray options = new JsonArray();
      for (JsonElement option : options(question)) {
        JsonObject shownOption = new JsonObject();
        shownOption.add("text", option.getAsJsonObject().get("text"));
        shownOption.addProperty("isSelected", false);
        options.add(shownOption);
      }
      shown.add("options", options);
      results.add(shown);
    }
    JsonObject pager = new JsonObject();
    pager.addProperty("count", all.size());
    pager.addProperty("next", start + PAGE_SIZE < all.size()
        ? "http://127.0.0.1:" + server.port() + request.path + "?page=" + (page + 1) : null);
    pager.addProperty("previous", page > 1
        ? "http://127.0.0.1:" + server.port() + request.path + "?page=" + (page - 1) : null);
    pager.add("results", results);
    return Reply.json(200, pager);
  }

  /**
   * Body: audit (type id), restaurant, questions (every question of the type, with its id and its
   * answer: score, apt, the selected options). Stores the answers as a new record.
   */
  private Reply createRecord(Request request) {
    JsonObject body = request.jsonBody();
    JsonObject type = store.find("audit_types", "id", AccountSection.text(body, "audit"));
    if (type == null) {
      return Reply.error(400, "Tipo de auditoría desconocido.");
    }
    String restaurant = AccountSection.text(body, "restaurant");
    if (restaurant == null) {
      return Reply.error(400, "Falta el restaurante.");
    }
    if (!request.worksAt(restaurant)) {
      return Reply.error(403, "No tienes acceso a este restaurante.");
    }
    JsonArray sent = body.has("questions") && body.get("questions").isJsonArray()
        ? body.getAsJsonArray("questions") : new JsonArray();
    List<JsonObject> questions = questionsOf(type.get("id").getAsString());
    for (JsonElement element : sent) {
      String id = AccountSection.text(element.getAsJsonObject(), "id");
      if (questions.stream().noneMatch(question -> question.get("id").getAsString().equals(id))) {
        return Reply.error(400, "Pregunta desconocida en esta auditoría.");
      }
    }
    JsonArray answers = new JsonArray();
    for (JsonObject question : questions) {
      JsonObject given = null;
      for (JsonElement element : sent) {
        if (question.get("id").getAsString().equals(AccountSection.text(element.getAsJsonObject(), "id"))) {
          given = element.getAsJsonObject();
        }
      }
      String title = question.get("title").getAsString();
      if (given == null) {
        return Reply.error(400, "Falta la respuesta de «" + title + "».");
      }
      JsonObject answer = new JsonObject();
      answer.add("question", question.get("id"));
      List<String> chosen = new ArrayList<>();
      if (given.has("options") && given.get("options").isJsonArray()) {
        for (JsonElement option : given.getAsJsonArray("options")) {
          JsonObject picked = option.getAsJsonObject();
          if (picked.has("isSelected") && !picked.get("isSelected").isJsonNull() && picked.get("isSelected").getAsBoolean()) {
            if (option(question, AccountSection.text(picked, "text")) == null) {
              return Reply.error(400, "Opción desconocida en «" + title + "».");
            }
            chosen.add(AccountSection.text(picked, "text"));
          }
        }
      }
      switch (question.get("category").getAsString()) {
        case "NM": {
          Double stars = given.has("score") && !given.get("score").isJsonNull() ? given.get("score").getAsDouble() : null;
          if (stars == null || stars < 0 || stars > 5) {
            return Reply.error(400, "Puntuación no válida en «" + title + "».");
          }
          answer.addProperty("score", stars);
          break;
        }
        case "AP": {
          // The app lets an AP question go unanswered and sends apt null.
          Boolean apt = given.has("apt") && !given.get("apt").isJsonNull() ? given.get("apt").getAsBoolean() : null;
          answer.addProperty("apt", apt);
          JsonArray failed = new JsonArray();
          if (Boolean.FALSE.equals(apt)) {
            chosen.forEach(failed::add);
          }
          answer.add("options", failed);
          break;
        }
        case "OP": {
          if (chosen.size() != 1) {
            return Reply.error(400, "Elige una opción en «" + title + "».");
          }
          JsonArray one = new JsonArray();
          one.add(chosen.get(0));
          answer.add("options", one);
          break;
        }
        default:
          break;
      }
      answers.add(answer);
    }
    JsonObject record = new JsonObject();
    record.addProperty("id", store.newId());
    record.add("audit", type.get("id"));
    record.addProperty("restaurant", restaurant);
    record.add("user", request.user.get("id"));
    record.addProperty("creation_date", LocalDateTime.now().format(CREATION));
    record.add("answers", answers);
    record.add("proofs", new JsonArray());
    store.list("audit_records").add(record);
    JsonObject created = new JsonObject();
    created.add("audit_record", record.get("id"));
    return Reply.json(201, created);
  }

  /** Multipart file part "photo": one proof photo of the record. */
  private Reply addProof(Request request) {
    JsonObject record = visibleRecord(request);
    if (record == null) {
      return Reply.error(404, "No encontrado.");
    }
    Multipart.Part photo = request.multipart().part("photo");
    if (photo == null || photo.data.length == 0) {
      return Reply.error(400, "Falta la foto.");
    }
    String name = server.storeFile(photo);
    record.getAsJsonArray("proofs").add(name);
    JsonObject answer = new JsonObject();
    answer.add("photo", request.image(name));
    return Reply.json(200, answer);
  }

  /** The record as the summary shows it: its restaurant's name, date, score and each answer. */
  private Reply detail(Request request) {
    JsonObject record = visibleRecord(request);
    if (record == null) {
      return Reply.error(404, "No encontrado.");
    }
    JsonArray results = new JsonArray();
    boolean proofsShown = false;
    for (JsonElement element : record.getAsJsonArray("answers")) {
      JsonObject answer = element.getAsJsonObject();
      JsonObject question = store.find("audit_questions", "id", answer.get("question").getAsString());
      String category = question.get("category").getAsString();
      JsonObject result = new JsonObject();
      result.add("title", question.get("title"));
      result.addProperty("category", category);
      result.add("score", answer.get("score"));
      result.add("apt", answer.get("apt"));
      if (answer.has("options")) {
        JsonArray options = new JsonArray();
        for (JsonElement text : answer.getAsJsonArray("options")) {
          JsonObject option = new JsonObject();
          option.add("text", text);
          option.addProperty("isSelected", true);
          options.add(option);
        }
        result.add("options", options);
      }
      if (category.equals("PR")) {
        JsonArray images = new JsonArray();
        if (!proofsShown) {
          for (JsonElement name : record.getAsJsonArray("proofs")) {
            images.add(request.image(name.getAsString()));
          }
          proofsShown = true;
        }
        result.add("images", images);
      }
      results.add(result);
    }
    JsonObject detail = new JsonObject();
    detail.add("restaurant", store.find("restaurants", "id", record.get("restaurant").getAsString()).get("name"));
    detail.add("date", record.get("creation_date"));
    detail.addProperty("total_score", score(record));
    detail.add("results", results);
    return Reply.json(200, detail);
  }

  /** The record of the path, if it belongs to one of the user's restaurants. */
  private JsonObject visibleRecord(Request request) {
    JsonObject record = store.find("audit_records", "id", request.pathParam(0));
    return record != null && request.worksAt(record.get("restaurant").getAsString()) ? record : null;
  }

  /** The record's score out of 10: the mean of its scored answers, two decimals. */
  private double score(JsonObject record) {
    double sum = 0;
    int count = 0;
    for (JsonElement element : record.getAsJsonArray("answers")) {
      JsonObject answer = element.getAsJsonObject();
      JsonObject question = store.find("audit_questions", "id", answer.get("question").getAsString());
      switch (question.get("category").getAsString()) {
        case "NM":
          sum += answer.get("score").getAsDouble() * 2;
          count++;
          break;
        case "AP":
          if (answer.get("apt").isJsonNull()) {
            break;
          }
          sum += answer.get("apt").getAsBoolean() ? 10 : 0;
          count++;
          break;
        case "OP":
          sum += option(question, answer.getAsJsonArray("options").get(0).getAsString()).get("value").getAsDouble();
          count++;
          break;
        default:
          break;
      }
    }
    return count == 0 ? 0 : round(sum / count);
  }

  private List<JsonObject> questionsOf(String typeId) {
    List<JsonObject> questions = new ArrayList<>();
    for (JsonElement element : store.list("audit_questions")) {
      if (element.getAsJsonObject().get("audit").getAsString().equals(typeId)) {
        questions.add(element.getAsJsonObject());
      }
    }
    return questions;
  }

  private static JsonArray options(JsonObject question) {
    return question.has("options") ? question.getAsJsonArray("options") : new JsonArray();
  }

  private static JsonObject option(JsonObject question, String text) {
    for (JsonElement option : options(question)) {
      if (option.getAsJsonObject().get("text").getAsString().equals(text)) {
        return option.getAsJsonObject();
      }
    }
    return null;
  }

  private JsonObject type(JsonObject record) {
    return store.find("audit_types", "id", record.get("audit").getAsString());
  }

  private static double round(double value) {
    return Math.round(value * 100) / 100.0;
  }
}
