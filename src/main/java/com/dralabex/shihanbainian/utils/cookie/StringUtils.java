package com.dralabex.shihanbainian.utils.cookie;

import com.dralabex.baselibrary.utils.StringsUtils;

/**
 * The app's name for the string helpers of StringsUtils (isPhoneNum, parseStrToMd5U32 for the
 * request sign).
 */
public class StringUtils extends StringsUtils {
}
