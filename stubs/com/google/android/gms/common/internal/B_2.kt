// Stand-in for Compose's draw transform under this compiled name (a Compose class despite the
// package): y gives the canvas that clips.
package com.google.android.gms.common.internal

class B_2(private val context: z0.E_2.CanvasContext) {
    fun y(): z0.E_2.Canvas = context.y()
}
