/*
 * Wraps a network-connectivity check and typed getters and setters for a few app flags. All of
 * them use one private SharedPreferences file named after the package, so each get pairs with the
 * save that uses the same key.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import android.content.Context
import android.net.ConnectivityManager

object Common {

    /**
     * True only when an active network exists and reports itself connected.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    /**
     * Defaults to 0 until savePianoPetPosition has stored a value.
     */
    fun getPianoPetPosition(context: Context): Int {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getInt("KEY_PIANO_PET", 0)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following get already sees the new value.
     */
    fun savePianoPetPosition(context: Context, position: Int) {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .edit().putInt("KEY_PIANO_PET", position).apply()
    }

    /**
     * Each reward flag defaults to true, so on a fresh install every feature reports as free until
     * a save stores false.
     */
    fun getFreeRewardStep(context: Context): Boolean {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getBoolean("KEY_REWARD_STEP", true)
    }

    fun saveFreeRewardStep(context: Context, isFree: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_REWARD_STEP", isFree).apply()
    }

    fun getFreeRewardPlay(context: Context): Boolean {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getBoolean("KEY_REWARD_PLAY", true)
    }

    fun saveFreeRewardPlay(context: Context, isFree: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_REWARD_PLAY", isFree).apply()
    }

    fun getFreeRewardTwoPlayer(context: Context): Boolean {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getBoolean("KEY_REWARD_TWO_PLAY", true)
    }

    fun saveFreeRewardTwoPlayer(context: Context, isFree: Boolean) {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_REWARD_TWO_PLAY", isFree).apply()
    }
}
