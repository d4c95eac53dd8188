/*
 * Exposes a single resource id for lookups. The constant is this app's own app_name string id, not
 * a Play services string.
 */
package res;

/**
 * String resources of Play services looked up by id. The library strings are merged into the
 * app's resources, so an app string stands for them when only its package is wanted.
 */
public final class StringRes {
    public static final int common_google_play_services_unknown_issue = photo.collage.maker.selfie.beautycamera.R.string.app_name;

    private StringRes() {
    }
}
