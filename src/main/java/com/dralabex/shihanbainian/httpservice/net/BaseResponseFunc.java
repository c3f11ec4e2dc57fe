package com.dralabex.shihanbainian.httpservice.net;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * 针对接收到的返回的过滤操作
 */
public class BaseResponseFunc<T> implements Function<BaseResponse<T>, Publisher<T>> {

    /**
     * A nonzero code becomes an error that carries the server message. Code 0 with null data emits
     * no item and only completes, so onNext runs only when there is data of the expected type.
     */
    @Override
    public Publisher<T> apply(BaseResponse<T> response) throws Exception {
        //返回错误，包装成异常
        if (response.getCode() != 0) {
            return Flowable.error(new Throwable(response.getMsg()));
        } else if (response.getData() != null) {
            //正常返回抽取其中的Data数据
            return Flowable.just(response.getData());
        } else {
            return Flowable.empty();
        }
    }
}
