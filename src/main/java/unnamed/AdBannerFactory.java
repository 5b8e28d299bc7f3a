/*
 * Kodein provider function that builds a new AdBanner on each invoke, taking the Context from the
 * same container through ContextTypeToken. A single stateless INSTANCE is shared.
 */
package unnamed;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AdBannerFactory extends Lambda<AdBanner> implements Function1<NoArgBindingKodein, AdBanner> {
    public static final AdBannerFactory INSTANCE;

    static {
        AdBannerFactory instance = new AdBannerFactory();
        INSTANCE = instance;
    }

    AdBannerFactory() {
        super(1);
    }

    @Override
    public final AdBanner invoke(NoArgBindingKodein receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver");
        return new AdBanner(receiver.getKodein().Instance(new ContextTypeToken(), null));
    }
}
