/* Stand-in backend (see BackendServer): the day's checklists, their groups, tasks, ticks and incidences. */
package standin;

import standin.BackendServer.Reply;

final class ChecklistSection {
  private final BackendServer server;

  ChecklistSection(BackendServer server) {
    this.server = server;
  }

  void register() {
    // A today list's tasks and progress are read through these two calls, with group = its id.
    server.route("GET", "/api/checklists/tasks", request -> {
      Reply today = TodayTaskSection.tasksOfList(request, request.param("group"));
      return today != null ? today : Reply.error(404, "Grupo no encontrado.");
    });
    server.route("GET", "/api/checklists/groups/progress", request -> {
      Reply today = TodayTaskSection.progressOfList(request, request.param("group"));
      return today != null ? today : Reply.error(404, "Grupo no encontrado.");
    });
  }
}
