// Stand-in for Kotlin's Result (renamed jp0 in the shipped app): p holds the value, or a
// jp0.Failure wrapping the exception.
package unnamed;

public final class jp0 {
  public final Object p;

  public jp0(Object p) {
    this.p = p;
  }

  /** exceptionOrNull: the failure's exception, or null for a value. */
  public static Throwable a(Object value) {
    return value instanceof Failure ? ((Failure) value).exception : null;
  }

  public static final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
      this.exception = exception;
    }
  }
}
