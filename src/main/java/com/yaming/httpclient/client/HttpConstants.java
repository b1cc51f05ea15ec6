package com.yaming.httpclient.client;

/**
 * Codes and settings of the HTTP client. The server address is the app's setting
 * AppContext.serverUrl.
 */
public class HttpConstants {

    /**
     * When set, each request and reply is written to the log.
     */
    public static boolean DEBUG = false;

    /** msg.what of a successful request. */
    public static final int SUCCESS = 200;
    /** msg.what when the server could not be reached. */
    public static final int NETWORK_ERROR = -1;
    /** msg.what when the reply could not be read. */
    public static final int PARSE_ERROR = -2;
    /** ret_code of a reply whose session the server does not know. */
    public static final int SESSION_INVALID = 2;

    /** Rows per page when the callback names none. */
    public static final int PAGE_SIZE = 10;
}
