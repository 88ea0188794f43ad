// Stand-in for the ads SDK's graph internals: the base of every binding node.
package unnamed;

import java.util.AbstractList;

/**
 * A node keeps the inputs it is given and does nothing at construction. get() resolves them (a
 * provider's get(), anything else as it is) and answers a fresh {@link Value} naming the binding.
 */
public class ProviderBase implements BaseProvider {
  protected final Object[] inputs;

  public ProviderBase(Object... inputs) {
    this.inputs = inputs;
  }

  @Override
  public Object get() {
    Object[] resolved = new Object[inputs.length];
    for (int i = 0; i < inputs.length; i++) {
      resolved[i] = resolve(inputs[i]);
    }
    return new Value(getClass().getSimpleName(), resolved);
  }

  static Object resolve(Object input) {
    return input instanceof DependencyProvider ? ((DependencyProvider) input).get() : input;
  }

  /** A node's value: its binding (class name) and its resolved inputs, the number among them. */
  public static final class Value extends AbstractList<Object> implements AdLoader, AdRenderer {
    public final String binding;
    private final Object[] inputs;

    Value(String binding, Object[] inputs) {
      this.binding = binding;
      this.inputs = inputs;
    }

    @Override
    public Object get(int index) {
      return inputs[index];
    }

    @Override
    public int size() {
      return inputs.length;
    }

    @Override
    public boolean equals(Object other) {
      return this == other;
    }

    @Override
    public int hashCode() {
      return System.identityHashCode(this);
    }

    @Override
    public String toString() {
      return binding + super.toString();
    }
  }
}
