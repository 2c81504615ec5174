package org.melmebex.dailybenefit.net;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Suspend-style call: the Continuation parameter lets Kotlin coroutine callers invoke rssCall as a
 * suspend function.
 */
public interface DailyReaderClient {
    /**
     * Retrofit URL-encodes the offset and substitutes it as the whole relative path.
     */
    @GET("{rssOffset}")
    Object rssCall(@Path("rssOffset") String offset, Continuation<? super Rss> continuation);
}
