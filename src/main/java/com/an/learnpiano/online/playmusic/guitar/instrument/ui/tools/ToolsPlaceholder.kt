/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.tools

class ToolsPlaceholder {
}
