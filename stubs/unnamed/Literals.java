// Stand-in for the ads SDK's constant handlers: each pushes its value.
package unnamed;

import java.util.Optional;

public final class Literals {
  public static Value ofLong(long n) {
    return Value.ofHandler(interpreter -> {
      interpreter.registers.push(Value.of(n));
      return Optional.empty();
    });
  }
}
