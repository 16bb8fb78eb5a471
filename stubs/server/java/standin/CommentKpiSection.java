/* Stand-in backend (see BackendServer): the day's comment and the KPI report. */
package standin;

final class CommentKpiSection {
  private final BackendServer server;

  CommentKpiSection(BackendServer server) {
    this.server = server;
  }

  void register() {
  }
}
