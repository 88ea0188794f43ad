// Stand-in for the ads SDK's app event object.
package unnamed;

public class AdObject {
}
