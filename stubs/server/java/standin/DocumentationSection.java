/* Stand-in backend (see BackendServer): documentation categories and their files. */
package standin;

final class DocumentationSection {
  private final BackendServer server;

  DocumentationSection(BackendServer server) {
    this.server = server;
  }

  void register() {
  }
}
