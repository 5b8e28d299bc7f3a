/*
 * Kodein type token under which the Android Context is looked up.
 */
package unnamed;

import android.content.Context;
import com.github.salomonbrys.kodein.TypeReference;

public final class ContextTypeToken extends TypeReference<Context> {
    public ContextTypeToken() {
    }
}
