// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class VersionFactory extends ProviderBase implements ClientInfoFactory, PackageInfoProvider {
  public VersionFactory(Object... inputs) {
    super(inputs);
  }
}
