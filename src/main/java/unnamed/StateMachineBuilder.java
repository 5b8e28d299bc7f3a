/*
 * Assembles a StateMachine from states declared with state, each filled in by a define function
 * that receives that state's StateBuilder. build turns every StateBuilder into a CameraState keyed
 * by its name. The machine starts in the first declared state. If no state was declared, build
 * throws IllegalStateException.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateMachineBuilder {
    private final Map builders;
    private CameraState.StateName initialState;

    public final void state(CameraState.StateName name, Function1 define) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(define, "define");
        StateBuilder stateBuilder = new StateBuilder(name);
        // define fills the builder before it is stored; any transition without an action makes
        // build throw later.
        define.invoke(stateBuilder);
        // A repeated name replaces the earlier builder, while initialState keeps the name first
        // given.
        this.builders.put(name, stateBuilder);

        // the first declared state becomes the initial one
        if (this.initialState == null) {
            this.initialState = name;
        }
    }

    public final StateMachine build() {
        Iterable entries = this.builders.entrySet();
        Collection pairs = new ArrayList(this.builders.size());
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            pairs.add(TuplesKt.to(entry.getKey(), ((StateBuilder) entry.getValue()).build()));
        }

        Map statesMap = MapsKt.toMap(pairs);
        // Null only when no state was declared, since initialState is then still null.
        CameraState initial = (CameraState) statesMap.get(this.initialState);

        if (initial != null) {
            return new StateMachine(initial, statesMap);
        }

        throw new IllegalStateException();
    }

    public StateMachineBuilder() {
        super();
        this.builders = new LinkedHashMap();
    }
}
