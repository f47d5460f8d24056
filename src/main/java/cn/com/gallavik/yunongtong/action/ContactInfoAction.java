/*
 * Turns a contact card read by the HMS scanner into an ACTION_INSERT intent that opens the system
 * contact editor prefilled. getContactInfoIntent puts the name, job title and company in as plain
 * extras. It then joins the address, phone, email and website rows built by four helpers into one
 * ContentValues list. Three static SparseArray tables, filled once in the static block, translate
 * the scanner's use-type codes into the contacts provider's TYPE constants. A code missing from a
 * table falls back to the TYPE_OTHER of its kind, and each helper returns an empty list when the
 * scan has nothing of its kind.
 */
package cn.com.gallavik.yunongtong.action;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;

/**
 * Use the address book display page
 */
public class ContactInfoAction {
    /**
     * Maps scanner address use-type codes to StructuredPostal types for getAddresses. Values are
     * boxed Integer so that get returns null for an unknown code, which the caller replaces with
     * TYPE_OTHER.
     */
    private static final SparseArray<Integer> ADDRESS_TYPE = new SparseArray<>();

    /**
     * Maps scanner phone use-type codes to Phone types for getPhones. Fax maps to TYPE_OTHER_FAX
     * and cellphone maps to TYPE_MOBILE.
     */
    private static final SparseArray<Integer> PHONE_TYPE = new SparseArray<>();

    /**
     * Maps scanner email use-type codes to Email types for getEmails. Only other, office and
     * residential codes are present.
     */
    private static final SparseArray<Integer> EMAIL_TYPE = new SparseArray<>();

    static {
        ADDRESS_TYPE.put(HmsScan.AddressInfo.OTHER_USE_TYPE, CommonDataKinds.StructuredPostal.TYPE_OTHER);
        ADDRESS_TYPE.put(HmsScan.AddressInfo.OFFICE_TYPE, CommonDataKinds.StructuredPostal.TYPE_WORK);
        ADDRESS_TYPE.put(HmsScan.AddressInfo.RESIDENTIAL_USE_TYPE, CommonDataKinds.StructuredPostal.TYPE_HOME);

        PHONE_TYPE.put(HmsScan.TelPhoneNumber.OTHER_USE_TYPE, CommonDataKinds.Phone.TYPE_OTHER);
        PHONE_TYPE.put(HmsScan.TelPhoneNumber.OFFICE_USE_TYPE, CommonDataKinds.Phone.TYPE_WORK);
        PHONE_TYPE.put(HmsScan.TelPhoneNumber.RESIDENTIAL_USE_TYPE, CommonDataKinds.Phone.TYPE_HOME);
        PHONE_TYPE.put(HmsScan.TelPhoneNumber.FAX_USE_TYPE, CommonDataKinds.Phone.TYPE_OTHER_FAX);
        PHONE_TYPE.put(HmsScan.TelPhoneNumber.CELLPHONE_NUMBER_USE_TYPE, CommonDataKinds.Phone.TYPE_MOBILE);

        EMAIL_TYPE.put(HmsScan.EmailContent.OTHER_USE_TYPE, CommonDataKinds.Email.TYPE_OTHER);
        EMAIL_TYPE.put(HmsScan.EmailContent.OFFICE_USE_TYPE, CommonDataKinds.Email.TYPE_WORK);
        EMAIL_TYPE.put(HmsScan.EmailContent.RESIDENTIAL_USE_TYPE, CommonDataKinds.Email.TYPE_HOME);
    }

