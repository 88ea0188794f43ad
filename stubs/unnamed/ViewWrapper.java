// Stand-in for the ads SDK's object wrapper around a view.
package unnamed;

public class ViewWrapper {
  final Object value;

  public ViewWrapper(Object value) {
    this.value = value;
  }
}
