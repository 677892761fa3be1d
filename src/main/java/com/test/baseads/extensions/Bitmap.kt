/*
 * Encodes a Bitmap as JPEG at quality 80 and returns the bytes, closing the buffer stream on both
 * success and failure.
 */
package com.test.baseads.extensions

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

fun Bitmap.getByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    val image = try {
        compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.toByteArray()
    } catch (e: Throwable) {
        stream.close()
        throw e
    }
    stream.close()
    return image
}
