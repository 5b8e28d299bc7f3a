/*
 * Action for the AUTO_FOCUSED transition from SETTING to RUNNING in CameraStateMachine; it does
 * nothing, so only the state changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAutoFocusAction extends Lambda implements Function0 {
    public static final NoOpAutoFocusAction INSTANCE = new NoOpAutoFocusAction();

    NoOpAutoFocusAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }
}
