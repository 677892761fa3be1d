/*
 * Builds the language-picker list and converts dp sizes to pixels. getAppLanguages creates one
 * AppLanguage entry per supported language in a fixed order, marks the current one as selected
 * unless called from splash, and then reorders so the current language, or English as a fallback,
 * sits at index 0. The langCode array and the entries added below must hold the same codes for
 * that reordering to work.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.utils

import android.content.Context
import android.util.TypedValue
import com.an.learnpiano.online.playmusic.guitar.instrument.R
import com.an.learnpiano.online.playmusic.guitar.instrument.models.AppLanguage

class AppData {
    companion object {
        /**
         * Scales dp by the screen density and truncates toward zero, so 10dp at density 2.625
         * gives 26.25 and then 26 pixels.
         */
        fun dpToPx(dp: Float, context: Context): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Returns a new list on each call, so callers may freely change isSelected on its entries.
         * With isFromSplash true, no entry is marked selected by the flags, but the current
         * language is still moved to the front.
         */
        fun getAppLanguages(
            currentLanguage: String,
            isFromSplash: Boolean
        ): ArrayList<AppLanguage> {
            // Must list exactly the languageCode values added below. A code here with no matching
            // entry makes indexOfFirst return -1, and the lookup at that index throws.
            val langCode = arrayOf("en", "es", "pt", "hi", "ko", "ja", "de", "fr", "it", "in")
            val languageList = ArrayList<AppLanguage>()

            // Every entry follows the same pattern: isSelected is true only when not from splash
            // and the code equals currentLanguage, so at most one entry starts selected.
            languageList.add(
                AppLanguage(
                    language = "English",
                    languageCode = "en",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "en"
                    },
                    image = R.drawable.flag_en
                )
            )
            languageList.add(
                AppLanguage(
                    language = "Spanish",
                    languageCode = "es",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "es"
                    },
                    image = R.drawable.flag_sp
                )
            )
            languageList.add(
                AppLanguage(
                    language = "Portuguese",
                    languageCode = "pt",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "pt"
                    },
                    image = R.drawable.flag_po
                )
            )
            languageList.add(
                AppLanguage(
                    language = "Hindi",
                    languageCode = "hi",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "hi"
                    },
                    image = R.drawable.flag_hi
                )
            )
            languageList.add(
                AppLanguage(
                    language = "Korean",
                    languageCode = "ko",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "ko"
                    },
                    image = R.drawable.flag_ko
                )
            )
            languageList.add(
                AppLanguage(
                    language = "Japanese",
                    languageCode = "ja",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "ja"
                    },
                    image = R.drawable.flag_jp
                )
            )
            languageList.add(
                AppLanguage(
                    language = "German",
                    languageCode = "de",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "de"
                    },
                    image = R.drawable.flag_de
                )
            )
            languageList.add(
                AppLanguage(
                    language = "French",
                    languageCode = "fr",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "fr"
                    },
                    image = R.drawable.flag_fr
                )
            )
            languageList.add(
                AppLanguage(
                    language = "Italian",
                    languageCode = "it",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "it"
                    },
                    image = R.drawable.flag_it
                )
            )
            languageList.add(
                AppLanguage(
                    language = "Indonesian",
                    languageCode = "in",
                    isSelected = when {
                        isFromSplash -> false
                        else -> currentLanguage == "in"
                    },
                    image = R.drawable.flag_id
                )
            )


            // Known code: moves that entry to the front and leaves the others in their order. For
            // "fr", French moves from index 7 to 0, followed by English, Spanish, and the rest.
            if (currentLanguage in langCode) {
                val index = languageList.indexOfFirst { it.languageCode == currentLanguage }
                val element = languageList[index]
                languageList.removeAt(index)
                languageList.add(0, element)
            } else {
                // Unknown code, for example "zh": English is forced selected even from splash.
                // Removing it and reinserting it at 0 leaves the order unchanged.
                val element = languageList[0]
                element.isSelected = true
                languageList.removeAt(0)
                languageList.add(0, element)
            }
            return languageList
        }
    }
}
