// Stand-in for the ads SDK's internal forwarding base: keeps the delegate.
package unnamed;

class ForwardingBase {
  final Delegate delegate;

  ForwardingBase(Delegate delegate) {
    this.delegate = delegate;
  }
}
