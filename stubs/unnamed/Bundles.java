// Stand-in for the ads SDK's Bundle helper: a nested Bundle, or an empty one when absent.
package unnamed;

import android.os.Bundle;

public final class Bundles {
  public static Bundle getChild(String key, Bundle parent) {
    Bundle child = parent.getBundle(key);
    return child != null ? child : new Bundle();
  }
}
