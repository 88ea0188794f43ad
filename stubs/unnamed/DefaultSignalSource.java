// Stand-in for the ads SDK's graph internals: default bindings the graphs share.
package unnamed;

public class DefaultSignalSource extends ProviderBase {
  DefaultSignalSource(Object... inputs) {
    super(inputs);
  }

  public static final DefaultSignalSource INSTANCE = new DefaultSignalSource("INSTANCE");
}
