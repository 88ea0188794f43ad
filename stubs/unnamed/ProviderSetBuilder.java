// Stand-in for the ads SDK's graph internals: collects the members of a ProviderSet.
package unnamed;

public class ProviderSetBuilder extends SetProviderBuilder {
  ProviderSetBuilder(int single, int collections) {
    super(single, collections);
  }

  public void add(Object provider) {
    addProvider(provider);
  }

  public void addAll(Object provider) {
    addCollectionProvider(provider);
  }

  @Override
  public ProviderSet build() {
    return new ProviderSet(single, collections);
  }
}
