// Stand-in for the ads SDK's interpreter register file, also used as the value stack.
package unnamed;

import java.util.Arrays;

public class RegisterFile {
  private Value[] values;
  public int size;

  public RegisterFile(int capacity) {
    values = new Value[capacity];
  }

  public void push(Value value) {
    if (size == values.length) {
      values = Arrays.copyOf(values, size * 2 + 1);
    }
    values[size++] = value;
  }

  public Value pop() {
    if (size == 0) {
      throw new RegisterException("empty");
    }
    return values[--size];
  }

  public Value get(long index) {
    if (index < 0 || index >= size) {
      throw new RegisterException("no register " + index);
    }
    return values[(int) index];
  }
}
