// Stand-in for Kotlin's SynchronizedLazyImpl (renamed qz0 in the shipped app): runs the
// initialiser once under a lock and keeps its value; a failed run is tried again on the next call.
package unnamed;

public final class qz0 implements ba0 {
  private l20 initializer;
  private volatile Object value;

  public qz0(l20 initializer) {
    this.initializer = initializer;
  }

  @Override
  public Object getValue() {
    if (initializer == null) return value;
    synchronized (this) {
      if (initializer != null) {
        value = initializer.a();
        initializer = null;
      }
      return value;
    }
  }
}
