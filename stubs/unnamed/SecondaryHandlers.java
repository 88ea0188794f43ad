// Stand-in for the ads SDK's second holder of bytecode handlers: s returns from the current
// frame (pops it); the others are PrimaryHandlers' operations.
package unnamed;

import java.util.Optional;
import java.util.function.Function;

public final class SecondaryHandlers {
  public static final Function<Interpreter, Optional<ErrorCode>>
      b = PrimaryHandlers.b, c = PrimaryHandlers.c, d = PrimaryHandlers.d, e = PrimaryHandlers.e,
      f = PrimaryHandlers.f, g = PrimaryHandlers.g, h = PrimaryHandlers.h, i = PrimaryHandlers.i,
      j = PrimaryHandlers.j, k = PrimaryHandlers.k, l = PrimaryHandlers.l, m = PrimaryHandlers.m,
      n = PrimaryHandlers.n, o = PrimaryHandlers.o, p = PrimaryHandlers.p, q = PrimaryHandlers.q,
      r = PrimaryHandlers.r, t = PrimaryHandlers.t, u = PrimaryHandlers.u, v = PrimaryHandlers.v,
      s = interpreter -> {
        interpreter.callStack.pop();
        return Optional.empty();
      };
}
