package app.ui.callbacks

import app.strings.ResolvableString

/** What the card number field shows for the brand: a dropdown, one icon, or rows of icons. */
typealias BrandChoiceModel = ValidationModel

/** An icon the field shows: the same model an icon button shows. */
typealias IconItem = IconButtonParams

/** One brand in the brand dropdown: its [code], [label] and [icon]; [enabled] is false for a brand not accepted. */
data class ChoiceItem(val code: String, val label: ResolvableString, val icon: Int, val enabled: Boolean) : FocusListener

/** The brand icons shown at once ([visible]) and the ones shown after them ([rest]). */
data class SplitModel(val visible: List<IconItem>, val rest: List<IconItem>) : ValidationModel()
