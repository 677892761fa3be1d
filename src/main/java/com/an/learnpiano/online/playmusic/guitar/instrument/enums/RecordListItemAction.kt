/*
 * Enumerates three record list item actions: DELETE, SHARE and RENAME.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.enums

enum class RecordListItemAction {
    DELETE, SHARE, RENAME
}
