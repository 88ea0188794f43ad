// Stand-in for the ads SDK's internal error reporter; counts reports so a test can see them.
package unnamed;

final class ErrorReporter {
  static int reports;

  private ErrorReporter() {}

  static void report() {
    reports++;
  }
}
