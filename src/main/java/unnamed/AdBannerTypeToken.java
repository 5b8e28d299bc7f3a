/*
 * Kodein type token for AdBanner, used as the binding key.
 */
package unnamed;

import com.github.salomonbrys.kodein.TypeReference;

public final class AdBannerTypeToken extends TypeReference<AdBanner> {
    public AdBannerTypeToken() {
    }
}
