// Stand-in for Kotlin's Pair (renamed nh0 in the shipped app).
package unnamed;

public final class nh0 {
  public final Object first;
  public final Object second;

  public nh0(Object first, Object second) {
    this.first = first;
    this.second = second;
  }
}
