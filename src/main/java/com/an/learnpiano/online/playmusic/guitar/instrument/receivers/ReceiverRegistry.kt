/*
 * Declares the ReceiverRegistry class, which has no members at all.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.receivers

class ReceiverRegistry
