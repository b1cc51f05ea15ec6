package com.melvitix.http.control;

/**
 * The answer of the bank's pay server to one request: onSuccess gets the JSON text, onError the failure.
 */
public interface ResultInterface {
    void onSuccess(Object rs);

    void onError(Object errMsg);
}
