package headers;

/** The headers a sample read was requested with. */
public class RequestHeaders {
}
