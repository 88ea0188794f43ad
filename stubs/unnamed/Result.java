// Stand-in for Kotlin's boxed Result (renamed jp0 in the shipped app), whose value and
// exceptionOrNull kotlin.Result keeps from Java source: value holds the value, or a
// Result.Failure wrapping the exception.
package unnamed;

public final class Result {
  public final Object value;

  public Result(Object value) {
    this.value = value;
  }

  /** The failure's exception, or null for a value. */
  public static Throwable exceptionOrNull(Object value) {
    return value instanceof Failure ? ((Failure) value).exception : null;
  }

  public static final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
      this.exception = exception;
    }
  }
}
