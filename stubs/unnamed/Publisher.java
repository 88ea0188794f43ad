// Stand-in for the ads SDK's app event publisher: the target events go to.
package unnamed;

import java.util.function.BiConsumer;

public class Publisher {
  public BiConsumer<AdObject, Params> target;
}
