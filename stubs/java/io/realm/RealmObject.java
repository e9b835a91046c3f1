// Stand-in for Realm's io.realm.RealmObject: the base class of stored models (no state of its own).
package io.realm;

public abstract class RealmObject {
}
