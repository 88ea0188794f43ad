// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class ConverterFactory extends ProviderBase {
  public ConverterFactory(Object... inputs) {
    super(inputs);
  }
}
