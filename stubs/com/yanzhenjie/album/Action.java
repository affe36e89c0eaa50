// Stand-in for Album: a result or cancel callback.
package com.yanzhenjie.album;

public interface Action<T> {

    void onAction(T result);
}
