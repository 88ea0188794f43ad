// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class TemplateProvider extends ProviderBase {
  public TemplateProvider(Object... inputs) {
    super(inputs);
  }
}
