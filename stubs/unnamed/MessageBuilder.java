// Stand-in for the ads SDK's protobuf message builder: messages here are plain mutable
// objects, so the builder hands out the one it holds.
package unnamed;

public class MessageBuilder {
  public Object message;

  public MessageBuilder(Object message) {
    this.message = message;
  }

  /**
   * Empty here, so edits after build() also change the message already built; protobuf's builder
   * copies it first.
   */
  public void ensureMutable() {
  }

  public Object build() {
    return message;
  }
}
