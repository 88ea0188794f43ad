// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class SettingHandlerFactory extends ProviderBase {
  public SettingHandlerFactory(Object... inputs) {
    super(inputs);
  }
}
