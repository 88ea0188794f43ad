// Stand-in for the ads SDK's opcode-table builder, which also serves as the keyed program
// decoder; in that role it passes bytes through (no key stream).
package unnamed;

public class Assembler {
  private final OpcodeMap table = new OpcodeMap();

  public Assembler(int capacity) {
  }

  public Assembler(int capacity, byte flags) {
  }

  public Assembler(WorkBuffer keyStream) {
  }

  public void put(Opcode opcode, Value value) {
    table.put(opcode, value);
  }

  public OpcodeMap build(boolean frozen) {
    return table;
  }

  public OpcodeMap buildTable() {
    return table;
  }
}
