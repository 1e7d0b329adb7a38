/*
 * Builds the flat login response object, mapping the six given values to fixed keys. A null string
 * argument leaves its key out, because org.json's put with a null value removes the mapping.
 */
package prj.chameleon.channelapi;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMaker {
    public static JSONObject makeLoginResponse(String uid, String name, String sessionID, String channelId, boolean guest, String extra) {
        try {
            return new JSONObject().put("uid", uid).put("name", name).put("sessionID", sessionID)
                    .put("channel", channelId).put("guest", guest).put("extra", extra);
        } catch (JSONException e) {
            // put declares the checked JSONException, so wrapping it as unchecked lets callers
            // skip a throws clause.
            throw new IllegalArgumentException(e);
        }
    }
}
