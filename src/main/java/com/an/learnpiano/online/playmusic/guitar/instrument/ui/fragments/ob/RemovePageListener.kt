/*
 * Callbacks a host gives onboarding pages to remove one or advance.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob

interface RemovePageListener {
    fun removePage(tag:String)
    fun onNextPage()
}
