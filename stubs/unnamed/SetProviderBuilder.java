// Stand-in for the ads SDK's graph internals: collects the members of a SetProvider.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SetProviderBuilder {
  final List<Object> single;
  final List<Object> collections;

  SetProviderBuilder(int single, int collections) {
    this.single = new ArrayList<>(single);
    this.collections = new ArrayList<>(collections);
  }

  public void addProvider(Object provider) {
    single.add(provider);
  }

  public void addCollectionProvider(Object provider) {
    collections.add(provider);
  }

  public SetProvider build() {
    return new SetProvider(single, collections);
  }
}
