/*
 * One state of the camera state machine: a name plus a table from CameraEvent to Transition. next
 * runs the matched transition's action and returns the target state name. When the state has no
 * transition for the event, next returns null and no action runs.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CameraState {
    private final Map transitions;
    private StateName name;

    public final StateName getName() {
        return this.name;
    }

    public final StateName next(Transition.CameraEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Transition transition = (Transition) this.transitions.get(event);
        return transition != null ? transition.perform() : null;
    }

    public CameraState(StateName name, Map events) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(events, "events");
        this.name = name;
        this.transitions = events;
    }

    public static enum StateName {
        RUNNING,
        SHOOTING,
        SETTING,
        RELEASE;

        private StateName() {
        }
    }
}
