/* Stand-in backend (see BackendServer): maintenance tasks. */
package standin;

final class MaintenanceSection {
  private final BackendServer server;

  MaintenanceSection(BackendServer server) {
    this.server = server;
  }

  void register() {
  }
}
