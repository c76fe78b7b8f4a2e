/*
 * Turns incoming push data messages into local notifications that open the outlet detail screen.
 * onMessageReceived logs the sender and the payload. It then passes the data map to
 * handleNotificationData, which reads title, message, type and outlet ID and builds the
 * notification through NotificationHelper.
 */
package id.melreto.salesapp.services;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.melreto.salesapp.ui.detailoutlet.DetailOutletActivity;
import id.melreto.salesapp.utils.NotificationHelper;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "Notification From: " + remoteMessage.getFrom());
        Log.d("MyFirebaseMsgService", "Notification Data: " + remoteMessage.getData().toString());

        handleNotificationData(remoteMessage.getData());
    }

    public void handleNotificationData(Map<String, String> data){
        String title = "";
        String message = "";
        String type = null;
        String userId ;
        String outletId = null;

        // If the map is null, the first get throws and is caught, so title and message stay empty,
        // type stays null, and nothing is shown.
        try{
             title = data.get("title");
             message = data.get("message");
             // Type decides whether anything is shown. When it is "2" it is also parsed and handed to
             // the builder's icon step, which stores it unread.
             type = data.get("type");
             userId = data.get("user_id"); // for now, dont use it
             // When type is "2", outlet_id must parse as an integer: "42" becomes the Integer
             // extra 42, while null or "abc" makes parseInt throw, and nothing is shown.
             outletId = data.get("outlet_id");
        }
        catch (NullPointerException n){
            n.printStackTrace();
        }

        // Type "1" shows nothing; only type "2" shows a notification
        if((type == null || !type.equals("1")) && type != null && type.equals("2"))
            try{
            NotificationHelper.builder()
                .setTitleAndText(title, message)
                .setChannelId("purchase_order_channel")
                .setIcon(Integer.parseInt(type))
                .setActivity(DetailOutletActivity.class)
                .setExtraKey("merchant_outlet_id_key")
                .setExtraValue(Integer.class, Integer.parseInt(outletId))
                .build();
            }
            catch (NumberFormatException n){
                n.printStackTrace();
            }
    }
}
