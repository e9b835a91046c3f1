// Stand-in for Realm's io.realm.RealmQuery: reads the stored objects of one class.
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /** The live stored object of the class (the first one stored), or null when there is none. */
    public E findFirst() {
        List<E> all = Realm.stored(clazz);
        return all.isEmpty() ? null : all.get(0);
    }
}
