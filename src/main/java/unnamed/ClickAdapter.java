package unnamed;

import android.view.View;

/**
 * Passes clicks to the listener and checks its result with dff.a.
 */
public final class ClickAdapter implements View.OnClickListener {
    private final deb listener;

    @Override
    public final void onClick(View view) {
        Object result = this.listener.a(view);
        dff.a(result, "invoke(...)");
    }

    public ClickAdapter(deb listener) {
        this.listener = listener;
    }
}
