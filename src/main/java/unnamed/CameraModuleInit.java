/*
 * Kodein module body, shared as one INSTANCE. It binds AdBanner to a provider backed by
 * AdBannerFactory, so each lookup of AdBanner yields a new instance built with the container's
 * Context.
 */
package unnamed;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.bindings.ProviderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CameraModuleInit extends Lambda implements Function1 {
    public static final CameraModuleInit INSTANCE;

    static {
        CameraModuleInit instance = new CameraModuleInit();
        INSTANCE = instance;
    }

    CameraModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Kodein passes the builder in as the receiver; the body produces no value, so Unit is
        // returned.
        configure((Kodein.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configure(Kodein.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver");
        Kodein.Builder.TypeBinder binder = receiver.Bind(new AdBannerTypeToken(), null, null);
        binder.with(new ProviderBinding(new AdBannerProviderTypeToken(), AdBannerFactory.INSTANCE));
    }
}
