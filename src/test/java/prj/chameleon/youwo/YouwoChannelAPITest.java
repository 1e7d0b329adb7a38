/*
 * Robolectric tests of YouwoChannelAPI running against the stub game SDK. setUp builds a real
 * activity, keeps its content frame, then calls initCfg and init, so each test starts initialised.
 * The callback lambda copies the latest code and payload into fields that the assertions read.
 * Login must add one floating menu view to the content frame, logout hides it and a second login
 * reuses it. Exit is driven by clicking the stub's alert dialog and then draining the main looper.
 */
package prj.chameleon.youwo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.SingleSDKChannelAPI;

@RunWith(RobolectricTestRunner.class)
public class YouwoChannelAPITest {
    private final YouwoChannelAPI channel = new YouwoChannelAPI();
    private Activity activity;
    private ViewGroup content;
    private int code;
    private JSONObject data;
    /**
     * Each call overwrites both fields, so assertions see only the most recent callback; code
     * starts at 0, the same value init is expected to leave.
     */
    private final IDispatcherCb cb = (c, d) -> {
        code = c;
        data = d;
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        channel.initCfg("youwo", new SingleSDKChannelAPI.Config());
        channel.init(activity, false, cb);
    }

    @Test
    public void init() {
        assertEquals(0, code);
        // A null activity makes the stub's initSDK report failure. The stub is a static singleton,
        // so its cleared flag also makes the next login fail; setUp's init in each test is what
        // sets the flag again.
        channel.init(null, false, cb);
        assertEquals(4, code);
        channel.login(activity, cb, null);
        assertEquals(4, code);
    }

    @Test
    public void loginAndLogout() throws Exception {
        channel.login(activity, cb, null);
        assertEquals(0, code);
        assertFalse(data.getString("sessionID").isEmpty());
        assertEquals("youwo", data.getString("channel"));
        // A bare Activity's content frame starts empty, so child 0 is the view that login added.
        View menu = content.getChildAt(0);
        assertEquals(View.VISIBLE, menu.getVisibility());
        channel.logout(activity, cb);
        assertEquals(22, code);
        assertEquals(View.GONE, menu.getVisibility());
        channel.login(activity, cb, null);
        // Still one child: the second login must show the existing menu rather than add another
        // one.
        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, menu.getVisibility());
    }

    @Test
    public void buy() {
        channel.buy(activity, "o1", "r", "n", "s", "Gems", "p", "", 1, 600, "", cb);
        // The stub logs the order as a TreeMap, so its keys print sorted. The order id o1 fills
        // both game_param and game_sn, productName fills subject and realPayMoney 600 fills
        // total_fee.
        assertEquals("pay {game_param=o1, game_sn=o1, subject=Gems, total_fee=600}",
                ShadowLog.getLogsForTag("UGameSDK").get(0).msg);
    }

    @Test
    public void exit() throws Exception {
        assertEquals(32, exitPressing(DialogInterface.BUTTON_POSITIVE));
        assertEquals(33, exitPressing(DialogInterface.BUTTON_NEGATIVE));
    }

    /**
     * Opens the stub's exit dialog, clicks the given button, then idles the main looper so the
     * click's callback has run before code is read. Both buttons must end with code 25, and the
     * choice shows up in the payload's content field.
     */
    private int exitPressing(int button) throws Exception {
        channel.exit(activity, cb);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, code);
        return data.getInt("content");
    }

    @Test
    public void lifecycle() {
        channel.onResume(activity, cb);
        channel.onDestroy(activity);
        channel.login(activity, cb, null);
        channel.onResume(activity, cb);
        channel.onDestroy(activity);
        // Destroy after login must remove the menu from the content frame. The first onResume and
        // onDestroy run before any login, when there is no menu, and must not throw.
        assertEquals(0, content.getChildCount());
    }
}