    /**
     * Obtain a contact intent based on the structured personal information structure returned by the parsing function.
     *
     * @param contactDetail Constructed contact information.
     * @return Intent based on addressbook display built-in API.
     */
    public static Intent getContactInfoIntent(HmsScan.ContactDetail contactDetail) {
        // Inserting against the Contacts URI brings up the editor instead of writing the contact
        // directly.
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        try {
            // A null people name throws here, before any extra is set. The catch below then
            // returns a bare insert intent.
            intent.putExtra(ContactsContract.Intents.Insert.NAME, contactDetail.getPeopleName().getFullName());
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, contactDetail.getTitle());
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contactDetail.getCompany());
            // Rows are gathered in a fixed order: addresses, then phones, then emails, then
            // websites.
            ArrayList<ContentValues> contactData = new ArrayList<>();
            contactData.addAll(getAddresses(contactDetail));
            contactData.addAll(getPhones(contactDetail));
            contactData.addAll(getEmails(contactDetail));
            contactData.addAll(getUrls(contactDetail));
            // Extra data rows go under the "data" key, which the contacts insert screen reads as a
            // list of ContentValues.
            intent.putParcelableArrayListExtra("data", contactData);
        } catch (NullPointerException e) {
            // Any NullPointerException stops the remaining steps. The intent is still returned,
            // keeping only the extras set before the failure.
            Log.w("getCalendarEventIntent", e);
        }
        return intent;
    }

    @NonNull
    private static ArrayList<ContentValues> getAddresses(HmsScan.ContactDetail scan) {
        ArrayList<ContentValues> addresses = new ArrayList<>();
        // A null address list yields an empty list rather than null, which matches the @NonNull
        // contract.
        if (scan.getAddressesInfos() != null) {
            for (HmsScan.AddressInfo address : scan.getAddressesInfos()) {
                // An address with no detail lines is skipped entirely, so it adds no row at all.
                if (address.getAddressDetails() == null) {
                    continue;
                }
                ContentValues addressValues = new ContentValues();
                addressValues.put(CommonDataKinds.StructuredPostal.MIMETYPE,
                    CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
                // Detail lines are joined with no separator, so ["1 Main St", "Springfield"]
                // becomes "1 Main StSpringfield".
                StringBuilder sb = new StringBuilder();
                for (String addressResult : address.getAddressDetails()) {
                    sb.append(addressResult);
                }
                addressValues.put(CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, sb.toString());
                // Codes not in ADDRESS_TYPE give null, and the row is then stored as TYPE_OTHER.
                Integer addressType = ADDRESS_TYPE.get(address.getAddressType());
                addressValues.put(CommonDataKinds.StructuredPostal.TYPE,
                    addressType != null ? addressType : CommonDataKinds.StructuredPostal.TYPE_OTHER);
                addresses.add(addressValues);
            }
        }
        return addresses;
    }

    @NonNull
    private static ArrayList<ContentValues> getPhones(HmsScan.ContactDetail scan) {
        ArrayList<ContentValues> phones = new ArrayList<>();
        if (scan.getTelPhoneNumbers() != null) {
            for (HmsScan.TelPhoneNumber phone : scan.getTelPhoneNumbers()) {
                ContentValues phoneValues = new ContentValues();
                phoneValues.put(CommonDataKinds.Phone.MIMETYPE, CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                phoneValues.put(CommonDataKinds.Phone.NUMBER, phone.getTelPhoneNumber());
                // An unmapped use type gives null, which falls back to Phone.TYPE_OTHER.
                Integer phoneType = PHONE_TYPE.get(phone.getUseType());
                phoneValues.put(CommonDataKinds.Phone.TYPE,
                    phoneType != null ? phoneType : CommonDataKinds.Phone.TYPE_OTHER);
                phones.add(phoneValues);
            }
        }
        return phones;
    }

    @NonNull
    private static ArrayList<ContentValues> getEmails(HmsScan.ContactDetail scan) {
        ArrayList<ContentValues> emails = new ArrayList<>();
        if (scan.getEmailContents() != null) {
            for (HmsScan.EmailContent emailInfo : scan.getEmailContents()) {
                ContentValues emailValues = new ContentValues();
                emailValues.put(CommonDataKinds.Email.MIMETYPE, CommonDataKinds.Email.CONTENT_ITEM_TYPE);
                emailValues.put(CommonDataKinds.Email.ADDRESS, emailInfo.getAddressInfo());
                // The type lookup uses the email's address type code, and unmapped codes fall back
                // to Email.TYPE_OTHER.
                Integer emailType = EMAIL_TYPE.get(emailInfo.getAddressType());
                emailValues.put(CommonDataKinds.Email.TYPE,
                    emailType != null ? emailType : CommonDataKinds.Email.TYPE_OTHER);
                emails.add(emailValues);
            }
        }
        return emails;
    }

    @NonNull
    private static ArrayList<ContentValues> getUrls(HmsScan.ContactDetail scan) {
        ArrayList<ContentValues> urls = new ArrayList<>();
        if (scan.getContactLinks() != null) {
            // Each link becomes its own Website row, with no type set.
            for (String url : scan.getContactLinks()) {
                ContentValues urlValues = new ContentValues();
                urlValues.put(CommonDataKinds.Website.MIMETYPE, CommonDataKinds.Website.CONTENT_ITEM_TYPE);
                urlValues.put(CommonDataKinds.Website.URL, url);
                urls.add(urlValues);
            }
        }
        return urls;
    }
}
