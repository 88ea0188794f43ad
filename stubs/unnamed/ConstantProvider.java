// Stand-in for the ads SDK's graph internals: answers the instance it holds.
package unnamed;

import java.util.Objects;

public class ConstantProvider extends ProviderBase {
  ConstantProvider(Object instance) {
    super(instance);
  }

  public static ConstantProvider of(Object instance) {
    return new ConstantProvider(Objects.requireNonNull(instance));
  }

  public static ConstantProvider ofNullable(Object instance) {
    return new ConstantProvider(instance);
  }

  @Override
  public Object get() {
    return inputs[0];
  }
}
