/* Stand-in backend (see BackendServer): documentation categories and their files. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.BackendServer.Reply;
import standin.BackendServer.Request;

/**
 * Answers the documentation request with the whole category tree at once: categories recurses from
 * the top level through each parent id, attaching every file whose category matches, with its
 * stored name made absolute.
 */
final class DocumentationSection {
  private final BackendServer server;
  private final Store store;

  DocumentationSection(BackendServer server) {
    this.server = server;
    this.store = server.store;
  }

  void register() {
    server.route("GET", "/api/documentation/categories", request -> Reply.json(200, categories(request, null)));
  }

  /**
   * The categories whose parent is `parent` (null: the top level), each with its files, their
   * addresses made absolute, and its own subcategories, as the app's Category reads them.
   */
  private JsonArray categories(Request request, String parent) {
    JsonArray categories = new JsonArray();
    for (JsonElement element : store.list("documentation_categories")) {
      JsonObject record = element.getAsJsonObject();
      String id = record.get("id").getAsString();
      String recordParent = AccountSection.text(record, "parent");
      if (parent == null ? recordParent != null : !parent.equals(recordParent)) {
        continue;
      }
      JsonObject category = new JsonObject();
      category.addProperty("id", id);
      category.add("name", record.get("name"));
      category.add("files", files(request, id));
      category.add("categories", categories(request, id));
      categories.add(category);
    }
    return categories;
  }

  private JsonArray files(Request request, String categoryId) {
    JsonArray files = new JsonArray();
    for (JsonElement element : store.list("documentation_files")) {
      JsonObject record = element.getAsJsonObject();
      if (categoryId.equals(record.get("category").getAsString())) {
        JsonObject file = new JsonObject();
        file.add("name", record.get("name"));
        file.addProperty("file", request.fileUrl(record.get("file").getAsString()));
        files.add(file);
      }
    }
    return files;
  }
}
