package unnamed;

/**
 * That a request failed, for want of an answer or with an HTTP error; the screens only need to
 * know that it did.
 */
public class ErrorResponse {
}
