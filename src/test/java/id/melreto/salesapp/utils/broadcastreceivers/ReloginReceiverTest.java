/*
 * Seeds a signed-in user, a token, one cart row and one session row, then opens
 * HomeScreenActivity. It expects the relogin path to finish that screen, start SignInActivity and
 * clear both prefs and both Realm tables.
 */
package id.melreto.salesapp.utils.broadcastreceivers;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import id.melreto.salesapp.AppTest;
import id.melreto.salesapp.db.entity.cart.CartItemRealm;
import id.melreto.salesapp.db.entity.session.SessionRealm;
import id.melreto.salesapp.ui.homescreen.HomeScreenActivity;
import id.melreto.salesapp.ui.signin.SignInActivity;
import id.melreto.salesapp.utils.prefs.TokenPrefs;
import id.melreto.salesapp.utils.prefs.UserPrefs;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ReloginReceiverTest extends AppTest {

    @Test
    public void unauthorizedReplyClearsDataAndReopensSignIn() {
        UserPrefs.getInstance().setUserCode("sales01").apply();
        TokenPrefs.getInstance().setToken("abc");
        TokenPrefs.getInstance().apply();
        Realm realm = Realm.getDefaultInstance();
        // The rows go in through a transaction because the Realm stub writes its file only when a
        // transaction commits.
        realm.executeTransaction(r -> {
            r.createObject(CartItemRealm.class).setOutletId(7);
            r.createObject(SessionRealm.class);
        });

        HomeScreenActivity home = Robolectric.setupActivity(HomeScreenActivity.class);
        // Waiting on finishing covers work the home screen does after setup returns.
        await(home::isFinishing);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserPrefs.getInstance().getUserCode());
        assertEquals("", TokenPrefs.getInstance().getToken());
        assertNull(realm.where(CartItemRealm.class).findFirst());
        assertNull(realm.where(SessionRealm.class).findFirst());
    }
}
