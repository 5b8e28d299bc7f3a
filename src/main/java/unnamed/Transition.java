/*
 * Edge of the camera state machine: perform runs the entry action and then returns the name of the
 * state to move to. CameraEvent lists the events a state can map to a transition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Transition {
    private final Function0 enter;
    private final CameraState.StateName toState;

    public final CameraState.StateName perform() {
        // The action runs before the target is returned, so its effects happen ahead of the state
        // change.
        this.enter.invoke();
        return this.toState;
    }

    public Transition(Function0 enter, CameraState.StateName toState) {
        Intrinsics.checkParameterIsNotNull(enter, "enter");
        Intrinsics.checkParameterIsNotNull(toState, "toState");
        this.enter = enter;
        this.toState = toState;
    }

    public static enum CameraEvent {
        OPEN,
        SHOOT,
        RELEASE,
        AUTO_FOCUS,
        AUTO_FOCUSED,
        SHOOTED,
        SWITCH_CAMERA,
        SWITCHED_CAMERA,
        SETTINGED;

        private CameraEvent() {
        }
    }
}
