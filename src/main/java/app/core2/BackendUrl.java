/*
 * Rewrites a URL string by joining the override's scheme and authority with the URL's own raw path
 * and query.
 */
package app.core2;

import java.net.URI;

/**
 * Points the app's server URLs at the host named by the system property "backend.url" (for
 * example "http://127.0.0.1:8080/"): the URL keeps its path and query and takes that scheme, host
 * and port. Without the property every URL stays as written.
 */
public final class BackendUrl {

    public static String of(String url) {
        String backend = System.getProperty("backend.url");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        URI base = URI.create(backend);
        URI target = URI.create(url);
        String query = target.getRawQuery() == null ? "" : "?" + target.getRawQuery();
        return base.getScheme() + "://" + base.getRawAuthority() + target.getRawPath() + query;
    }
}
