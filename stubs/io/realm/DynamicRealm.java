/*
 * Stand-in for Realm's io.realm.DynamicRealm, the view of the file that a migration gets.
 */
package io.realm;

public class DynamicRealm {
}
