// Merged helpers under a compiled name (not Glide's): e is Compose UI's Key(nativeKeyCode).
package com.bumptech.glide

import androidx.compose.ui.input.key.Key

object d_2 {
    @JvmStatic
    fun e(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
