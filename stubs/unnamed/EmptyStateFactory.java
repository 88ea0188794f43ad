// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class EmptyStateFactory extends ProviderBase {
  EmptyStateFactory(Object... inputs) {
    super(inputs);
  }

  public static final EmptyStateFactory INSTANCE = new EmptyStateFactory("INSTANCE");
}
