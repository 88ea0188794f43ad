package unnamed;

/**
 * Adds no members of its own; its behaviour is whatever ForwardingBase provides.
 */
public final class ForwardingCallback extends ForwardingBase {
  /** Creates an instance with the given delegate */
  public ForwardingCallback(Delegate delegate) {
    super(delegate);
  }


}
