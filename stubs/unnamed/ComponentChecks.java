// Stand-in for the ads SDK's graph internals: the null check the component getters use.
package unnamed;

import java.util.Objects;

public final class ComponentChecks {
  public static <T> T requireProvided(T value) {
    return Objects.requireNonNull(value);
  }
}
