/*
 * Connects the UGameSDK singleton to the channel API. init, login and exit pass their work to the
 * SDK and turn its asynchronous callbacks into IDispatcherCb.onFinished result codes. buy only
 * hands the order to the SDK. One FloatView field is shared across the methods: login creates or
 * re-shows it, logout hides it, onResume resumes it and onDestroy destroys it.
 */
package prj.chameleon.youwo;

import android.app.Activity;

import com.ijunhai.sdk.common.util.Log;
import com.uuuo.gamesdk.UGameSDK;
import com.uuuo.gamesdk.open.UGameListener;
import com.uuuo.gamesdk.open.UGameOrientation;
import com.uuuo.gamesdk.open.UGameState;
import com.uuuo.gamesdk.view.FloatView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import prj.chameleon.channelapi.IAccountActionListener;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.JsonMaker;
import prj.chameleon.channelapi.SingleSDKChannelAPI;
import prj.chameleon.channelapi.UserInfo;

public class YouwoChannelAPI extends SingleSDKChannelAPI.SingleSDK {

    /**
     * Stays null until the first successful login, so every other method checks it for null before
     * using it.
     */
    private FloatView floatView;

    @Override
    public void init(final Activity activity, boolean isDebug, final IDispatcherCb cb) {
        Log.d("youwo init");
        // The orientation comes from the inherited config.landscape flag. The callback reports 0
        // only when code equals UGameState.SUCCESS, and 4 for any other code.
        UGameSDK.getInstance().initSDK(activity, "uuuo",
                config.landscape ? UGameOrientation.LANDSCAPE : UGameOrientation.PORTRAIT, new UGameListener<String>() {
                    @Override
                    public void callback(int code, String msg, String s) {
                        Log.d("youwo init callback, code = " + code + ", msg = " + msg + ", s = "+ s);
                        if (UGameState.SUCCESS == code) {
                            cb.onFinished(0, null);
                        } else {
                            cb.onFinished(4, null);
                        }

                    }
                });

    }


    @Override
    public void login(final Activity activity, final IDispatcherCb cb, final IAccountActionListener accountActionListener) {
        Log.d("youwo login");
        // The superclass login runs first, before the SDK login starts.
        super.login(activity, cb, accountActionListener);
        UGameSDK.getInstance().login(activity, false, new UGameListener<String>() {
            @Override
            public void callback(int code,String msg,String sessionToken) {
                Log.d("youwo login callback, code = " + code + ", msg = " + msg);

                if (code == UGameState.SUCCESS) {
                    UserInfo userInfo = new UserInfo();
                    userInfo.uid = "uid";
                    userInfo.name = "name";
                    // The SDK session token is the only value this method takes from the callback.
                    userInfo.sessionID = sessionToken;
                    // The response also carries the inherited mChannelId.
                    JSONObject jsonObject = JsonMaker.makeLoginResponse(userInfo.uid, userInfo.name, userInfo.sessionID, mChannelId, false, "");
                    cb.onFinished(0, jsonObject);
                    Log.d("userInfo = " + userInfo);
                    // The first successful login creates the float and shows it with initAndShow.
                    // Later logins call showFloat on the same instance, so no second float is ever
                    // created.
                    if(floatView == null) {
                        floatView = UGameSDK.getInstance().createFloat(activity);
                        floatView.initAndShow();
                    } else {
                        floatView.showFloat();
                    }

                } else {
                    cb.onFinished(4, null);
                }

            }
        });

    }



    @Override
    public void logout(Activity activity, IDispatcherCb cb) {
        Log.d("youwo logout");
        // Reports 22 at once without calling the SDK. The float is only hidden, not destroyed, so
        // the next login can show it again.
        cb.onFinished(22, null);
        if (floatView != null) {
            floatView.hideFloat();
        }
    }

//buy,charge 这个两个方法根据自己的支付分类使用什么方法就实现方法
    @Override
    public void charge(Activity activity, String orderId, String roleId, String roleName, String serverId, String currencyName, String payInfo, int rate, int realPayMoney, boolean allowUserChange, String notifyUrl, IDispatcherCb cb) {

    }


    @Override
    public void buy(Activity activity, String orderId, String roleId, String roleName, String serverId, String productName, String productID, String payInfo, int productCount, int realPayMoney, String notifyUrl, IDispatcherCb cb) {
        Log.d("youwo buy");
        // Only the product name, the amount and the order id reach the SDK, and cb is never called
        // here. total_fee is the decimal text of realPayMoney, so 600 becomes "600". orderId fills
        // both game_sn and game_param.
        HashMap<String, String> pay = new HashMap<>();
        pay.put("subject", productName);
        pay.put("total_fee", realPayMoney + "");
        pay.put("game_sn", orderId);
        pay.put("game_param", orderId);
        UGameSDK.getInstance().pay(activity, pay);
    }

    @Override
    public void exit(final Activity activity, final IDispatcherCb cb) {
        Log.d("youwo exit");
        UGameSDK.getInstance().exitGame(activity, new UGameListener<String>() {
            @Override
            public void callback(int code, String msg, String extra) {
                Log.d("youwo exit callback, code = " + code + ", msg = " + msg);

                // Both branches report 25 and differ only in content and msg: 32 with "退出游戏" (exit
                // game) on success, 33 with "继续游戏" (continue game) for any other code.
                try {
                    if (code == UGameState.SUCCESS) {
                        JSONObject cbJson = new JSONObject();
                        cbJson.put("msg", "退出游戏");
                        cbJson.put("content", 32);
                        cbJson.put("extra", "");
                        cb.onFinished(25, cbJson);
                    } else {
                        JSONObject cbJson = new JSONObject();
                        cbJson.put("msg", "继续游戏");
                        cbJson.put("content", 33);
                        cbJson.put("extra", "");
                        cb.onFinished(25, cbJson);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onResume(Activity activity, IDispatcherCb cb) {
        // Runs the superclass onResume first, then resumes the float only if a login has created
        // it.
        super.onResume(activity, cb);
        if(floatView != null) {
            floatView.resume();
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        // After destory the field still holds the same instance.
        super.onDestroy(activity);
        if(floatView != null) {
            floatView.destory();
        }
    }
}
