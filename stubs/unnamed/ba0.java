// Stand-in for Kotlin's Lazy (renamed ba0 in the shipped app).
package unnamed;

public interface ba0 {
  Object getValue();
}
