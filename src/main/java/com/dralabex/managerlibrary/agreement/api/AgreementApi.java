/*
 * Declares the Retrofit POST call that signs the dealer agreement and returns the common response
 * wrapper.
 */
package com.dralabex.managerlibrary.agreement.api;

import com.dralabex.baselib.container.CommonBaseResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface AgreementApi {

    @POST("/v1/dealer/sign/agreement")
    Observable<CommonBaseResponse> dealerAgreement();

}
