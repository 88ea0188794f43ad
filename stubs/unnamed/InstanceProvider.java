// Stand-in for the ads SDK's graph internals: answers the instance it holds.
package unnamed;

import java.util.Objects;

public class InstanceProvider extends ConstantProvider {
  InstanceProvider(Object instance) {
    super(instance);
  }

  public static InstanceProvider of(Object instance) {
    return new InstanceProvider(Objects.requireNonNull(instance));
  }

  public static InstanceProvider ofNullable(Object instance) {
    return new InstanceProvider(instance);
  }
}
