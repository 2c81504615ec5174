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
     * The offset is substituted unencoded as the whole relative path, so its "/" stays a separator.
     */
    @GET("{rssOffset}")
    Object rssCall(@Path(value = "rssOffset", encoded = true) String offset, Continuation<? super Rss> continuation);
}
