/*
 * Builds a Kodein module whose bindings CameraModuleInit declares.
 */
package unnamed;

import com.github.salomonbrys.kodein.Kodein;

public final class CameraModule {
    public CameraModule() {
    }

    public final Kodein.Module build() {
        return new Kodein.Module(false, CameraModuleInit.INSTANCE);
    }
}
