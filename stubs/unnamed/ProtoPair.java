// Stand-in for the ads SDK's internal string pair message.
package unnamed;

class ProtoPair {
  String first;
  String second;
}
