// Stands in for PRDownloader's DownloadRequestQueue (not served): the requests in progress, by id.
package o3;

import java.util.concurrent.ConcurrentHashMap;


public final class b_2 {
    private static final o3.b_2 INSTANCE = new o3.b_2();

    public final ConcurrentHashMap<Integer, p3.b_2> a = new ConcurrentHashMap<>();

    public static o3.b_2 a() {
        return INSTANCE;
    }

    public void add(p3.b_2 request) {
        a.put(request.r, request);
        request.g = m3.a_2.a().a.a.submit(request);
    }
}
