// Stand-in for the ads SDK's first holder of bytecode handlers. Each does one plain stack
// operation on long values, in turn: add, subtract, multiply, duplicate, drop, swap, and
// mark (opens a recovery frame, kind 2). The other two holders reuse these.
package unnamed;

import java.util.Optional;
import java.util.function.Function;

public final class PrimaryHandlers {
  public static final Function<Interpreter, Optional<ErrorCode>>
      b = PrimaryHandlers::add, c = PrimaryHandlers::subtract, d = PrimaryHandlers::multiply,
      e = PrimaryHandlers::duplicate, f = PrimaryHandlers::drop, g = PrimaryHandlers::swap,
      h = PrimaryHandlers::mark, i = b, j = c, k = d, l = e, m = f, n = g, o = h, p = b, q = c,
      r = d, s = e, t = f, u = g, v = h;

  private static long popLong(Interpreter in) {
    return (Long) in.registers.pop().unwrap();
  }

  private static Optional<ErrorCode> push(Interpreter in, long value) {
    in.registers.push(Value.of(value));
    return Optional.empty();
  }

  private static Optional<ErrorCode> add(Interpreter in) {
    return push(in, popLong(in) + popLong(in));
  }

  private static Optional<ErrorCode> subtract(Interpreter in) {
    long right = popLong(in);
    return push(in, popLong(in) - right);
  }

  private static Optional<ErrorCode> multiply(Interpreter in) {
    return push(in, popLong(in) * popLong(in));
  }

  private static Optional<ErrorCode> duplicate(Interpreter in) {
    Value top = in.registers.pop();
    in.registers.push(top);
    in.registers.push(top);
    return Optional.empty();
  }

  private static Optional<ErrorCode> drop(Interpreter in) {
    in.registers.pop();
    return Optional.empty();
  }

  private static Optional<ErrorCode> swap(Interpreter in) {
    Value top = in.registers.pop();
    Value below = in.registers.pop();
    in.registers.push(top);
    in.registers.push(below);
    return Optional.empty();
  }

  private static Optional<ErrorCode> mark(Interpreter in) {
    in.callStack.push(2L, in.reader.position(), in.registers.size);
    return Optional.empty();
  }
}
