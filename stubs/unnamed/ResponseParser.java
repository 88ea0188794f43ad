// Stand-in for the ads SDK's ad response parser.
package unnamed;

import org.json.JSONObject;

public interface ResponseParser {
  Object parse(String body, JSONObject json);
}
