package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StateMachine {
    private CameraState currentState;
    private final Map states;


    /**
     * An unmapped event leaves the state unchanged. The lock is on the machine, so calls from two
     * threads run one after the other.
     */
    public final void dispatch(Transition.CameraEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        synchronized (this) {
            CameraState.StateName name = currentState.next(event);
            DebugLog.log("csm: " + currentState.getName() + " -> " + event + " -> " + name);
            CameraState mappedState = (CameraState) states.get(name);
            if (mappedState == null) {
                return;
            }
            currentState = mappedState;
        }

    }

    public StateMachine(CameraState currentState, Map states) {
        Intrinsics.checkParameterIsNotNull(currentState, "currentState");
        Intrinsics.checkParameterIsNotNull(states, "states");
        this.currentState = currentState;
        this.states = states;
    }
}
