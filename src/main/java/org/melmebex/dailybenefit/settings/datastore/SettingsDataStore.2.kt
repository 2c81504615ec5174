package org.melmebex.dailybenefit.settings.datastore

import android.content.Context

import b.j.c.b

import b.j.b.f_2
import b.j.c.i.d_2

/**
 * One store named "settings" per Context; the keys below are names inside it, so renaming either
 * string leaves previously saved values unread.
 */
private val Context.dataStore: f_2<d_2> by b("settings")

/**
 * Stored key name; it must stay stable across releases for existing values to keep loading.
 */
private const val KEY_NOTIFICATIONS_ENABLED = "pref_notifications_key"

private const val KEY_FEED_STATUS_NAME = "pref_feed_status_name_key"
