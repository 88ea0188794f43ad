// Stand-in for the ads SDK's read-only flag set over a SparseBooleanArray.
package unnamed;

import android.util.SparseBooleanArray;

public class BooleanFlags {
  public final SparseBooleanArray flags;

  public BooleanFlags(SparseBooleanArray flags) {
    this.flags = flags;
  }
}
