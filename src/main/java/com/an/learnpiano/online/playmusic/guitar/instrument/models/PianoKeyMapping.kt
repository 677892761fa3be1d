/*
 * Maps written note names to Android view ids so that other code can find the on-screen key for a
 * note by its name. The full-range maps use names made of a letter, an optional "#" and an octave
 * digit, with 52 white and 36 black entries covering 88 keys. A second pair of full-range maps has
 * the same note names but points at ids ending in "_2", a second set of key views. The course maps
 * drop the octave digit and point at ids around octave 4, with "C2" standing for the C of octave
 * 5. Every lookup is an exact string match, and a missing name gives null from get.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.models

import com.an.learnpiano.online.playmusic.guitar.instrument.R

/**
 * As a Kotlin object, there is one shared instance whose read-only maps are built on first access
 * and are never changed afterwards, so callers can read them from anywhere without setup.
 */
object PianoKeyMapping {
    /**
     * Holds 52 entries: octave 0 has only A and B, octaves 1 to 7 have all seven letters, and
     * octave 8 has only C. mapOf keeps insertion order, so iteration runs from lowest to highest
     * pitch. For example, "C4" resolves to R.id.keyC4, while "c4" or "C 4" returns null.
     */
    val whiteKeyToIdMap = mapOf(
        "A0" to R.id.keyA0, "B0" to R.id.keyB0,
        "C1" to R.id.keyC1, "D1" to R.id.keyD1, "E1" to R.id.keyE1, "F1" to R.id.keyF1, "G1" to R.id.keyG1, "A1" to R.id.keyA1, "B1" to R.id.keyB1,
        "C2" to R.id.keyC2, "D2" to R.id.keyD2, "E2" to R.id.keyE2, "F2" to R.id.keyF2, "G2" to R.id.keyG2, "A2" to R.id.keyA2, "B2" to R.id.keyB2,
        "C3" to R.id.keyC3, "D3" to R.id.keyD3, "E3" to R.id.keyE3, "F3" to R.id.keyF3, "G3" to R.id.keyG3, "A3" to R.id.keyA3, "B3" to R.id.keyB3,
        "C4" to R.id.keyC4, "D4" to R.id.keyD4, "E4" to R.id.keyE4, "F4" to R.id.keyF4, "G4" to R.id.keyG4, "A4" to R.id.keyA4, "B4" to R.id.keyB4,
        "C5" to R.id.keyC5, "D5" to R.id.keyD5, "E5" to R.id.keyE5, "F5" to R.id.keyF5, "G5" to R.id.keyG5, "A5" to R.id.keyA5, "B5" to R.id.keyB5,
        "C6" to R.id.keyC6, "D6" to R.id.keyD6, "E6" to R.id.keyE6, "F6" to R.id.keyF6, "G6" to R.id.keyG6, "A6" to R.id.keyA6, "B6" to R.id.keyB6,
        "C7" to R.id.keyC7, "D7" to R.id.keyD7, "E7" to R.id.keyE7, "F7" to R.id.keyF7, "G7" to R.id.keyG7, "A7" to R.id.keyA7, "B7" to R.id.keyB7,
        "C8" to R.id.keyC8
    )

    /**
     * Holds 36 entries: A#0, then C#, D#, F#, G# and A# for each octave from 1 to 7. Only sharp
     * spellings are keys, so a flat such as "Db4" returns null unless the caller first rewrites it
     * as "C#4". Together with the white map it covers 88 note names.
     */
    val blackKeyToIdMap = mapOf(
        "A#0" to R.id.keyASharp0,
        "C#1" to R.id.keyCSharp1, "D#1" to R.id.keyDSharp1, "F#1" to R.id.keyFSharp1, "G#1" to R.id.keyGSharp1, "A#1" to R.id.keyASharp1,
        "C#2" to R.id.keyCSharp2, "D#2" to R.id.keyDSharp2, "F#2" to R.id.keyFSharp2, "G#2" to R.id.keyGSharp2, "A#2" to R.id.keyASharp2,
        "C#3" to R.id.keyCSharp3, "D#3" to R.id.keyDSharp3, "F#3" to R.id.keyFSharp3, "G#3" to R.id.keyGSharp3, "A#3" to R.id.keyASharp3,
        "C#4" to R.id.keyCSharp4, "D#4" to R.id.keyDSharp4, "F#4" to R.id.keyFSharp4, "G#4" to R.id.keyGSharp4, "A#4" to R.id.keyASharp4,
        "C#5" to R.id.keyCSharp5, "D#5" to R.id.keyDSharp5, "F#5" to R.id.keyFSharp5, "G#5" to R.id.keyGSharp5, "A#5" to R.id.keyASharp5,
        "C#6" to R.id.keyCSharp6, "D#6" to R.id.keyDSharp6, "F#6" to R.id.keyFSharp6, "G#6" to R.id.keyGSharp6, "A#6" to R.id.keyASharp6,
        "C#7" to R.id.keyCSharp7, "D#7" to R.id.keyDSharp7, "F#7" to R.id.keyFSharp7, "G#7" to R.id.keyGSharp7, "A#7" to R.id.keyASharp7
    )

