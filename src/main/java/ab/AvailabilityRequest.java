package ab;

/**
 * A Play services client request that a remote call is run against.
 */
public class AvailabilityRequest {
}
