/*
 * Builds a Retrofit service for a given interface and base URL, using an OkHttp client with a
 * 60-second read timeout and a lenient Simple XML converter; each call creates a new client and
 * Retrofit instance.
 */
package org.melmebex.dailybenefit.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

internal object MelmeBexServiceGenerator {
    fun <S> createService(serviceClass: Class<S>, baseUrl: String): S {
        val client: OkHttpClient =
            OkHttpClient.Builder().readTimeout(60L, TimeUnit.SECONDS).build()
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
        val retrofit: Retrofit = builder.build()
        return retrofit.create(serviceClass)
    }
}
