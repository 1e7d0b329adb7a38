/*
 * Defines the base class that a single channel SDK adapter extends. initCfg stores the channel id
 * and Config in protected fields for the subclass, and the test and example both call it before
 * init. After that come the account, payment, exit and lifecycle operations, each taking an
 * IDispatcherCb for its result. login, onResume and onDestroy have empty default bodies, so an
 * adapter overrides them only when its SDK needs them.
 */
package prj.chameleon.channelapi;

import android.app.Activity;

public class SingleSDKChannelAPI {

    public static class Config {
        /**
         * Defaults to false; the test leaves it that way and the example sets it to true.
         */
        public boolean landscape;
    }

    public abstract static class SingleSDK {
        protected Config config;
        protected String mChannelId;

        /**
         * Overwrites any earlier id and config; until this runs, both fields are null.
         */
        public void initCfg(String channelId, Config config) {
            mChannelId = channelId;
            this.config = config;
        }

        public abstract void init(Activity activity, boolean isDebug, IDispatcherCb cb);

        /**
         * An adapter that does not override this never invokes cb, so a caller waiting for the
         * login result gets no answer.
         */
        public void login(Activity activity, IDispatcherCb cb, IAccountActionListener accountActionListener) {
        }

        public abstract void logout(Activity activity, IDispatcherCb cb);

        public abstract void charge(Activity activity, String orderId, String roleId, String roleName, String serverId, String currencyName, String payInfo, int rate, int realPayMoney, boolean allowUserChange, String notifyUrl, IDispatcherCb cb);

        public abstract void buy(Activity activity, String orderId, String roleId, String roleName, String serverId, String productName, String productID, String payInfo, int productCount, int realPayMoney, String notifyUrl, IDispatcherCb cb);

        public abstract void exit(Activity activity, IDispatcherCb cb);

        public void onResume(Activity activity, IDispatcherCb cb) {
        }

        public void onDestroy(Activity activity) {
        }
    }
}
