/*
 * Builds and posts one system notification, and the work happens inside the private constructor
 * that build calls. The step interfaces make callers supply values in a fixed chain: title and
 * text, channel id, icon, target activity, extra key, then extra type and value, with each call
 * returning the same Builder seen through the next interface. Posting takes a fresh id from
 * IdGenerator, so notifications add up rather than replace each other. On Android O and later the
 * channel is created before notify.
 */
package id.melreto.salesapp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import id.melreto.salesapp.MyApplication;
import id.melreto.salesapp.R;

public class NotificationHelper {

    private NotificationHelper(Builder builder) {
        Context context = MyApplication.getInstance().getApplicationContext();

        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context, builder.channelId)
                .setSmallIcon(R.drawable.ic_melreto_agent_notif)
                .setContentTitle(builder.title)
                .setContentText(builder.contentText);

        // With no activity class the notification has no tap action; with one, tapping opens it on
        // top of the parent activities declared in the manifest, so Back walks up that chain.
        if (builder.activityClass != null) {
            Intent intent = new Intent(context, builder.activityClass);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(builder.activityClass);
            stackBuilder.addNextIntent(intent);

            // Only String and Integer extra types are attached; any other type, or a null key,
            // adds no extra, and a value that does not match its declared type fails the cast with
            // ClassCastException.
            if (builder.extraKey != null) {
                if (builder.extraType == String.class) {
                    intent.putExtra(builder.extraKey, (String) builder.extraValue);
                } else if (builder.extraType == Integer.class) {
                    intent.putExtra(builder.extraKey, (Integer) builder.extraValue);
                }
            }
            // A distinct request code keeps this PendingIntent separate, so FLAG_UPDATE_CURRENT
            // cannot overwrite the extras of an earlier notification's intent to the same
            // activity.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(IdGenerator.nextId(), PendingIntent.FLAG_UPDATE_CURRENT);
            notifBuilder.setContentIntent(pendingIntent);
        }

        // DEFAULT_ALL uses the system sound, vibration and lights; auto-cancel removes the
        // notification once it is tapped.
        notifBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        notifBuilder.setAutoCancel(true);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String notifChannel;
            // channelId must be non-null here; "purchase_order_channel" gets the order channel's
            // user-visible name, and any other id gets the general name.
            if (builder.channelId.equals("purchase_order_channel")) {
                notifChannel = "Purchase Order Notif";
            } else {
                notifChannel = "General Notif";
            }

            NotificationChannel channel = new NotificationChannel(
                    builder.channelId, notifChannel,
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Re-creating an existing channel on every notification leaves its importance as the
            // user set it; only the name can change.
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(IdGenerator.nextId(), notifBuilder.build());
    }

    public static ContentStep builder() {
        return new NotificationHelper.Builder();
    }

    /**
     * Each step interface exposes just the next setter, so skipping a step or calling them out of
     * order does not compile.
     */
    public interface ContentStep {
        ChannelStep setTitleAndText(String title, String contentText);
    }

    public interface ChannelStep {
        IconStep setChannelId(String channelId);
    }

    public interface IconStep {
        ActivityStep setIcon(Integer icon);
    }

    public interface ActivityStep {
        ExtraKeyStep setActivity(Class<?> activity);
    }

    public interface ExtraKeyStep {
        ExtraValueStep setExtraKey(String key);
    }

    public interface ExtraValueStep {
        BuildStep setExtraValue(Class<?> type, Object value);
    }

    public interface BuildStep {
        NotificationHelper build();
    }

    public static final class Builder implements BuildStep,
            ContentStep,
            ChannelStep,
            ExtraKeyStep,
            ExtraValueStep,
            IconStep,
            ActivityStep {

        private String title;
        private String contentText;
        private String channelId;
        private Integer iconRes;
        private Class<?> activityClass;
        private String extraKey;
        private Class<?> extraType;
        private Object extraValue;

        private Builder() {
        }

        @Override
        public BuildStep setExtraValue(Class<?> extraType, Object extraValue) {
            this.extraType = extraType;
            this.extraValue = extraValue;
            return this;
        }

        @Override
        public ExtraValueStep setExtraKey(String extraKey) {
            this.extraKey = extraKey;
            return this;
        }

        @Override
        public ExtraKeyStep setActivity(Class<?> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        @Override
        public ActivityStep setIcon(Integer iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        @Override
        public IconStep setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        @Override
        public ChannelStep setTitleAndText(String title, String contentText) {
            this.title = title;
            this.contentText = contentText;
            return this;
        }

        @Override
        public NotificationHelper build() {
            return new NotificationHelper(this);
        }
    }
}
