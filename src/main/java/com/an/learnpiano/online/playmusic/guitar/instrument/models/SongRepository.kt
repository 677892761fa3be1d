/*
 * Holds a fixed catalogue of nine melodies, each a PianoSong built from a title and an ordered
 * list of Note entries, and hands them out by exact title. Callers usually read titles from
 * getAllSongNames and pass one of those strings to getSong. getSong maps the string through a when
 * block to the matching private value, or to null when no branch matches. The song properties are
 * assigned once, when the singleton is first used, and are never reassigned, so every lookup hands
 * back the same objects. Each lookup, hit or miss, writes one line to the Android log under the
 * tag PianoSong.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.models

import android.util.Log

/**
 * Because this is a Kotlin object there is one instance per process. All nine song values are
 * built together the first time any member is touched, even by a call to getAllSongNames that
 * never reads them.
 */
object SongRepository {
    /**
     * Each Note pairs a pitch string (a letter, an optional # and an octave digit) with a counter
     * that starts at 1 and rises by one per entry, here 1 to 25. In every song in this object the
     * list order and that counter agree, so inserting or removing a note means renumbering the
     * entries after it.
     */
    private val happyBirthday: PianoSong = PianoSong(
        "Happy Birthday", listOf(
            Note("G4", 1),
            Note("G4", 2),
            Note("A4", 3),
            Note("G4", 4),
            Note("C5", 5),
            Note("B4", 6),
            Note("G4", 7),
            Note("G4", 8),
            Note("A4", 9),
            Note("G4", 10),
            Note("D5", 11),
            Note("C5", 12),
            Note("G4", 13),
            Note("G4", 14),
            Note("G5", 15),
            Note("E5", 16),
            Note("C5", 17),
            Note("B4", 18),
            Note("A4", 19),
            Note("F5", 20),
            Note("F5", 21),
            Note("E5", 22),
            Note("C5", 23),
            Note("D5", 24),
            Note("C5", 25)
        )
    )

    /**
     * The title literal passed to PianoSong must match the branch string in getSong and the entry
     * in getAllSongNames. Renaming a song means editing all three places. This melody has 42
     * notes, all between C4 and A4.
     */
    private val littleStar: PianoSong = PianoSong(
        "Little Star",
        listOf(
            Note("C4", 1),
            Note("C4", 2),
            Note("G4", 3),
            Note("G4", 4),
            Note("A4", 5),
            Note("A4", 6),
            Note("G4", 7),
            Note("F4", 8),
            Note("F4", 9),
            Note("E4", 10),
            Note("E4", 11),
            Note("D4", 12),
            Note("D4", 13),
            Note("C4", 14),
            Note("G4", 15),
            Note("G4", 16),
            Note("F4", 17),
            Note("F4", 18),
            Note("E4", 19),
            Note("E4", 20),
            Note("D4", 21),
            Note("G4", 22),
            Note("G4", 23),
            Note("F4", 24),
            Note("F4", 25),
            Note("E4", 26),
            Note("E4", 27),
            Note("D4", 28),
            Note("C4", 29),
            Note("C4", 30),
            Note("G4", 31),
            Note("G4", 32),
            Note("A4", 33),
            Note("A4", 34),
            Note("G4", 35),
            Note("F4", 36),
            Note("F4", 37),
            Note("E4", 38),
            Note("E4", 39),
            Note("D4", 40),
            Note("D4", 41),
            Note("C4", 42)
        )
    )

    /**
     * The title is the singular Jingle Bell, and matching is exact, so a caller asking for Jingle
     * Bells gets null. The list has 53 notes from C4 up to B4, and B4 appears only once, as note
     * 52.
     */
    private val jingleBell: PianoSong = PianoSong(
        "Jingle Bell",
        listOf(
            Note("E4", 1),
            Note("E4", 2),
            Note("E4", 3),
            Note("E4", 4),
            Note("E4", 5),
            Note("E4", 6),
            Note("E4", 7),
            Note("G4", 8),
            Note("C4", 9),
            Note("D4", 10),
            Note("E4", 11),
            Note("F4", 12),
            Note("F4", 13),
            Note("F4", 14),
            Note("F4", 15),
            Note("F4", 16),
            Note("E4", 17),
            Note("E4", 18),
            Note("E4", 19),
            Note("E4", 20),
            Note("E4", 21),
            Note("D4", 22),
            Note("D4", 23),
            Note("E4", 24),
            Note("D4", 25),
            Note("G4", 26),
            Note("E4", 27),
            Note("E4", 28),
            Note("E4", 29),
            Note("E4", 30),
            Note("E4", 31),
            Note("E4", 32),
            Note("E4", 33),
            Note("G4", 34),
            Note("C4", 35),
            Note("D4", 36),
            Note("E4", 37),
            Note("F4", 38),
            Note("F4", 39),
            Note("F4", 40),
            Note("F4", 41),
            Note("F4", 42),
            Note("E4", 43),
            Note("E4", 44),
            Note("E4", 45),
            Note("E4", 46),
            Note("G4", 47),
            Note("G4", 48),
            Note("F4", 49),
            Note("D4", 50),
            Note("C4", 51),
            Note("B4", 52),
            Note("G4", 53)
        )
    )

