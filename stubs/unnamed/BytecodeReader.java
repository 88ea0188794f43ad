// Stand-in for the ads SDK's bytecode reader over the program bytes: big-endian ints, opcodes
// as unsigned 16-bit register numbers. Bytes are read as they are, whatever decoder is set.
package unnamed;

public class BytecodeReader {
  public byte[] program = new byte[0];
  public Object decoderConfig;
  public Object decoder;
  private int position;

  public BytecodeReader(SourceKind kind, int start, PlainDecoder decoder) {
    this.position = start;
    this.decoder = decoder;
  }

  public void seek(long target) {
    if (target < 0 || target > program.length) {
      throw new SeekException("seek to " + target);
    }
    position = (int) target;
  }

  public long position() {
    return position;
  }

  public int readInt() {
    return (int) read(4);
  }

  public long readOpcode() {
    return read(2);
  }

  private long read(int count) {
    if (position + count > program.length) {
      throw new ReadException("end of program at " + position);
    }
    long value = 0;
    for (int i = 0; i < count; i++) {
      value = value << 8 | (program[position++] & 0xff);
    }
    return value;
  }
}
