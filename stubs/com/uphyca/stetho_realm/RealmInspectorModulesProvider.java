/*
 * Stand-in for stetho-realm's com.uphyca.stetho_realm.RealmInspectorModulesProvider: its builder
 * hands on Stetho's own default inspector modules. It adds no Realm view, so the row limit given
 * to withLimit has nothing to apply to.
 */
package com.uphyca.stetho_realm;

import android.content.Context;

import com.facebook.stetho.InspectorModulesProvider;
import com.facebook.stetho.Stetho;

public class RealmInspectorModulesProvider {

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder withLimit(long limit) {
            return this;
        }

        public InspectorModulesProvider build() {
            return Stetho.defaultInspectorModulesProvider(context);
        }
    }
}
