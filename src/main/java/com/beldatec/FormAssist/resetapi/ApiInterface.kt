/*
 * Declares a Retrofit endpoint that posts the user id, language and page type to
 * home/advertise_banners. The reply is parsed into NutrtionWorkoutBannersModel.
 */
package com.beldatec.FormAssist.resetapi

import com.beldatec.FormAssist.models.HomeModels.NutrtionWorkoutBannersModel

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiInterface {

    /**
     * Retrofit needs this annotation because it rejects Field parameters on a method that does not
     * have it.
     */
    @FormUrlEncoded
    @JvmSuppressWildcards
    @POST("home/advertise_banners")
    fun doGetBanners(
        @Field("user_id") userId: String,
        @Field("language") language: String,
        @Field("page_type") pageType: Int
    ): Call<NutrtionWorkoutBannersModel>

}
