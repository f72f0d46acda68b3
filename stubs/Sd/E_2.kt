// Stands for kotlinx.coroutines' delay (h); hands on to it.
package Sd

import kotlinx.coroutines.delay

object E_2 {
    @JvmStatic
    suspend fun h(timeMillis: Long) = delay(timeMillis)
}