    /**
     * This song has 48 notes and uses only four pitches: C4, D4, E4 and F4.
     */
    private val danGaCon: PianoSong = PianoSong(
        "Dan Ga Con",
        listOf(
            Note("F4", 1),
            Note("F4", 2),
            Note("C4", 3),
            Note("C4", 4),
            Note("D4", 5),
            Note("D4", 6),
            Note("C4", 7),
            Note("F4", 8),
            Note("F4", 9),
            Note("C4", 10),
            Note("C4", 11),
            Note("D4", 12),
            Note("D4", 13),
            Note("C4", 14),
            Note("F4", 15),
            Note("C4", 16),
            Note("D4", 17),
            Note("C4", 18),
            Note("F4", 19),
            Note("C4", 20),
            Note("D4", 21),
            Note("C4", 22),
            Note("C4", 23),
            Note("C4", 24),
            Note("D4", 25),
            Note("E4", 26),
            Note("F4", 27),
            Note("F4", 28),
            Note("C4", 29),
            Note("C4", 30),
            Note("D4", 31),
            Note("E4", 32),
            Note("F4", 33),
            Note("F4", 34),
            Note("C4", 35),
            Note("C4", 36),
            Note("D4", 37),
            Note("E4", 38),
            Note("F4", 39),
            Note("F4", 40),
            Note("C4", 41),
            Note("D4", 42),
            Note("F4", 43),
            Note("C4", 44),
            Note("F4", 45),
            Note("D4", 46),
            Note("F4", 47),
            Note("C4", 48)
        )
    )

    /**
     * This song has 33 notes from C4 to C5. The two C5 entries, 29 and 33, are its only notes
     * above the fourth octave.
     */
    private val kiaConBuomVang: PianoSong = PianoSong(
        "Kia Con Buom Vang",
        listOf(
            Note("C4", 1),
            Note("D4", 2),
            Note("E4", 3),
            Note("C4", 4),
            Note("C4", 5),
            Note("D4", 6),
            Note("E4", 7),
            Note("C4", 8),
            Note("E4", 9),
            Note("F4", 10),
            Note("G4", 11),
            Note("E4", 12),
            Note("E4", 13),
            Note("F4", 14),
            Note("G4", 15),
            Note("A4", 16),
            Note("G4", 17),
            Note("F4", 18),
            Note("E4", 19),
            Note("C4", 20),
            Note("G4", 21),
            Note("A4", 22),
            Note("G4", 23),
            Note("F4", 24),
            Note("E4", 25),
            Note("C4", 26),
            Note("C4", 27),
            Note("G4", 28),
            Note("C5", 29),
            Note("C4", 30),
            Note("C4", 31),
            Note("G4", 32),
            Note("C5", 33)
        )
    )

    /**
     * This song has 64 notes from G4 to G5. The seven-note group E5 E5 D5 E5 G5 D5 C5 fills
     * entries 1 to 49 as seven back-to-back copies. An eight-note passage (50 to 57) follows, and
     * one more copy of the group closes the list (58 to 64).
     */
    private val letItGo: PianoSong = PianoSong(
        "Let It Go",
        listOf(
            Note("E5", 1),
            Note("E5", 2),
            Note("D5", 3),
            Note("E5", 4),
            Note("G5", 5),
            Note("D5", 6),
            Note("C5", 7),
            Note("E5", 8),
            Note("E5", 9),
            Note("D5", 10),
            Note("E5", 11),
            Note("G5", 12),
            Note("D5", 13),
            Note("C5", 14),
            Note("E5", 15),
            Note("E5", 16),
            Note("D5", 17),
            Note("E5", 18),
            Note("G5", 19),
            Note("D5", 20),
            Note("C5", 21),
            Note("E5", 22),
            Note("E5", 23),
            Note("D5", 24),
            Note("E5", 25),
            Note("G5", 26),
            Note("D5", 27),
            Note("C5", 28),
            Note("E5", 29),
            Note("E5", 30),
            Note("D5", 31),
            Note("E5", 32),
            Note("G5", 33),
            Note("D5", 34),
            Note("C5", 35),
            Note("E5", 36),
            Note("E5", 37),
            Note("D5", 38),
            Note("E5", 39),
            Note("G5", 40),
            Note("D5", 41),
            Note("C5", 42),
            Note("E5", 43),
            Note("E5", 44),
            Note("D5", 45),
            Note("E5", 46),
            Note("G5", 47),
            Note("D5", 48),
            Note("C5", 49),
            Note("A4", 50),
            Note("B4", 51),
            Note("C5", 52),
            Note("C5", 53),
            Note("B4", 54),
            Note("A4", 55),
            Note("A4", 56),
            Note("G4", 57),
            Note("E5", 58),
            Note("E5", 59),
            Note("D5", 60),
            Note("E5", 61),
            Note("G5", 62),
            Note("D5", 63),
            Note("C5", 64)
        )
    )

