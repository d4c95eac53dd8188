package callbacks;

/**
 * SplashActivity's companion object. The ad-unit list it stands for is the activity's static
 * adsAdUnit; helpers.ListSizeHelper reads its size through it.
 */
public final class SplashCompanion {
}
