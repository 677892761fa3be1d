/*
 * Base class for typed preference holders: subclasses declare delegated properties with the
 * protected helpers, and each property reads and writes its key in the file named at construction.
 * The helpers build a ReadWriteProperty from a read lambda and an editor write lambda, so every
 * type shares one getValue and one setValue.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.admob

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A preferences file whose values are read and written through delegated properties; each
 * property reads its default until a value is stored under its key.
 */
open class Preferences(context: Context, name: String) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    protected fun booleanPref(key: String, default: Boolean) =
        pref(key, { getBoolean(key, default) }, { putBoolean(key, it) })

    /**
     * A stored null string also reads as the default.
     */
    protected fun stringPref(key: String, default: String) =
        pref(key, { getString(key, default) ?: default }, { putString(key, it) })

    protected fun longPref(key: String, default: Long) =
        pref(key, { getLong(key, default) }, { putLong(key, it) })

    protected fun intPref(key: String, default: Int) =
        pref(key, { getInt(key, default) }, { putInt(key, it) })

    /**
     * read runs on the SharedPreferences and write on a fresh editor whose apply saves in the
     * background. No value is cached, so each get returns the file's current in-memory value,
     * including writes made through other properties.
     */
    private fun <T> pref(
        key: String,
        read: SharedPreferences.() -> T,
        write: SharedPreferences.Editor.(T) -> SharedPreferences.Editor
    ) = object : ReadWriteProperty<Preferences, T> {
        override fun getValue(thisRef: Preferences, property: KProperty<*>): T = preferences.read()

        override fun setValue(thisRef: Preferences, property: KProperty<*>, value: T) {
            preferences.edit().write(value).apply()
        }
    }
}
