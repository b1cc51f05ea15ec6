/*
 * Part of the hospital server stand-in (see HospitalServer): a failed call, answered with its code
 * as ret_code and its message as ret_info.
 */
package hospitalserver;

public class ApiError extends Exception {
    /** The request could not be read or names no known API. */
    public static final int BAD_REQUEST = 1;
    /** The call needs a logged-in session (the app's HttpConstants.SESSION_INVALID). */
    public static final int SESSION_INVALID = 2;
    /** A named row does not exist, or the input is refused. */
    public static final int REFUSED = 3;

    final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
