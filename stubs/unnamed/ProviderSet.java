// Stand-in for the ads SDK's graph internals: the SetProvider the component graphs build.
package unnamed;

import java.util.List;

public class ProviderSet extends SetProvider {
  ProviderSet(List<Object> single, List<Object> collections) {
    super(single, collections);
  }

  public static ProviderSetBuilder builder(int single, int collections) {
    return new ProviderSetBuilder(single, collections);
  }
}
