/*
 * Builds a path through appendPath, then turns scheme, host and path into a URL string through
 * java.net.URI.
 */
package app.util;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

public class UrlBuilder {

  private final StringBuilder path = new StringBuilder();
  private final StringBuilder query = new StringBuilder();
  private String scheme, host;

  public UrlBuilder() {
  }

  public UrlBuilder(String url) {
    this();
    // The argument is stored as the host only, with no parsing.
    host = url;
  }

  /**
   * Keeps exactly one slash at each join: "api/" then "/v1" gives "api/v1", and an empty path then
   * "v1" gives "/v1".
   */
  public UrlBuilder appendPath(String add) {
    if (path.toString().endsWith("/") && add.startsWith("/")) {
      add = add.substring(1);
    }
    if (!path.toString().endsWith("/") && !add.startsWith("/")) {
      path.append("/");
    }
    path.append(add);
    return this;
  }

  public String build() throws MalformedURLException, URISyntaxException {
    // URI quotes illegal characters in the path, and toURL needs an absolute URI, so the scheme
    // must be set before build.
    URI uri = new URI(scheme, host, path.toString(), query.length() == 0 ? null : query.toString(), null);
    return uri
      .toURL()
      .toString();
  }

  public UrlBuilder setScheme(String scheme) {
    this.scheme = scheme;
    return this;
  }
}
