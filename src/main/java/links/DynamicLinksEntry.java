/*
 * Holds one service, created when the class loads. getInstance returns it typed as Object, so
 * callers cast it.
 */
package links;

import linkservice.DynamicLinksService;

/** FirebaseDynamicLinks.getInstance(): the one Dynamic Links service of the app. */
public final class DynamicLinksEntry {

    private static final DynamicLinksService INSTANCE = new DynamicLinksService();

    public static Object getInstance() {
        return INSTANCE;
    }
}
