/*
 * Enumerates nine capo types, DEFAULT first, with ordinals in declaration order.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.enums

enum class GuitarCapoType {
    DEFAULT,
    AM,
    BM,
    DM,
    EM,
    C,
    E,
    F,
    G
}
