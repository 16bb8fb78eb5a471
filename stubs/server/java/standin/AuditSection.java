/* Stand-in backend (see BackendServer): audits: types, questions, records, proofs and their summary. */
package standin;

final class AuditSection {
  private final BackendServer server;

  AuditSection(BackendServer server) {
    this.server = server;
  }

  void register() {
  }
}
