/*
 * Abstract fragment type that adds no members to BaseFragmentPortrait.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.base

abstract class DynamicLayoutManagerFragment : BaseFragmentPortrait()
