// Stand-in for the ads SDK's internal indexed collection.
package unnamed;

interface IndexedCollection<T> {
  int size();

  T get(int index);
}
