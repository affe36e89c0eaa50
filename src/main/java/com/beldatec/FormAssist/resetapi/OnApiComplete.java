/*
 * Callbacks each API class uses to report start, result and failure.
 */
package com.beldatec.FormAssist.resetapi;

public interface OnApiComplete {
    void OnFail();

    void OnPostExcecute(Object result);

    void OnPreExcecute();

    void showErrorMessage(String message);
}
