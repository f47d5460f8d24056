// Stand-in for Huawei ScanKit (com.huawei.hms.ml.scan.HmsScan): a scanned code's text; tel:/mailto:/http(s) texts also come typed.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
    public static final int PURE_TEXT_FORM = 1001;
    public static final int EMAIL_CONTENT_FORM = 1002;
    public static final int TEL_PHONE_NUMBER_FORM = 1003;
    public static final int URL_FORM = 1006;
    public static final int EVENT_INFO_FORM = 1008;
    public static final int CONTACT_DETAIL_FORM = 1009;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    /**
     * The form comes only from a tel:, mailto: or http(s):// prefix, in any letter case, and all
     * other text is PURE_TEXT_FORM; ScanKit parses the code's content and also reports forms such
     * as Wi-Fi, SMS, contact cards and events.
     */
    public int getScanTypeForm() {
        String lower = originalValue.toLowerCase();
        if (lower.startsWith("tel:")) {
            return TEL_PHONE_NUMBER_FORM;
        } else if (lower.startsWith("mailto:")) {
            return EMAIL_CONTENT_FORM;
        } else if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return URL_FORM;
        }
        return PURE_TEXT_FORM;
    }

    /** Calendar events are not recognised by this stand-in. */
    public EventInfo getEventInfo() {
        return null;
    }

    /** Contact cards are not recognised by this stand-in. */
    public ContactDetail getContactDetail() {
        return null;
    }

    public TelPhoneNumber getTelPhoneNumber() {
        return getScanTypeForm() == TEL_PHONE_NUMBER_FORM ? new TelPhoneNumber(originalValue.substring(4)) : null;
    }

    public EmailContent getEmailContent() {
        // Everything after mailto: becomes the address, query part included, and the subject and
        // body stay null here, while ScanKit fills them from the code.
        return getScanTypeForm() == EMAIL_CONTENT_FORM ? new EmailContent(originalValue.substring(7)) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel source) {
            return new HmsScan(source.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };

    public static class EventTime {
        int year, month, day, hours, minutes, seconds;

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public int getHours() {
            return hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public int getSeconds() {
            return seconds;
        }
    }

    public static class EventInfo {
        public EventTime beginTime;
        public EventTime closeTime;
        String theme, abstractInfo, placeInfo, sponsor, condition;

        public String getTheme() {
            return theme;
        }

        public String getAbstractInfo() {
            return abstractInfo;
        }

        public String getPlaceInfo() {
            return placeInfo;
        }

        public String getSponsor() {
            return sponsor;
        }

        public String getCondition() {
            return condition;
        }
    }

    public static class PeopleName {
        String fullName;

        public String getFullName() {
            return fullName;
        }
    }

    public static class AddressInfo {
        public static final int OTHER_USE_TYPE = -1;
        public static final int OFFICE_TYPE = 0;
        public static final int RESIDENTIAL_USE_TYPE = 1;
        String[] addressDetails;
        int addressType;

        public String[] getAddressDetails() {
            return addressDetails;
        }

        public int getAddressType() {
            return addressType;
        }
    }

    public static class TelPhoneNumber {
        public static final int OTHER_USE_TYPE = -1;
        public static final int FAX_USE_TYPE = 0;
        public static final int RESIDENTIAL_USE_TYPE = 1;
        public static final int OFFICE_USE_TYPE = 2;
        public static final int CELLPHONE_NUMBER_USE_TYPE = 3;
        String telPhoneNumber;
        int useType = OTHER_USE_TYPE;

        TelPhoneNumber(String telPhoneNumber) {
            this.telPhoneNumber = telPhoneNumber;
        }

        public String getTelPhoneNumber() {
            return telPhoneNumber;
        }

        public int getUseType() {
            return useType;
        }
    }

    public static class EmailContent {
        public static final int OTHER_USE_TYPE = -1;
        public static final int OFFICE_USE_TYPE = 0;
        public static final int RESIDENTIAL_USE_TYPE = 1;
        public String addressInfo;
        public String subjectInfo;
        public String bodyInfo;
        int addressType = OTHER_USE_TYPE;

        EmailContent(String addressInfo) {
            this.addressInfo = addressInfo;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public int getAddressType() {
            return addressType;
        }
    }

    public static class ContactDetail {
        PeopleName peopleName;
        String title, company;
        AddressInfo[] addressesInfos;
        TelPhoneNumber[] telPhoneNumbers;
        EmailContent[] emailContents;
        String[] contactLinks;

        public PeopleName getPeopleName() {
            return peopleName;
        }

        public String getTitle() {
            return title;
        }

        public String getCompany() {
            return company;
        }

        public AddressInfo[] getAddressesInfos() {
            return addressesInfos;
        }

        public TelPhoneNumber[] getTelPhoneNumbers() {
            return telPhoneNumbers;
        }

        public EmailContent[] getEmailContents() {
            return emailContents;
        }

        public String[] getContactLinks() {
            return contactLinks;
        }
    }
}
