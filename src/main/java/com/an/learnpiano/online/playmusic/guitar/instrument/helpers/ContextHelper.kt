/*
 * Walks a Context down its ContextWrapper chain through baseContext until it reaches the wanted
 * type or a context that wraps nothing further, then returns what it found. The activity, service
 * and fragment variants throw ClassCastException when the target is absent, while
 * unwrapBroadcastReceiver returns null instead.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.helpers

import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.activities.MainActivity

object ContextHelper {

    fun unwrapActivity(context: Context): MainActivity {
        var curContext = context
        while (curContext !is MainActivity && curContext is ContextWrapper) {
            curContext = curContext.baseContext
        }
        // Throws when the chain ends without a MainActivity, for example for an Application
        // context.
        return curContext as MainActivity
    }

    fun unwrapApplicationContext(context: Context): Context {
        var curContext = context
        while (curContext !is Application && curContext is ContextWrapper) {
            curContext = curContext.baseContext
        }
        // Returns the applicationContext of wherever the walk stopped, so the result does not
        // depend on an Application being in the chain.
        return curContext.applicationContext
    }

    fun unwrapService(context: Context): Service {
        var curContext = context
        while (curContext !is Service && curContext is ContextWrapper) {
            curContext = curContext.baseContext
        }
        return curContext as Service
    }

    fun unwrapFragment(context: Context): Fragment {
        var curContext = context
        // The Any cast is needed because Fragment is not a Context subtype, so the compiler would
        // reject a direct is-check.
        while ((curContext as Any) !is Fragment && curContext is ContextWrapper) {
            curContext = curContext.baseContext
        }
        return (curContext as Any) as Fragment
    }

    fun unwrapBroadcastReceiver(context: Context): BroadcastReceiver? {
        var curContext = context
        while ((curContext as Any) !is BroadcastReceiver && curContext is ContextWrapper) {
            curContext = curContext.baseContext
        }
        return (curContext as Any) as? BroadcastReceiver
    }

}
