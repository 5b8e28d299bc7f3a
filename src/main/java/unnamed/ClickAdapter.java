/*
 * Lets a one-argument function serve as a view click listener. Each click calls the function with
 * the clicked view, and whatever it returns is thrown away once the null check passes.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes clicks to the listener and checks its result with Intrinsics.checkExpressionValueIsNotNull.
 */
public final class ClickAdapter implements View.OnClickListener {
    private final Function1 listener;

    @Override
    public final void onClick(View view) {
        Object result = this.listener.invoke(view);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

    public ClickAdapter(Function1 listener) {
        this.listener = listener;
    }
}
