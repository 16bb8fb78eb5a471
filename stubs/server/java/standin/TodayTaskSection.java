/* Stand-in backend (see BackendServer): today's task lists and their tasks. */
package standin;

final class TodayTaskSection {
  private final BackendServer server;

  TodayTaskSection(BackendServer server) {
    this.server = server;
  }

  void register() {
  }
}
