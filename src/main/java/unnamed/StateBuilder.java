/*
 * Collects the transitions of one camera state and turns them into a CameraState. transition
 * records a TransitionBuilder for each event and returns it so the caller can set its action.
 * build converts every recorded builder, so each one needs an action by then or build throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StateBuilder {
    private final CameraState.StateName name;
    private final Map builders;

    public final TransitionBuilder transition(Transition.CameraEvent event, CameraState.StateName toState) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(toState, "toState");
        TransitionBuilder tb = new TransitionBuilder(event, toState);
        // A second transition for the same event replaces the first.
        this.builders.put(event, tb);
        return tb;
    }

    public final CameraState build() {
        Iterable entries = this.builders.entrySet();
        Collection pairs = new ArrayList(this.builders.size());
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            pairs.add(TuplesKt.to(entry.getKey(), ((TransitionBuilder) entry.getValue()).build()));
        }

        // The result is keyed by event, which is the map CameraState.next looks events up in.
        Map map = MapsKt.toMap(pairs);
        return new CameraState(this.name, map);
    }

    public StateBuilder(CameraState.StateName name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        // LinkedHashMap keeps the order in which transitions were declared for build's iteration.
        this.builders = new LinkedHashMap();
    }
}
