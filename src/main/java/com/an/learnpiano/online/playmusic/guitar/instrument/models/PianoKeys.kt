/*
 * Holds fixed lookup tables, each pairing a note label with a raw audio resource id, one entry per
 * key. A full 88-key piano is split into white and black arrays, ordered from the lowest note to
 * the highest. Three smaller one-octave sets reuse a few clips. Every array allows null elements,
 * though no entry here is null.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.models

import com.an.learnpiano.online.playmusic.guitar.instrument.R

object PianoKeys {
    /**
     * 52 white keys from A0 up to C8: two in octave 0, seven in each of octaves 1 to 7, then C8 (2
     * + 49 + 1 = 52). An index counts white keys up from the bottom of the keyboard.
     */
    val whiteKeys: Array<PianoKey?> = arrayOf(
        PianoKey("A0", R.raw.w00),
        PianoKey("B0", R.raw.w01),
        PianoKey("C1", R.raw.w10),
        PianoKey("D1", R.raw.w11),
        PianoKey("E1", R.raw.w12),
        PianoKey("F1", R.raw.w13),
        PianoKey("G1", R.raw.w14),
        PianoKey("A1", R.raw.w15),
        PianoKey("B1", R.raw.w16),
        PianoKey("C2", R.raw.w20),
        PianoKey("D2", R.raw.w21),
        PianoKey("E2", R.raw.w22),
        PianoKey("F2", R.raw.w23),
        PianoKey("G2", R.raw.w24),
        PianoKey("A2", R.raw.w25),
        PianoKey("B2", R.raw.w26),
        PianoKey("C3", R.raw.w30),
        PianoKey("D3", R.raw.w31),
        PianoKey("E3", R.raw.w32),
        PianoKey("F3", R.raw.w33),
        PianoKey("G3", R.raw.w34),
        PianoKey("A3", R.raw.w35),
        PianoKey("B3", R.raw.w36),
        PianoKey("C4", R.raw.w40),
        PianoKey("D4", R.raw.w41),
        PianoKey("E4", R.raw.w42),
        PianoKey("F4", R.raw.w43),
        PianoKey("G4", R.raw.w44),
        PianoKey("A4", R.raw.w45),
        PianoKey("B4", R.raw.w46),
        PianoKey("C5", R.raw.w50),
        PianoKey("D5", R.raw.w51),
        PianoKey("E5", R.raw.w52),
        PianoKey("F5", R.raw.w53),
        PianoKey("G5", R.raw.w54),
        PianoKey("A5", R.raw.w55),
        PianoKey("B5", R.raw.w56),
        PianoKey("C6", R.raw.w60),
        PianoKey("D6", R.raw.w61),
        PianoKey("E6", R.raw.w62),
        PianoKey("F6", R.raw.w63),
        PianoKey("G6", R.raw.w64),
        PianoKey("A6", R.raw.w65),
        PianoKey("B6", R.raw.w66),
        PianoKey("C7", R.raw.w70),
        PianoKey("D7", R.raw.w71),
        PianoKey("E7", R.raw.w72),
        PianoKey("F7", R.raw.w73),
        PianoKey("G7", R.raw.w74),
        PianoKey("A7", R.raw.w75),
        PianoKey("B7", R.raw.w76),
        PianoKey("C8", R.raw.w80),
    )

    /**
     * 36 black keys from A#0 to A#7: one in octave 0, then five in each of octaves 1 to 7 (1 + 35
     * = 36). With the 52 white keys this makes 88. Indices here run separately from white-key
     * indices.
     */
    val blackKeys: Array<PianoKey?> = arrayOf(
        PianoKey("A#0", R.raw.b00),
        PianoKey("C#1", R.raw.b10),
        PianoKey("D#1", R.raw.b11),
        PianoKey("F#1", R.raw.b12),
        PianoKey("G#1", R.raw.b13),
        PianoKey("A#1", R.raw.b14),
        PianoKey("C#2", R.raw.b20),
        PianoKey("D#2", R.raw.b21),
        PianoKey("F#2", R.raw.b22),
        PianoKey("G#2", R.raw.b23),
        PianoKey("A#2", R.raw.b24),
        PianoKey("C#3", R.raw.b30),
        PianoKey("D#3", R.raw.b31),
        PianoKey("F#3", R.raw.b32),
        PianoKey("G#3", R.raw.b33),
        PianoKey("A#3", R.raw.b34),
        PianoKey("C#4", R.raw.b40),
        PianoKey("D#4", R.raw.b41),
        PianoKey("F#4", R.raw.b42),
        PianoKey("G#4", R.raw.b43),
        PianoKey("A#4", R.raw.b44),
        PianoKey("C#5", R.raw.b50),
        PianoKey("D#5", R.raw.b51),
        PianoKey("F#5", R.raw.b52),
        PianoKey("G#5", R.raw.b53),
        PianoKey("A#5", R.raw.b54),
        PianoKey("C#6", R.raw.b60),
        PianoKey("D#6", R.raw.b61),
        PianoKey("F#6", R.raw.b62),
        PianoKey("G#6", R.raw.b63),
        PianoKey("A#6", R.raw.b64),
        PianoKey("C#7", R.raw.b70),
        PianoKey("D#7", R.raw.b71),
        PianoKey("F#7", R.raw.b72),
        PianoKey("G#7", R.raw.b73),
        PianoKey("A#7", R.raw.b74),
    )

    /**
     * A one-octave set of eight white keys; the top key, labelled C2, plays a different clip from
     * the lower C.
     */
    val whiteCatKeys = arrayOf<PianoKey?>(
        PianoKey("C", R.raw.c_cat),
        PianoKey("D", R.raw.d_cat),
        PianoKey("E", R.raw.e_cat),
        PianoKey("F", R.raw.f_cat),
        PianoKey("G", R.raw.g_cat),
        PianoKey("A", R.raw.a_cat),
        PianoKey("B", R.raw.b_cat),
        PianoKey("C2", R.raw.c5_cat)
    )
    /**
     * These five black keys have no clips of their own and each reuses a white-key clip, so C#
     * sounds like the top C and F# like F.
     */
    val blackCatKeys = arrayOf<PianoKey?>(
        PianoKey("C#", R.raw.c5_cat),
        PianoKey("E#", R.raw.e_cat),
        PianoKey("F#", R.raw.f_cat),
        PianoKey("G#", R.raw.g_cat),
        PianoKey("B#", R.raw.b_cat),
    )

    /**
     * Same eight-key layout as the cat set, but here C2 plays the same clip as the lower C.
     */
    val whiteDogKeys = arrayOf<PianoKey?>(
        PianoKey("C", R.raw.c_dog),
        PianoKey("D", R.raw.d_dog),
        PianoKey("E", R.raw.e_dog),
        PianoKey("F", R.raw.f_dog),
        PianoKey("G", R.raw.g_dog),
        PianoKey("A", R.raw.a_dog),
        PianoKey("B", R.raw.b_dog),
        PianoKey("C2", R.raw.c_dog)
    )
    /**
     * Each black key replays the dog clip of the white key with the same letter, so C# sounds like
     * the lower C.
     */
    val blackDogKeys = arrayOf<PianoKey?>(
        PianoKey("C#", R.raw.c_dog),
        PianoKey("E#", R.raw.e_dog),
        PianoKey("F#", R.raw.f_dog),
        PianoKey("G#", R.raw.g_dog),
        PianoKey("B#", R.raw.b_dog),
    )


    /**
     * Takes each key's clip from either the dog or the cat set, with no sounds of its own, so C
     * and C2 come from different sets.
     */
    val whitePigKeys = arrayOf<PianoKey?>(
        PianoKey("C", R.raw.c_dog),
        PianoKey("D", R.raw.d_dog),
        PianoKey("E", R.raw.e_cat),
        PianoKey("F", R.raw.f_cat),
        PianoKey("G", R.raw.g_dog),
        PianoKey("A", R.raw.a_cat),
        PianoKey("B", R.raw.b_dog),
        PianoKey("C2", R.raw.c5_cat)
    )
    /**
     * Each black key reuses exactly the clip that the pig white key with the same letter plays.
     */
    val blackPigKeys = arrayOf<PianoKey?>(
        PianoKey("C#", R.raw.c_dog),
        PianoKey("E#", R.raw.e_cat),
        PianoKey("F#", R.raw.f_cat),
        PianoKey("G#", R.raw.g_dog),
        PianoKey("B#", R.raw.b_dog),
    )
}
