// Stand-in for the ads SDK's app event parameters.
package unnamed;

public class Params {
}
