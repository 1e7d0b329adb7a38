/*
 * Runs the whole channel flow once as a demonstration rather than a check: log output goes to
 * stdout and the callback prints each code and payload, with landscape set in Config. The calls
 * run initCfg, init, login, buy, onResume, logout and exit. Then the dialog's positive button is
 * clicked and the main looper drained so that the exit callback prints, and onDestroy runs last.
 */
package prj.chameleon.youwo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.SingleSDKChannelAPI;

@RunWith(RobolectricTestRunner.class)
public class YouwoExample {
    @Test
    public void run() {
        // Sends android.util.Log output, including the stub's pay line, to the console.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YouwoChannelAPI channel = new YouwoChannelAPI();
        SingleSDKChannelAPI.Config config = new SingleSDKChannelAPI.Config();
        config.landscape = true;
        channel.initCfg("youwo", config);
        IDispatcherCb cb = (code, data) -> System.out.println("callback " + code + " " + data);
        channel.init(activity, false, cb);
        channel.login(activity, cb, null);
        channel.buy(activity, "o1", "r1", "Hero", "s1", "Gems", "g1", "", 1, 600, "", cb);
        channel.onResume(activity, cb);
        channel.logout(activity, cb);
        channel.exit(activity, cb);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers button clicks as a message on the main looper, so idling is what
        // runs the exit callback.
        shadowOf(Looper.getMainLooper()).idle();
        channel.onDestroy(activity);
    }
}
