// Stand-in for the ads SDK's graph internals: a binding node.
package unnamed;

public class AttestationSignalFactory extends ProviderBase {
  public AttestationSignalFactory(Object... inputs) {
    super(inputs);
  }
}
