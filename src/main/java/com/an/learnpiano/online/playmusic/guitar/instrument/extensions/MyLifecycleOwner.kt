/*
 * A LifecycleOwner whose state is driven by hand: callers move its LifecycleRegistry through
 * start, resume, pause, stop and destroy, so lifecycle-aware components can observe a plain
 * object.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class MyLifecycleOwner : LifecycleOwner {

    private val mLifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    /**
     * Construction already moves the registry to STARTED, so observers added before any call see a
     * started owner.
     */
    init {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }
    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry

    fun start() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun resume() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    fun pause() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    fun stop() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    fun destroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
