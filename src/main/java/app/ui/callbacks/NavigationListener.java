package app.ui.callbacks;

/**
 * Marks the screen that opens other screens for NavigationViewModel.
 */
public interface NavigationListener {
}
