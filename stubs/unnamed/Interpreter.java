// Stand-in for the ads SDK's bytecode interpreter: its registers, reader, call stack and
// an error left pending for the unwinder (none unless set).
package unnamed;

import java.util.Optional;

public class Interpreter {
  public final RegisterFile registers;
  public final BytecodeReader reader;
  public final CallStack callStack = new CallStack();
  public ErrorCode pending;

  public Interpreter(RegisterFile registers, BytecodeReader reader) {
    this.registers = registers;
    this.reader = reader;
  }

  public Optional<ErrorCode> pendingError() {
    return Optional.ofNullable(pending);
  }
}
