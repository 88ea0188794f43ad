// Stand-in for the ads SDK's graph internals: a set binding built from single and collection members.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Answers its single members' values plus the elements of its collection members' values. */
public class SetProvider extends ProviderBase {
  SetProvider(List<Object> single, List<Object> collections) {
    super(single, collections);
  }

  public static SetProviderBuilder builder(int single, int collections) {
    return new SetProviderBuilder(single, collections);
  }

  @Override
  public Object get() {
    Set<Object> values = new LinkedHashSet<>();
    for (Object member : (List<?>) inputs[0]) {
      values.add(resolve(member));
    }
    for (Object member : (List<?>) inputs[1]) {
      values.addAll((Collection<?>) resolve(member));
    }
    return values;
  }
}
