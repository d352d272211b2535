/*
 * animateIcon(true) shows the icon, and animateIcon(false) hides it.
 */
package endicons;

/**
 * Material's ClearTextEndIconDelegate (package-private in material): shows or hides the clear
 * icon with an animation.
 */
public abstract class ClearIconDelegate {
    public abstract void animateIcon(boolean show);
}
