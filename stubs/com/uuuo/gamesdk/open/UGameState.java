// Stand-in for the game SDK's result codes.
package com.uuuo.gamesdk.open;

public interface UGameState {
    int SUCCESS = 0;
    int FAILURE = 1;
}
