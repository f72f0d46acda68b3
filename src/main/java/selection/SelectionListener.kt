package selection

/** Told when the selected items of a list change, with the list's items. */
interface SelectionListener {
    /**
     * Called per change with the selection and all list items.
     */
    fun onSelectionChanged(selected: ArrayList<*>, items: List<*>)
}
