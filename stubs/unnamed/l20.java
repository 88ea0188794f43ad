// Stand-in for Kotlin's Function0 (renamed l20 in the shipped app).
package unnamed;

public interface l20 {
  Object a();
}
