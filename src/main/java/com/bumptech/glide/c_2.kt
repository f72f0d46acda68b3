package com.bumptech.glide

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import connections.ConnectionsResult
import kotlinx.coroutines.flow.StateFlow
import payments.CardBrand
import reactbridge.EventMap

/** Helpers under one compiled name: state from flows, checkbox colours, and the payment bridge's card-brand name and bank-linking event map. */
object c_2 {
    /** The flow's value as state, recomposing on each new value. */
    @JvmStatic
    @Composable
    fun <T> F(flow: StateFlow<T>): State<T> = flow.collectAsState()

    @JvmStatic
    @Composable
    fun I(checkedColor: Color, uncheckedColor: Color, checkmarkColor: Color): CheckboxColors =
        CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = uncheckedColor, checkmarkColor = checkmarkColor)

    /** A card brand's name as the bridge's script side knows it. */
    @JvmStatic
    fun b0(brand: CardBrand?): String = brand?.name ?: "Unknown"

    /** A bank-linking result as a bridge event map. */
    @JvmStatic
    fun c0(result: ConnectionsResult): EventMap {
        val map = EventMap()
        map.put("status", result.status)
        result.sessionId?.let { map.put("sessionId", it) }
        result.error?.let { map.put("error", it.message) }
        return map
    }
}