    // Cùng ánh xạ nhưng dùng các id có đuôi "_2"
    val whiteKeyToIdMap2 = mapOf(
        "A0" to R.id.keyA0_2, "B0" to R.id.keyB0_2,
        "C1" to R.id.keyC1_2, "D1" to R.id.keyD1_2, "E1" to R.id.keyE1_2, "F1" to R.id.keyF1_2, "G1" to R.id.keyG1_2, "A1" to R.id.keyA1_2, "B1" to R.id.keyB1_2,
        "C2" to R.id.keyC2_2, "D2" to R.id.keyD2_2, "E2" to R.id.keyE2_2, "F2" to R.id.keyF2_2, "G2" to R.id.keyG2_2, "A2" to R.id.keyA2_2, "B2" to R.id.keyB2_2,
        "C3" to R.id.keyC3_2, "D3" to R.id.keyD3_2, "E3" to R.id.keyE3_2, "F3" to R.id.keyF3_2, "G3" to R.id.keyG3_2, "A3" to R.id.keyA3_2, "B3" to R.id.keyB3_2,
        "C4" to R.id.keyC4_2, "D4" to R.id.keyD4_2, "E4" to R.id.keyE4_2, "F4" to R.id.keyF4_2, "G4" to R.id.keyG4_2, "A4" to R.id.keyA4_2, "B4" to R.id.keyB4_2,
        "C5" to R.id.keyC5_2, "D5" to R.id.keyD5_2, "E5" to R.id.keyE5_2, "F5" to R.id.keyF5_2, "G5" to R.id.keyG5_2, "A5" to R.id.keyA5_2, "B5" to R.id.keyB5_2,
        "C6" to R.id.keyC6_2, "D6" to R.id.keyD6_2, "E6" to R.id.keyE6_2, "F6" to R.id.keyF6_2, "G6" to R.id.keyG6_2, "A6" to R.id.keyA6_2, "B6" to R.id.keyB6_2,
        "C7" to R.id.keyC7_2, "D7" to R.id.keyD7_2, "E7" to R.id.keyE7_2, "F7" to R.id.keyF7_2, "G7" to R.id.keyG7_2, "A7" to R.id.keyA7_2, "B7" to R.id.keyB7_2,
        "C8" to R.id.keyC8_2
    )

    /**
     * Uses the same 36 note names as blackKeyToIdMap, each pointing at the "_2" id. A name
     * therefore resolves to one view in each set only while the key lists of the two maps stay
     * identical, so an edit to one map also needs the same edit in the other.
     */
    val blackKeyToIdMap2 = mapOf(
        "A#0" to R.id.keyASharp0_2,
        "C#1" to R.id.keyCSharp1_2, "D#1" to R.id.keyDSharp1_2, "F#1" to R.id.keyFSharp1_2, "G#1" to R.id.keyGSharp1_2, "A#1" to R.id.keyASharp1_2,
        "C#2" to R.id.keyCSharp2_2, "D#2" to R.id.keyDSharp2_2, "F#2" to R.id.keyFSharp2_2, "G#2" to R.id.keyGSharp2_2, "A#2" to R.id.keyASharp2_2,
        "C#3" to R.id.keyCSharp3_2, "D#3" to R.id.keyDSharp3_2, "F#3" to R.id.keyFSharp3_2, "G#3" to R.id.keyGSharp3_2, "A#3" to R.id.keyASharp3_2,
        "C#4" to R.id.keyCSharp4_2, "D#4" to R.id.keyDSharp4_2, "F#4" to R.id.keyFSharp4_2, "G#4" to R.id.keyGSharp4_2, "A#4" to R.id.keyASharp4_2,
        "C#5" to R.id.keyCSharp5_2, "D#5" to R.id.keyDSharp5_2, "F#5" to R.id.keyFSharp5_2, "G#5" to R.id.keyGSharp5_2, "A#5" to R.id.keyASharp5_2,
        "C#6" to R.id.keyCSharp6_2, "D#6" to R.id.keyDSharp6_2, "F#6" to R.id.keyFSharp6_2, "G#6" to R.id.keyGSharp6_2, "A#6" to R.id.keyASharp6_2,
        "C#7" to R.id.keyCSharp7_2, "D#7" to R.id.keyDSharp7_2, "F#7" to R.id.keyFSharp7_2, "G#7" to R.id.keyGSharp7_2, "A#7" to R.id.keyASharp7_2
    )

    //Khóa học Mèo
    val whiteKeyCatToIdMap = mapOf(
        "C" to R.id.keyC4,
        "D" to R.id.keyD4,
        "E" to R.id.keyE4,
        "F" to R.id.keyF4,
        "G" to R.id.keyG4,
        "A" to R.id.keyA4,
        "B" to R.id.keyB4,
        "C2" to R.id.keyC5
    )
    // Black keys cho cat course
    val blackKeyCatToIdMap = mapOf(
        "C#" to R.id.keyCSharp4,   // Db
        "E#" to R.id.keyESharp4,
        "F#" to R.id.keyFSharp4,
        "G#" to R.id.keyGSharp4,
        "B#" to R.id.keyBSharp5
    )
    //Khóa học Chó
    val whiteKeyDogToIdMap = mapOf(
        "C" to R.id.keyC4,
        "D" to R.id.keyD4,
        "E" to R.id.keyE4,
        "F" to R.id.keyF4,
        "G" to R.id.keyG4,
        "A" to R.id.keyA4,
        "B" to R.id.keyB4,
        "C2" to R.id.keyC5
    )
    // Black keys cho Dog course
    val blackKeyDogToIdMap = mapOf(
        "C#" to R.id.keyCSharp4,   // Db
        "E#" to R.id.keyESharp4,
        "F#" to R.id.keyFSharp4,
        "G#" to R.id.keyGSharp4,
        "B#" to R.id.keyBSharp5
    )
}
