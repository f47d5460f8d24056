package cn.com.gallavik.yunongtong.action;

import android.content.Intent;
import android.icu.util.Calendar;
import android.provider.CalendarContract;
import android.util.Log;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.Date;

/**
 * 使用页面显示
 */
public class CalendarEventAction {
    /**
     * Obtain a calendar event intent based on the construct calendar focus event information returned by the parsing function.
     *
     * @param eventInfo Focus event information constructed from parsing results.
     * @return Intent based on calendar event information built-in API.
     */
    public static Intent getCalendarEventIntent(HmsScan.EventInfo eventInfo) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        // A null eventInfo or time throws partway through this chain. The intent is still
        // returned, with the data URI and any extras that were set before the failure.
        try {
            intent.setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, getTime(eventInfo.beginTime))
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getTime(eventInfo.closeTime))
                    .putExtra(CalendarContract.Events.TITLE, eventInfo.getTheme())
                    .putExtra(CalendarContract.Events.DESCRIPTION, eventInfo.getAbstractInfo())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, eventInfo.getPlaceInfo())
                    .putExtra(CalendarContract.Events.ORGANIZER, eventInfo.getSponsor())
                    .putExtra(CalendarContract.Events.STATUS, eventInfo.getCondition());
        } catch (NullPointerException e) {
            Log.w("getCalendarEventIntent", e);
        }
        return intent;
    }

    /**
     * Converts a scanned event time to epoch milliseconds in the device's default time zone.
     */
    private static long getTime(HmsScan.EventTime eventTime) {
        Calendar calendar = Calendar.getInstance();
        // EventTime months start at 1 but Calendar months start at 0, so month 3 becomes index 2
        // (March). Milliseconds are not reset and keep the current clock's value.
        calendar.set(eventTime.getYear(), eventTime.getMonth() - 1, eventTime.getDay(), eventTime.getHours(), eventTime
                .getMinutes(), eventTime.getSeconds());
        Date date = calendar.getTime();
        return date.getTime();
    }
}
