/*
 * Subclasses implement completeSpecialEffect; calling it reports that the effect has finished.
 */
package effects;

/**
 * The animation info of androidx.fragment's DefaultSpecialEffectsController (package-private
 * there): told when the fragment's special effect has finished.
 */
public abstract class SpecialEffectsInfo {
    public abstract void completeSpecialEffect();
}
