/*
 * Holds the target state for one event until an action is given; build pairs the two into a
 * Transition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionBuilder {
    private final Transition.CameraEvent event;
    private final CameraState.StateName toState;
    /**
     * Null until setAction is called; build throws UninitializedPropertyAccessException while it
     * is still unset.
     */
    private Function0 action;

    public final void setAction(Function0 action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        this.action = action;
    }

    public final Transition build() {
        Function0 currentAction = this.action;
        if (currentAction == null) {
            Intrinsics.throwUninitializedPropertyAccessException("action");
        }

        // Each build creates a new Transition sharing the same action and target.
        return new Transition(currentAction, this.toState);
    }


    public TransitionBuilder(Transition.CameraEvent event, CameraState.StateName toState) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(toState, "toState");
        this.event = event;
        this.toState = toState;
    }
}
