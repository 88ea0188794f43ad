// Stand-in for Kotlin's Unit (renamed w21 in the shipped app).
package unnamed;

public final class w21 {
  public static final w21 a = new w21();

  private w21() {}
}
