// Stand-in for the ads SDK's interpreter value: a plain object, callable when it holds a
// handler.
package unnamed;

import java.util.Optional;
import java.util.function.Function;

public class Value {
  private final Object value;

  private Value(Object value) {
    this.value = value;
  }

  public static Value of(Object value) {
    return new Value(value);
  }

  public static Value from(Object value) {
    return new Value(value);
  }

  public static Value ofHandler(Function<Interpreter, Optional<ErrorCode>> handler) {
    return new Value(handler);
  }

  public Function asFunction() {
    if (!(value instanceof Function)) {
      throw new TypeException("not callable");
    }
    return (Function) value;
  }

  public Object unwrap() {
    return value;
  }
}
