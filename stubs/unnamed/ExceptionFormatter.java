// Stand-in for the billing library's exception formatter for log details.
package unnamed;

public final class ExceptionFormatter {
  public static String format(Exception e) {
    return e.getMessage();
  }
}
