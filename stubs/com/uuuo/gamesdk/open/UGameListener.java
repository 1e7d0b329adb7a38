// Stand-in for the game SDK's callback.
package com.uuuo.gamesdk.open;

public interface UGameListener<T> {
    void callback(int code, String msg, T data);
}
