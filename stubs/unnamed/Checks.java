// Stand-in for the ads SDK's graph internals: the null check the component getters use.
package unnamed;

import java.util.Objects;

public final class Checks {
  public static <T> T checkNotNull(T value) {
    return Objects.requireNonNull(value);
  }
}
