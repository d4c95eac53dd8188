package linkservice;

/**
 * Firebase Dynamic Links (FirebaseDynamicLinks) as the share code reaches it: the service that
 * LinkBuilder builds links for. This app's copy has no shortening service behind it.
 */
public final class DynamicLinksService {
}