    /**
     * The title contains the non-ASCII letter ü, and getSong compares strings exactly, so Fur
     * Elise spelled without it returns null. The list has 40 notes, and F#4 at entry 29 is its
     * only sharp. The trailing comma after the last Note is legal Kotlin and adds no element.
     */
    private val furElise: PianoSong = PianoSong(
        "Für Elise",
        listOf(
            Note("E4", 1),
            Note("E4", 2),
            Note("E4", 3),
            Note("D4", 4),
            Note("C4", 5),
            Note("E4", 6),
            Note("G4", 7),
            Note("B4", 8),
            Note("C5", 9),
            Note("A4", 10),
            Note("A4", 11),
            Note("B4", 12),
            Note("C5", 13),
            Note("E4", 14),
            Note("E4", 15),
            Note("E4", 16),
            Note("D4", 17),
            Note("C4", 18),
            Note("E4", 19),
            Note("G4", 20),
            Note("B4", 21),
            Note("C5", 22),
            Note("A4", 23),
            Note("A4", 24),
            Note("B4", 25),
            Note("C5", 26),
            Note("E4", 27),
            Note("G4", 28),
            Note("F#4", 29),
            Note("G4", 30),
            Note("E4", 31),
            Note("D4", 32),
            Note("E4", 33),
            Note("C4", 34),
            Note("E4", 35),
            Note("A4", 36),
            Note("B4", 37),
            Note("C5", 38),
            Note("B4", 39),
            Note("A4", 40),
        )
    )

    /**
     * This is the longest list, with 91 notes, and it sits in the lowest register of the
     * catalogue, from D3 up to C4.
     */
    private val silentNight: PianoSong = PianoSong(
        "Silent Night",
        listOf(
            Note("C4", 1),
            Note("C4", 2),
            Note("G3", 3),
            Note("G3", 4),
            Note("A3", 5),
            Note("A3", 6),
            Note("G3", 7),
            Note("F3", 8),
            Note("F3", 9),
            Note("E3", 10),
            Note("E3", 11),
            Note("D3", 12),
            Note("D3", 13),
            Note("C4", 14),
            Note("G3", 15),
            Note("G3", 16),
            Note("F3", 17),
            Note("F3", 18),
            Note("E3", 19),
            Note("E3", 20),
            Note("D3", 21),
            Note("G3", 22),
            Note("G3", 23),
            Note("G3", 24),
            Note("E3", 25),
            Note("G3", 26),
            Note("A3", 27),
            Note("G3", 28),
            Note("F3", 29),
            Note("F3", 30),
            Note("F3", 31),
            Note("D3", 32),
            Note("F3", 33),
            Note("G3", 34),
            Note("F3", 35),
            Note("G3", 36),
            Note("G3", 37),
            Note("G3", 38),
            Note("E3", 39),
            Note("G3", 40),
            Note("A3", 41),
            Note("G3", 42),
            Note("F3", 43),
            Note("F3", 44),
            Note("F3", 45),
            Note("D3", 46),
            Note("F3", 47),
            Note("G3", 48),
            Note("F3", 49),
            Note("G3", 50),
            Note("G3", 51),
            Note("G3", 52),
            Note("E3", 53),
            Note("G3", 54),
            Note("A3", 55),
            Note("G3", 56),
            Note("F3", 57),
            Note("F3", 58),
            Note("F3", 59),
            Note("D3", 60),
            Note("F3", 61),
            Note("G3", 62),
            Note("F3", 63),
            Note("G3", 64),
            Note("G3", 65),
            Note("G3", 66),
            Note("E3", 67),
            Note("G3", 68),
            Note("A3", 69),
            Note("G3", 70),
            Note("F3", 71),
            Note("F3", 72),
            Note("F3", 73),
            Note("D3", 74),
            Note("F3", 75),
            Note("G3", 76),
            Note("F3", 77),
            Note("G3", 78),
            Note("G3", 79),
            Note("G3", 80),
            Note("C4", 81),
            Note("B3", 82),
            Note("B3", 83),
            Note("A3", 84),
            Note("G3", 85),
            Note("G3", 86),
            Note("G3", 87),
            Note("C4", 88),
            Note("B3", 89),
            Note("B3", 90),
            Note("A3", 91)
        )
    )

