/*
 * Subclasses implement updatePopupState; autoCompleteView is null until it is assigned, and
 * popupShowing starts false.
 */
package endicons;

import android.widget.AutoCompleteTextView;

/**
 * Material's DropdownMenuEndIconDelegate (package-private in material): the dropdown field and
 * whether its popup shows.
 */
public abstract class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public abstract void updatePopupState(boolean showing);
}
