/* Stand-in backend (see BackendServer): the day's checklists, their groups, tasks, ticks and incidences. */
package standin;

final class ChecklistSection {
  private final BackendServer server;

  ChecklistSection(BackendServer server) {
    this.server = server;
  }

  void register() {
  }
}
