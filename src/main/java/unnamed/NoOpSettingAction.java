/*
 * Action for the SETTINGED transition from SETTING to RUNNING in CameraStateMachine; it does
 * nothing, so only the state changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpSettingAction extends Lambda implements Function0 {
    public static final NoOpSettingAction INSTANCE = new NoOpSettingAction();

    NoOpSettingAction() {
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
