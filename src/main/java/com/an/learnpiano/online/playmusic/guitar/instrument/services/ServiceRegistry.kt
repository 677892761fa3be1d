/*
 * Declares the ServiceRegistry class, which has no members at all.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.services

class ServiceRegistry
