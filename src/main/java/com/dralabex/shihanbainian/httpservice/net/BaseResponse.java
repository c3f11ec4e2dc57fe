package com.dralabex.shihanbainian.httpservice.net;

import com.dralabex.baselib.container.CommonBaseResponse;

/**
 * Response envelope of the request helpers here: a numeric code (0 means success), msg and the
 * data. It is the same shape as CommonBaseResponse.
 */
public class BaseResponse<T> extends CommonBaseResponse<T> {
}
