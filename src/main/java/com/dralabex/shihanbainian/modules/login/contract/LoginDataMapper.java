package com.dralabex.shihanbainian.modules.login.contract;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login requests answer with the shared login beans, while these screens read the beans of
 * modules.login.beans. Both mirror the same server JSON, so a value is carried over by writing it
 * out and reading it back as the screen's type. A null source gives null. Also builds the body
 * of the captcha request the login screens share.
 */
final class LoginDataMapper {

    private static final Gson GSON = new Gson();

    private LoginDataMapper() {
    }

    static <T> T map(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJson(source), type);
    }

    /**
     * The captcha request is a JSON body with the mobile, the captcha type and the validation
     * token of the slider check.
     */
    static RequestBody captchaBody(String mobile, String type, String NECaptchaValidate) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("type", type);
            object.put("NECaptchaValidate", NECaptchaValidate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }
}
