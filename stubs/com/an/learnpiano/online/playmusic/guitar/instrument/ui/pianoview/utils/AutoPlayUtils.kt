// Stand-in for the piano-view library (not served): reads an auto-play sequence, one note a
// line as "type,group,position,breakTime" (type W or B); blank lines and # comments are skipped.
package com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.utils

import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity.AutoPlayEntity
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.entity.Piano
import java.io.InputStream

object AutoPlayUtils {
    fun getAutoPlayEntityListByCustomConfigInputStream(input: InputStream?): ArrayList<AutoPlayEntity> {
        val entities = ArrayList<AutoPlayEntity>()
        input?.bufferedReader()?.useLines { lines ->
            lines.map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.forEach { line ->
                val (type, group, position, breakTime) = line.split(',').map { it.trim() }
                val keyType = if (type.equals("B", true)) Piano.PianoKeyType.BLACK else Piano.PianoKeyType.WHITE
                entities.add(AutoPlayEntity(keyType, group.toInt(), position.toInt(), breakTime.toLong()))
            }
        }
        return entities
    }
}
