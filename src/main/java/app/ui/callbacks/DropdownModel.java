/*
 * Immutable value holder for a dropdown: a title, a hide flag, the current item and the list of
 * items. equals compares all four fields, and hashCode mixes the same four, so equal models hash
 * alike.
 */
package app.ui.callbacks;

import app.strings.ResolvableString;
import java.util.ArrayList;

public final class DropdownModel extends ValidationModel {
    public final FocusListener currentItem;
    public final boolean hide;
    public final ArrayList items;
    public final ResolvableString title;

    public DropdownModel(ResolvableString title, boolean hide, FocusListener currentItem, ArrayList items) {
        this.title = title;
        this.hide = hide;
        this.currentItem = currentItem;
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DropdownModel)) {
                return false;
            }
            DropdownModel dropdownModel = (DropdownModel) obj;
            // title, currentItem and items are dereferenced here, so they must not be null. hide
            // is compared by value.
            if (this.title.equals(dropdownModel.title) && this.hide == dropdownModel.hide && this.currentItem.equals(dropdownModel.currentItem) && this.items.equals(dropdownModel.items)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from title's hash times 31 and folds in hide through s0.a_2.d. It then adds
        // currentItem's hash, multiplies by 31 and adds the hash of items.
        return this.items.hashCode() + ((this.currentItem.hashCode() + s0.a_2.d(this.title.hashCode() * 31, 31, this.hide)) * 31);
    }

    public final String toString() {
        return "Dropdown(title=" + this.title + ", hide=" + this.hide + ", currentItem=" + this.currentItem + ", items=" + this.items + ")";
    }
}
