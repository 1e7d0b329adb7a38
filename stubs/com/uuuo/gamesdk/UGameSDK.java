// Stand-in for the channel's game SDK: lets the channel run and takes no payment.
package com.uuuo.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.uuuo.gamesdk.open.UGameListener;
import com.uuuo.gamesdk.open.UGameOrientation;
import com.uuuo.gamesdk.open.UGameState;
import com.uuuo.gamesdk.view.FloatView;

import java.util.HashMap;
import java.util.TreeMap;
import java.util.UUID;

public class UGameSDK {
    private static final UGameSDK INSTANCE = new UGameSDK();
    private boolean initialised;

    public static UGameSDK getInstance() {
        return INSTANCE;
    }

    public void initSDK(Activity activity, String appKey, UGameOrientation orientation, UGameListener<String> listener) {
        initialised = activity != null;
        listener.callback(initialised ? UGameState.SUCCESS : UGameState.FAILURE, null, appKey);
    }

    public void login(Activity activity, boolean auto, UGameListener<String> listener) {
        listener.callback(initialised ? UGameState.SUCCESS : UGameState.FAILURE, null, initialised ? UUID.randomUUID().toString() : null);
    }

    public FloatView createFloat(Activity activity) {
        return new FloatView(activity);
    }

    public void pay(Activity activity, HashMap<String, String> order) {
        android.util.Log.i("UGameSDK", "pay " + new TreeMap<>(order));
    }

    public void exitGame(Activity activity, UGameListener<String> listener) {
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton("Exit", (d, w) -> listener.callback(UGameState.SUCCESS, "exit", null))
                .setNegativeButton("Cancel", (d, w) -> listener.callback(UGameState.FAILURE, "cancel", null))
                .show();
    }
}
