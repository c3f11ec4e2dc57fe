package com.dralabex.shihanbainian.utils.cookie;

import com.dralabex.managerlibrary.cookie.CookieNewUtil;

/**
 * The app's name for the request cookie helper: getCookie(context) gives the cookie string
 * (platform, device, token, version, device token and id) and getVersionName(context) the app's
 * version name, both from CookieNewUtil.
 */
public class CookieUtil extends CookieNewUtil {
}
