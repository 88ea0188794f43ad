// Stand-in for the ads SDK's graph internals: collects the members of a ProviderSet.
package unnamed;

public class ProviderSetBuilder extends SetProviderBuilder {
  ProviderSetBuilder(int single, int collections) {
    super(single, collections);
  }

  public ProviderSetBuilder add(Object provider) {
    addProvider(provider);
    return this;
  }

  public ProviderSetBuilder addAll(Object provider) {
    addCollectionProvider(provider);
    return this;
  }

  @Override
  public ProviderSet build() {
    return new ProviderSet(single, collections);
  }
}
