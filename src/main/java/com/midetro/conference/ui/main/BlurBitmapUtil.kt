/*
 * Renders the activity's decor view into a bitmap one eighth its size on each side, box-blurs that
 * bitmap's pixels and returns it. It returns null when the window is missing or the decor view has
 * not been laid out yet. Scaling down first means the blur loops over 64 times fewer pixels.
 */
package com.midetro.conference.ui.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A blurred, scaled-down picture of an activity's window, the backdrop of the "+" menu.
 */
object BlurBitmapUtil {

    private const val SCALE = 8
    private const val RADIUS = 4

    fun blurActivityBitmap(activity: Activity): Bitmap? {
        val decor = activity.window?.decorView ?: return null
        if (decor.width <= 0 || decor.height <= 0) return null
        // Integer division, floored at 1 pixel: a 1080 × 2340 window gives 135 × 292.
        val width = (decor.width / SCALE).coerceAtLeast(1)
        val height = (decor.height / SCALE).coerceAtLeast(1)
        val small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(small)
        // Scaling the canvas lets the full-size draw land inside the small bitmap.
        canvas.scale(1f / SCALE, 1f / SCALE)
        decor.draw(canvas)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        small.setPixels(boxBlur(pixels, width, height), 0, width, 0, 0, width, height)
        return small
    }

    /** Each pixel becomes the mean of the (2 RADIUS + 1)² square around it, per channel. */
    private fun boxBlur(src: IntArray, width: Int, height: Int): IntArray {
        val out = IntArray(src.size)
        // Near the edges fewer neighbours are averaged, because n counts only pixels inside the
        // bitmap. A corner averages 5 × 5 = 25 pixels instead of 81, and n is never zero since the
        // pixel itself always counts.
        for (y in 0 until height) for (x in 0 until width) {
            var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
            for (dy in -RADIUS..RADIUS) for (dx in -RADIUS..RADIUS) {
                val px = x + dx
                val py = y + dy
                if (px < 0 || py < 0 || px >= width || py >= height) continue
                val c = src[py * width + px]
                // ushr keeps the alpha unsigned; the other channels are masked to 8 bits before
                // summing.
                a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
            }
            out[y * width + x] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
        return out
    }
}
