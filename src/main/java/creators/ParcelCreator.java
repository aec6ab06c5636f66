/*
 * Rebuilds the barcode parcel classes from a Parcel: the kind fixed at construction picks one
 * class, createFromParcel fills a new instance field by field through a ParcelFields reader over
 * that parcel, and newArray makes an array of that same class. Kinds 17 to 28 each name a class,
 * and any other kind falls to NamePairParcel in both methods alike, so the two stay paired for
 * every kind. Field numbers start at 2 in every class.
 */
package creators;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelFields;

import barcode.AddressParcel;
import barcode.BarcodeParcel;
import barcode.CardDetailsParcel;
import barcode.ContactDetailsParcel;
import barcode.IntFieldsParcel;
import barcode.IntStringArrayParcel;
import barcode.LabelCountParcel;
import barcode.LatLngParcel;
import barcode.MerchantParcel;
import barcode.NamePairParcel;
import barcode.NamedEntryParcel;
import barcode.TextPairParcel;
import barcode.TitledCountParcel;

/**
 * The CREATOR of the barcode parcels (kind picks the class): each field read under the number that the class's
 * writeToParcel writes it.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Final, so one creator serves one class; both switches below branch on it.
     */
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // A new reader for each call; every read in a case goes through it, and the filled object
        // is handed back through done.
        ParcelFields f = new ParcelFields(parcel);
        switch (kind) {
            case 17: {
                IntStringArrayParcel p = new IntStringArrayParcel();
                p.code = f.integer(2);
                p.values = f.strings(3);
                return f.done(p);
            }
            case 18: {
                // Reads numbers 2 to 17 in order: the corners as a Point array, then nine nested
                // parcels, each with its own class's CREATOR, so a nested field's type must match
                // the CREATOR named here.
                BarcodeParcel p = new BarcodeParcel();
                p.format = f.integer(2);
                p.displayValue = f.string(3);
                p.rawValue = f.string(4);
                p.valueType = f.integer(5);
                p.corners = f.array(6, Point.CREATOR);
                p.email = f.parcelable(7, NamedEntryParcel.CREATOR);
                p.phone = f.parcelable(8, LabelCountParcel.CREATOR);
                p.sms = f.parcelable(9, TextPairParcel.CREATOR);
                p.url = f.parcelable(10, TitledCountParcel.CREATOR);
                p.wifi = f.parcelable(11, NamePairParcel.CREATOR);
                p.geoPoint = f.parcelable(12, LatLngParcel.CREATOR);
                p.contact = f.parcelable(13, CardDetailsParcel.CREATOR);
                p.calendarEvent = f.parcelable(14, MerchantParcel.CREATOR);
                p.driverLicense = f.parcelable(15, ContactDetailsParcel.CREATOR);
                // Raw bytes under 16 and a flag under 17 close this class's numbers.
                p.rawBytes = f.bytes(16);
                p.flagged = f.bool(17);
                return f.done(p);
            }
            case 19: {
                // Six ints under 2 to 7, then a boolean under 8 and a string under 9;
                // CardDetailsParcel (kind 21) nests two of these.
                IntFieldsParcel p = new IntFieldsParcel();
                p.first = f.integer(2);
                p.second = f.integer(3);
                p.third = f.integer(4);
                p.fourth = f.integer(5);
                p.fifth = f.integer(6);
                p.sixth = f.integer(7);
                p.enabled = f.bool(8);
                p.label = f.string(9);
                return f.done(p);
            }
            case 20: {
                MerchantParcel p = new MerchantParcel();
                // One nested AddressParcel (kind 24's class) under 2, then two strings, three
                // arrays of parcels and a string array under 7.
                p.merchant = f.parcelable(2, AddressParcel.CREATOR);
                p.name = f.string(3);
                p.code = f.string(4);
                p.items = f.array(5, LabelCountParcel.CREATOR);
                p.options = f.array(6, NamedEntryParcel.CREATOR);
                p.tags = f.strings(7);
                p.extras = f.array(8, IntStringArrayParcel.CREATOR);
                return f.done(p);
            }
            case 21: {
                CardDetailsParcel p = new CardDetailsParcel();
                p.number = f.string(2);
                p.holder = f.string(3);
                p.expiry = f.string(4);
                p.issuer = f.string(5);
                p.token = f.string(6);
                // Both addresses are IntFieldsParcel, read with the same CREATOR under 7 and 8.
                p.billingAddress = f.parcelable(7, IntFieldsParcel.CREATOR);
                p.shippingAddress = f.parcelable(8, IntFieldsParcel.CREATOR);
                return f.done(p);
            }
            case 22: {
                NamedEntryParcel p = new NamedEntryParcel();
                p.id = f.integer(2);
                p.name = f.string(3);
                p.type = f.string(4);
                p.description = f.string(5);
                return f.done(p);
            }
            case 23: {
                // Fourteen strings, under the numbers 2 through 15, each into its own field.
                ContactDetailsParcel p = new ContactDetailsParcel();
                p.firstName = f.string(2);
                p.lastName = f.string(3);
                p.email = f.string(4);
                p.phone = f.string(5);
                p.company = f.string(6);
                p.line1 = f.string(7);
                p.line2 = f.string(8);
                p.city = f.string(9);
                p.region = f.string(10);
                p.postalCode = f.string(11);
                p.country = f.string(12);
                p.title = f.string(13);
                p.note = f.string(14);
                p.reference = f.string(15);
                return f.done(p);
            }
            case 24: {
                AddressParcel p = new AddressParcel();
                p.street = f.string(2);
                p.city = f.string(3);
                p.region = f.string(4);
                p.postalCode = f.string(5);
                p.country = f.string(6);
                p.phone = f.string(7);
                p.label = f.string(8);
                return f.done(p);
            }
            case 25: {
                LatLngParcel p = new LatLngParcel();
                // The only class here read with number; latitude is under 2 and longitude under 3.
                p.latitude = f.number(2);
                p.longitude = f.number(3);
                return f.done(p);
            }
            case 26: {
                TextPairParcel p = new TextPairParcel();
                p.key = f.string(2);
                p.value = f.string(3);
                return f.done(p);
            }
            case 27: {
                // Count comes first (2) and the label second (3), the reverse of
                // TitledCountParcel's order of title, subtitle, then count.
                LabelCountParcel p = new LabelCountParcel();
                p.count = f.integer(2);
                p.label = f.string(3);
                return f.done(p);
            }
            case 28: {
                TitledCountParcel p = new TitledCountParcel();
                p.title = f.string(2);
                p.subtitle = f.string(3);
                p.count = f.integer(4);
                return f.done(p);
            }
            // Any kind outside 17 to 28 lands here, so an unlisted kind still yields a
            // NamePairParcel.
            default: {
                NamePairParcel p = new NamePairParcel();
                p.first = f.string(2);
                p.second = f.string(3);
                return f.done(p);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must map each kind to the class createFromParcel builds, so arrays from this creator
        // hold what it reads; kind 25, for example, gives LatLngParcel in both.
        switch (kind) {
            case 17: return new IntStringArrayParcel[size];
            case 18: return new BarcodeParcel[size];
            case 19: return new IntFieldsParcel[size];
            case 20: return new MerchantParcel[size];
            case 21: return new CardDetailsParcel[size];
            case 22: return new NamedEntryParcel[size];
            case 23: return new ContactDetailsParcel[size];
            case 24: return new AddressParcel[size];
            case 25: return new LatLngParcel[size];
            case 26: return new TextPairParcel[size];
            case 27: return new LabelCountParcel[size];
            case 28: return new TitledCountParcel[size];
            default: return new NamePairParcel[size];
        }
    }
}
