// Stand-in for the ads SDK's third holder of bytecode handlers: PrimaryHandlers' operations.
package unnamed;

import java.util.Optional;
import java.util.function.Function;

public final class TertiaryHandlers {
  public static final Function<Interpreter, Optional<ErrorCode>>
      b = PrimaryHandlers.b, c = PrimaryHandlers.c, d = PrimaryHandlers.d, e = PrimaryHandlers.e,
      f = PrimaryHandlers.f, g = PrimaryHandlers.g, h = PrimaryHandlers.h, i = PrimaryHandlers.i,
      j = PrimaryHandlers.j, k = PrimaryHandlers.k, l = PrimaryHandlers.l, m = PrimaryHandlers.m,
      n = PrimaryHandlers.n, o = PrimaryHandlers.o, p = PrimaryHandlers.p, q = PrimaryHandlers.q;
}
