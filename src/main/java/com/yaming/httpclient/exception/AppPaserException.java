package com.yaming.httpclient.exception;

/**
 * Thrown by a parse method when a reply can't be read.
 */
public class AppPaserException extends Exception {

    public AppPaserException(String message) {
        super(message);
    }

    public AppPaserException(Throwable cause) {
        super(cause);
    }
}
