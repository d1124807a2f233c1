/*
 * Combines three framework transitions into one set, so a shared element moves, resizes and
 * rescales its image in one animation.
 */
package ch.klara.pos.screens.authen;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Shared-element transition of the sale agent's avatar and name between the agent list and the
 * PIN screen: position, size and image scale change together.
 */
public class DetailsTransition extends TransitionSet {

    public DetailsTransition() {
        // Together ordering starts all three at once instead of one after another.
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
    }
}
