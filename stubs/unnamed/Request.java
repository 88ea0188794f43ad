// Stand-in for the ads SDK's request.
package unnamed;

public class Request {
}
