/*
 * Receives a typed result, or an error message and code, tagged with apiName.
 */
package com.beldatec.FormAssist.resetapi.laterApis;

public interface OnApiResponseListener<T> {
    void onResponseComplete(T result, int apiName);

    void onResponseError(String message, int responseCode, int apiName);
}