    /**
     * This melody uses the sharps F#5 and C#5 and spans A4 to F#5 over 52 notes. Entries 27 to 52
     * repeat entries 1 to 26 pitch for pitch, so a change to one half usually needs the same
     * change in the other.
     */
    private val lastChristmas: PianoSong = PianoSong(
        "Last Christmas",
        listOf(
            Note("E5", 1),
            Note("E5", 2),
            Note("D5", 3),
            Note("A4", 4),
            Note("E5", 5),
            Note("E5", 6),
            Note("F#5", 7),
            Note("D5", 8),
            Note("B4", 9),
            Note("B4", 10),
            Note("E5", 11),
            Note("E5", 12),
            Note("F#5", 13),
            Note("D5", 14),
            Note("B4", 15),
            Note("C#5", 16),
            Note("D5", 17),
            Note("C#5", 18),
            Note("B4", 19),
            Note("F#5", 20),
            Note("E5", 21),
            Note("B4", 22),
            Note("C#5", 23),
            Note("D5", 24),
            Note("C#5", 25),
            Note("A4", 26),
            Note("E5", 27),
            Note("E5", 28),
            Note("D5", 29),
            Note("A4", 30),
            Note("E5", 31),
            Note("E5", 32),
            Note("F#5", 33),
            Note("D5", 34),
            Note("B4", 35),
            Note("B4", 36),
            Note("E5", 37),
            Note("E5", 38),
            Note("F#5", 39),
            Note("D5", 40),
            Note("B4", 41),
            Note("C#5", 42),
            Note("D5", 43),
            Note("C#5", 44),
            Note("B4", 45),
            Note("F#5", 46),
            Note("E5", 47),
            Note("B4", 48),
            Note("C#5", 49),
            Note("D5", 50),
            Note("C#5", 51),
            Note("A4", 52),
        )
    )

    /**
     * Builds a new list of ten title literals on each call. The titles are written out by hand,
     * not derived from the song properties, so adding a song means adding its title here as well.
     * The order differs from the order of the properties above. Nine titles match a getSong
     * branch; Default Song has none, so passing it to getSong takes the else path, logs an error
     * and yields null.
     */
    fun getAllSongNames(): List<String> {
        return listOf(
            "Last Christmas",
            "Happy Birthday",
            "Jingle Bell",
            "Little Star",
            "Dan Ga Con",
            "Kia Con Buom Vang",
            "Let It Go",
            "Für Elise",
            "Silent Night",
            "Default Song"
        )
    }

    /**
     * Resolves a title to its stored PianoSong, or to null when the title is unknown, so callers
     * must handle the nullable result.
     */
    fun getSong(songName: String): PianoSong? {
        // A when on a String compares with equals, so matching is case-sensitive, and extra spaces
        // or a different spelling fall through to else.
        val song = when (songName) {
            "Happy Birthday" -> happyBirthday
            "Little Star" -> littleStar
            "Jingle Bell" -> jingleBell
            "Dan Ga Con" -> danGaCon
            "Kia Con Buom Vang" -> kiaConBuomVang
            "Let It Go" -> letItGo
            "Für Elise" -> furElise
            "Silent Night" -> silentNight
            "Last Christmas" -> lastChristmas
            else -> {
                // Logs at error level and includes the requested name. For example,
                // getSong("Default Song") writes Song not found: Default Song before returning
                // null.
                Log.e("PianoSong", "Song not found: $songName")
                null
            }
        }

        // This runs only for a non-null result, so each call writes exactly one log line: debug on
        // a hit, error on a miss.
        song?.let {
            Log.d("PianoSong", "Song returned successfully: $songName")
        }
        // Returns the same reference held in the private property, not a new PianoSong, so every
        // caller asking for the same title receives the same object.
        return song
    }
}
