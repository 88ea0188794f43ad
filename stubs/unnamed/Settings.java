// Stand-in for the ads SDK's settings: the flag values by key; an unset flag reads null.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Settings {
  public static final Settings instance = new Settings();

  public final Map<FlagKey, Boolean> flagStore = new HashMap<>();
}
