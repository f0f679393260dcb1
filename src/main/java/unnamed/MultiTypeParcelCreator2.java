/*
 * Rebuilds one of thirty parcelable value types from a Parcel. Google Play services and Maps types
 * are chosen by the integer type fixed at construction, and newArray uses the same selector to
 * allocate a matching typed array. Every branch of createFromParcel follows one pattern: take an
 * end offset from ParcelFieldReader.validateObjectHeader, read int headers until the data position
 * reaches that end, dispatch on the low 16 bits of each header as a field id, pass unknown ids to
 * skipUnknownField, call ensureAtEnd, then hand the collected values to the target constructor.
 * Fields that never appear keep their initial values, and a field id seen twice keeps the last
 * value read. Two branches do extra work after reading: the sign-in options branch indexes its
 * extensions in a map, and the DataHolder branch builds a column-name index and a start row for
 * each cursor window.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One instance serves exactly one target class, so the instance a CREATOR field holds must be
 * built with the code that matches that class. Both the object createFromParcel returns and the
 * element type of newArray's array are chosen from the same type value.
 */
public final class MultiTypeParcelCreator2 implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray: codes 0 through 28 each name a
     * specific class, and every other value, including negatives, falls to the CameraPosition
     * default.
     */
    public final int type;

    /**
     * The code is stored without a range check, so an out-of-range value does not fail here; it
     * silently produces CameraPosition objects and arrays.
     */
    public MultiTypeParcelCreator2(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current data position. On a normal return, that
     * position has been left at the end offset computed for the object, so an enclosing reader can
     * continue with its own next field.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case below declares its own locals inside braces, so names such as end, header and
        // versionCode can be reused without clashing between branches.
        switch (this.type) {
            case 0: {
                // The result is used as the absolute data position where this object's fields
                // stop; the while condition compares against it before every header read.
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                // These locals start at null and zero so that a field missing from the parcel
                // reaches the constructor as null or 0.
                ParcelFileDescriptor parcelFileDescriptor = null;
                int versionCode = 0;
                int teleporterType = 0;
                while (parcel.dataPosition() < end) {
                    // Each field begins with an int header; the whole header, not just the id, is
                    // passed to every reader call so the reader can use it.
                    int header = parcel.readInt();
                    // Casting the int to char keeps only its low 16 bits, so a header of
                    // 0x00080002 gives field id 2 while the upper bits are ignored for dispatch.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        parcelFileDescriptor = (ParcelFileDescriptor)
                                ParcelFieldReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        teleporterType = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                // Called only after the loop exits, once the data position is no longer below end,
                // to check the read finished at the expected boundary.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Field 1 is the version, field 2 the file descriptor and field 3 the int that
                // follows them in the constructor.
                return new BitmapTeleporter(versionCode, parcelFileDescriptor, teleporterType);
            }
            case 1: {
                // Two fields: id 1 is an int and id 2 a string, and they are read in whatever
                // order they appear in the parcel.
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String packageName = null;
                int uid = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        uid = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        packageName = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor takes the int from field 1 first and the string from field 2
                // second; a missing string stays null.
                return new ClientIdentity(uid, packageName);
            }
            case 2: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean available = false;
                int availabilityStatus = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Field 1 is read as a boolean, so without it the response is built with
                        // false.
                        available = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        availabilityStatus = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Argument order matches field order: the boolean from id 1, then the int from id
                // 2.
                return new ModuleAvailabilityResponse(available, availabilityStatus);
            }
            case 3: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                // The string sits at field 2 but is passed last to the constructor, after the int
                // from field 3.
                String name = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        name = ParcelFieldReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        value = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor order differs from the wire order: value (field 3) comes before
                // name (field 2), so swapping these arguments would compile but mix up the data.
                return new FavaDiagnosticsEntity(versionCode, value, name);
            }
            case 4: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                Bundle bundle = null;
                int extensionType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Here field 2 is the int and field 3 the Bundle, the reverse of what the
                        // constructor call's layout might suggest.
                        extensionType = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 3 is read as a Bundle; if absent, null is passed on rather than an
                        // empty Bundle.
                        bundle = ParcelFieldReader.createBundle(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 1, 2 and 3: version, int type and Bundle.
                return new GoogleSignInOptionsExtensionParcelable(versionCode, extensionType, bundle);
            }
            case 5: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                ArrayList invocations = null;
                int telemetryApi = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        telemetryApi = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 2 holds a typed list whose elements are built with
                        // MethodInvocation.CREATOR, which leads back into case 22 of a creator of
                        // this kind when that CREATOR is one.
                        invocations = ParcelFieldReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // A parcel without field 2 yields a null invocation list, not an empty one.
                return new TelemetryData(telemetryApi, invocations);
            }
            case 6: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Only field 1 is recognised; every other id, including 2 and above, is
                    // skipped.
                    if (fieldId != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent)
                                ParcelFieldReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The single field is a PendingIntent created through its platform CREATOR; it is
                // null when absent.
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 7: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                StringToIntConverter stringToIntConverter = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // The nested converter is created with StringToIntConverter.CREATOR, which
                        // pairs with case 12 of this file.
                        stringToIntConverter = (StringToIntConverter)
                                ParcelFieldReader.createParcelable
                                        (parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // zaa here is the converter-package class imported at the top, not the sign-in one
                // used in case 8.
                return new zaa(versionCode, stringToIntConverter);
            }
            case 8: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                int resultCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        resultCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 3 is an Intent built with the platform Intent.CREATOR.
                        intent = (Intent) ParcelFieldReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The fully qualified name is needed because the simple name zaa already refers to
                // the imported converter class, and Java allows only one import per simple name.
                return new com.google.android.gms.signin.internal.zaa(versionCode, resultCode, intent);
            }
            case 9: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String accountId = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri uri = null;
                String serverAuthCode = null;
                String obfuscatedIdentifier = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                // The expiration time is a long, read with readLong, and stays 0 when field 8 is
                // absent.
                long expirationTime = 0;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch is used here because there are twelve known ids. The case labels
                    // such as '\b', '\t', '\n' and '\f' are just the char values 8, 9, 10 and 12,
                    // so they match field ids like any integer label.
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            accountId = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 3:
                            idToken = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 4:
                            email = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 5:
                            displayName = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 6:
                            // The photo Uri at field 6 goes through the platform Uri.CREATOR and
                            // is passed as the sixth constructor argument.
                            uri = (Uri) ParcelFieldReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\b':
                            expirationTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\t':
                            obfuscatedIdentifier = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\n':
                            // Field 10 is a typed list of Scope objects; when absent, null reaches
                            // the constructor.
                            grantedScopes = ParcelFieldReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\f':
                            familyName = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount
                        (versionCode, accountId, idToken, email, displayName, uri, serverAuthCode,
                                expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
            }
            case 10: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String sessionId = null;
                boolean urgent = false;
                String callingPackage = null;
                ArrayList features = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // In this type the list of features is field 1; there is no version field.
                        features = ParcelFieldReader.createTypedList(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 2) {
                        urgent = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        sessionId = ParcelFieldReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        callingPackage = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Argument order is features, urgent flag, session string and calling package,
                // matching ids 1 to 4.
                return new ApiFeatureRequest(features, urgent, sessionId, callingPackage);
            }
            case 11: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                // This int session id comes from field 1; a missing field gives 0.
                int sessionId = 0;
                boolean unregisterListener = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        sessionId = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        unregisterListener = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The boolean from field 2 is passed second; absent means false.
                return new ModuleInstallResponse(sessionId, unregisterListener);
            }
            case 12: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                // The entries list of field 2 is built with zac.CREATOR, which pairs with case 14
                // of this file.
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        entries =
                                ParcelFieldReader.createTypedList(parcel, header, zac.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // A missing field 2 hands a null list to the constructor.
                return new StringToIntConverter(versionCode, entries);
            }
            case 13: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int sessionId = 0;
                int installState = 0;
                int errorCode = 0;
                // These two values are boxed Long rather than long so that "not present" can be
                // passed as null instead of 0.
                Long bytesDownloaded = null;
                Long totalBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        sessionId = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        installState = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        // A size of 0 encodes a null value; otherwise the payload must be exactly
                        // one long, which ensureSize is asked to check against 8 bytes before
                        // readLong.
                        int size = ParcelFieldReader.readSize(parcel, header);
                        if (size != 0) {
                            ParcelFieldReader.ensureSize(parcel, size, 8);
                            bytesDownloaded = Long.valueOf(parcel.readLong());
                        } else {
                            // Setting null explicitly means a later zero-size occurrence of field
                            // 3 overwrites an earlier value, in keeping with last-value-wins.
                            bytesDownloaded = null;
                        }
                    } else if (fieldId == 4) {
                        // Field 4 uses the same nullable-long encoding as field 3.
                        int size = ParcelFieldReader.readSize(parcel, header);
                        if (size != 0) {
                            ParcelFieldReader.ensureSize(parcel, size, 8);
                            totalBytes = Long.valueOf(parcel.readLong());
                        } else {
                            totalBytes = null;
                        }
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // The error code is field 5 but is passed last to the constructor, after
                        // the two Long values.
                        errorCode = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Argument order is session id, install state, bytes downloaded, total bytes and
                // error code, not the wire order of ids 1, 2, 3, 4 and 5 for the last three.
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
            }
            case 14: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String key = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is the string key and field 3 the int value, laid out like case
                        // 3.
                        key = ParcelFieldReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        value = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // As in case 3, the int (field 3) is passed before the string (field 2).
                return new zac(versionCode, value, key);
            }
            case 15: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String serverClientId = null;
                String hostedDomain = null;
                ArrayList scopes = null;
                Account account = null;
                ArrayList extensions = null;
                String logSessionId = null;
                int versionCode = 0;
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                // There are ten known ids, dispatched through a switch; the char labels '\b', '\t'
                // and '\n' stand for ids 8, 9 and 10.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopes = ParcelFieldReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            // Field 3 is an Account built with the platform Account.CREATOR; null
                            // if absent.
                            account = (Account) ParcelFieldReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            serverAuthCodeRequested = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            forceCodeForRefreshToken = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            serverClientId = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\b':
                            hostedDomain = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\t':
                            // Field 9 is a list of extension parcelables built with their CREATOR,
                            // which for a creator of this kind would be case 4.
                            extensions = ParcelFieldReader.createTypedList(
                                    parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            logSessionId = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // The boundary check runs before the extension list is indexed, so a malformed
                // object fails before any map is built.
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Reading CREATOR forces GoogleSignInOptions to be initialized.
                Object creator = GoogleSignInOptions.CREATOR;
                // Index the extensions by their key.
                HashMap extensionMap = new HashMap<>();
                // The index loop walks the list by position, reading the size once before it
                // starts.
                if (extensions != null) {
                    int size = extensions.size();
                    int index = 0;
                    while (index < size) {
                        Object element = extensions.get(index);
                        index++;
                        GoogleSignInOptionsExtensionParcelable extension =
                                (GoogleSignInOptionsExtensionParcelable) element;
                        // Each extension is keyed by its Y value through HashMap.put. If two
                        // extensions share a key, the later one in the list replaces the earlier,
                        // so the map can hold fewer entries than the list. A null element would
                        // throw here when Y is read.
                        extensionMap.put(extension.Y, extension);
                    }
                }
                // The map, not the raw list, is passed on, so list order and duplicates are not
                // kept beyond this point.
                return new GoogleSignInOptions
                        (
                                versionCode,
                                scopes,
                                account,
                                idTokenRequested,
                                serverAuthCodeRequested,
                                forceCodeForRefreshToken,
                                serverClientId,
                                hostedDomain,
                                extensionMap,
                                logSessionId
                        );
            }
            case 16: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                // Column names, cursor windows and metadata start null; the version code lives at
                // the unusual id 1000, not id 1.
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int statusCode = 0;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Field 1 is a string array of column names.
                        columns = ParcelFieldReader.createStringArray(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is a typed array of CursorWindow objects, cast from the generic
                        // result to CursorWindow[].
                        windows = (CursorWindow[])
                                ParcelFieldReader.createTypedArray
                                        (parcel, header, CursorWindow.CREATOR);
                    } else if (fieldId == 3) {
                        statusCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        metadata = ParcelFieldReader.createBundle(parcel, header);
                    } else if (fieldId != 1000) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The holder is built first; the two loops below then fill extra fields from the
                // holder's own Y and d0 rather than from the locals.
                DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
                // Map each column name to its index.
                dataHolder.Z = new Bundle();
                // Each column name is stored in Z with its array position, so names "a", "b" and
                // "c" map to 0, 1 and 2. A repeated name keeps the later index because
                // Bundle.putInt overwrites.
                int columnIndex = 0;
                while (true) {
                    String[] columnNames = dataHolder.Y;
                    if (columnIndex >= columnNames.length) {
                        break;
                    }
                    dataHolder.Z.putInt(columnNames[columnIndex], columnIndex);
                    columnIndex++;
                }
                // Record the first row of each cursor window.
                CursorWindow[] cursorWindows = dataHolder.d0;
                // g0 gets one slot per window and receives each window's first row number in the
                // holder's combined row numbering.
                dataHolder.g0 = new int[cursorWindows.length];
                int windowIndex = 0;
                int rowCount = 0;
                while (true) {
                    // windowStart is the running row total before this window, so window 0 always
                    // starts at row 0.
                    int windowStart = rowCount;
                    if (windowIndex >= cursorWindows.length) {
                        return dataHolder;
                    }
                    dataHolder.g0[windowIndex] = windowStart;
                    // Each window adds its row count minus the overlap between the running total
                    // and its own start position. For example, window 0 at start 0 with 10 rows
                    // gives g0[0]=0 and a total of 10. Window 1 at start 8 with 5 rows gives
                    // g0[1]=10 and adds 5-(10-8)=3, making 13.
                    rowCount += cursorWindows[windowIndex].getNumRows() -
                            (windowStart - cursorWindows[windowIndex].getStartPosition());
                    windowIndex++;
                }
            }
            case 17: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                Uri uri = null;
                int versionCode = 0;
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is the image Uri, read through the platform Uri.CREATOR.
                        uri = (Uri) ParcelFieldReader.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 3) {
                        width = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        height = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Width (field 3) and height (field 4) stay 0 when missing.
                return new WebImage(versionCode, uri, width, height);
            }
            case 18: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                ArrayList grantedScopes = null;
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Field 1 is read as a list of strings, not of Scope objects as in case 9.
                        grantedScopes = ParcelFieldReader.createStringList(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        token = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The list from field 1 and the string from field 2 are passed in that order.
                return new zag(grantedScopes, token);
            }
            case 19: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                zat accountRequest = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 2 is a nested zat, built with zat.CREATOR, which pairs with case
                        // 26 of this file.
                        accountRequest = (zat) ParcelFieldReader.createParcelable(parcel, header, zat.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // A missing field 2 passes null to the constructor.
                return new zai(versionCode, accountRequest);
            }
            case 20: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String key = null;
                int versionCode = 0;
                FastJsonResponse$Field field = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        key = ParcelFieldReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 3 is a nested FastJsonResponse$Field created with its own CREATOR.
                        field = (FastJsonResponse$Field)
                                ParcelFieldReader.createParcelable(parcel, header,
                                        FastJsonResponse$Field.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1, 2 and 3: version, key string, then the nested field
                // object.
                return new zam(versionCode, key, field);
            }
            case 21: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                ConnectionResult connectionResult = null;
                zav accountResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is a ConnectionResult built with its CREATOR; field 3 is a
                        // nested zav, which pairs with case 27.
                        connectionResult = (ConnectionResult)
                                ParcelFieldReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        accountResponse = (zav) ParcelFieldReader.createParcelable(parcel, header, zav.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Version, connection result and the nested zav are passed in field order.
                return new zak(versionCode, connectionResult, accountResponse);
            }
            case 22: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                // Unlike every other int here, latency starts at -1, so a parcel without field 9
                // yields -1, not 0.
                int latency = -1;
                int methodKey = 0;
                int resultStatusCode = 0;
                int connectionResultStatusCode = 0;
                int serviceId = 0;
                String callingModuleId = null;
                String callingEntryPoint = null;
                // Start and end times are longs read from fields 4 and 5.
                long startTime = 0;
                long endTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Nine known ids are dispatched through a switch; '\b' and '\t' are ids 8 and
                    // 9.
                    switch ((char) header) {
                        case 1:
                            methodKey = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 2:
                            resultStatusCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 3:
                            connectionResultStatusCode = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case 4:
                            startTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 6:
                            callingModuleId = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 7:
                            callingEntryPoint = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\b':
                            serviceId = ParcelFieldReader.readInt(parcel, header);
                            break;
                        case '\t':
                            latency = ParcelFieldReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The service id (field 8) is passed after the two strings, and latency (field 9)
                // last.
                return new MethodInvocation(methodKey, resultStatusCode, connectionResultStatusCode,
                        startTime, endTime, callingModuleId, callingEntryPoint, serviceId, latency);
            }
            case 23: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String rootClassName = null;
                ArrayList fieldMaps = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is a list built with zal.CREATOR (case 24), and field 3 a
                        // string.
                        fieldMaps = ParcelFieldReader.createTypedList(parcel, header, zal.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        rootClassName = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor takes the string from field 3 before the list from field 2, the
                // reverse of wire order.
                return new zan(versionCode, rootClassName, fieldMaps);
            }
            case 24: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String className = null;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        className = ParcelFieldReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 3 is a list whose elements are built with zam.CREATOR, which pairs
                        // with case 20.
                        entries = ParcelFieldReader.createTypedList(parcel, header, zam.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Version, class-name string and the entries list are passed in field order.
                return new zal(versionCode, className, entries);
            }
            case 25: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                Parcel dataParcel = null;
                zan fieldMappings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // readSize's result is treated as the byte length of the payload starting
                        // at the current data position, which is saved before any copying.
                        int size = ParcelFieldReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            // Copy the nested parcel's bytes and skip past them.
                            Parcel obtain = Parcel.obtain();
                            // The payload bytes are copied into a freshly obtained Parcel. The
                            // source position is then moved past them by hand, because appendFrom
                            // is given explicit offsets and the next header must be read after the
                            // payload.
                            obtain.appendFrom(parcel, dataPosition, size);
                            parcel.setDataPosition(dataPosition + size);
                            // The new Parcel is not recycled here; it is passed into the
                            // SafeParcelResponse constructor.
                            dataParcel = obtain;
                        } else {
                            // A zero-length field 2 gives a null data parcel rather than an empty
                            // one.
                            dataParcel = null;
                        }
                    } else if (fieldId != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 3 is a nested zan built with zan.CREATOR, which pairs with case
                        // 23.
                        fieldMappings = (zan) ParcelFieldReader.createParcelable(parcel, header, zan.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Version, copied data parcel and field mappings are passed in field order.
                return new SafeParcelResponse(versionCode, dataParcel, fieldMappings);
            }
            case 26: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int versionCode = 0;
                int sessionId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is an Account and field 4 a nested GoogleSignInAccount, which
                        // would come from case 9 for a creator of this kind.
                        account = (Account) ParcelFieldReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        sessionId = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount)
                                ParcelFieldReader.createParcelable
                                        (parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The constructor takes the session id (field 3) before the GoogleSignInAccount
                // (field 4).
                return new zat(versionCode, account, sessionId, googleSignInAccount);
            }
            case 27: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean saveDefaultAccount = false;
                boolean crossClientAuth = false;
                int versionCode = 0;
                ConnectionResult connectionResult = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        // Field 2 is read as an IBinder through readIBinder.
                        iBinder = ParcelFieldReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        connectionResult = (ConnectionResult)
                                ParcelFieldReader.createParcelable
                                        (parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        saveDefaultAccount = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        crossClientAuth = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 5: version, binder, connection result, then the two
                // booleans.
                return new zav
                        (
                                versionCode,
                                iBinder,
                                connectionResult,
                                saveDefaultAccount,
                                crossClientAuth
                        );
            }
            case 28: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int versionCode = 0;
                int buttonSize = 0;
                int colorScheme = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        buttonSize = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        colorScheme = ParcelFieldReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 4 is a typed array of Scope, cast from the generic result to
                        // Scope[].
                        scopes =
                                (Scope[]) ParcelFieldReader.createTypedArray(parcel, header, Scope.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // The two ints from fields 2 and 3 precede the scope array; a missing array is
                // passed as null.
                return new zax(versionCode, buttonSize, colorScheme, scopes);
            }
            // Any type other than 0 through 28 lands here and reads a CameraPosition.
            default: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                LatLng latLng = null;
                float bearing = 0.0f;
                float zoom = 0.0f;
                float tilt = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // No branch handles field 1, so a field 1 goes to skipUnknownField; the target
                    // is read from field 2 as a LatLng.
                    if (fieldId == 2) {
                        latLng = (LatLng) ParcelFieldReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        // Zoom, tilt and bearing are floats from fields 3, 4 and 5 and default to
                        // 0.0f.
                        zoom = ParcelFieldReader.readFloat(parcel, header);
                    } else if (fieldId == 4) {
                        tilt = ParcelFieldReader.readFloat(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        bearing = ParcelFieldReader.readFloat(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                // Constructor order matches field ids 2 to 5: target, zoom, tilt, bearing.
                return new CameraPosition(latLng, zoom, tilt, bearing);
            }
        }
    }

    /**
     * Allocates an array whose element type matches the class createFromParcel builds for the same
     * type. A negative length makes Java throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // The case numbers here must stay aligned with createFromParcel; a mismatch would return
        // arrays of one class filled with objects of another.
        switch (this.type) {
            case 0:
                return new BitmapTeleporter[i];
            case 1:
                return new ClientIdentity[i];
            case 2:
                return new ModuleAvailabilityResponse[i];
            case 3:
                return new FavaDiagnosticsEntity[i];
            case 4:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 5:
                return new TelemetryData[i];
            case 6:
                return new ModuleInstallIntentResponse[i];
            case 7:
                // As in createFromParcel, the bare name zaa means the imported converter class.
                return new zaa[i];
            case 8:
                // Written out in full for the same import clash as in case 8 of createFromParcel.
                return new com.google.android.gms.signin.internal.zaa[i];
            case 9:
                return new GoogleSignInAccount[i];
            case 10:
                return new ApiFeatureRequest[i];
            case 11:
                return new ModuleInstallResponse[i];
            case 12:
                return new StringToIntConverter[i];
            case 13:
                return new ModuleInstallStatusUpdate[i];
            case 14:
                return new zac[i];
            case 15:
                return new GoogleSignInOptions[i];
            case 16:
                return new DataHolder[i];
            case 17:
                return new WebImage[i];
            case 18:
                return new zag[i];
            case 19:
                return new zai[i];
            case 20:
                return new zam[i];
            case 21:
                return new zak[i];
            case 22:
                return new MethodInvocation[i];
            case 23:
                return new zan[i];
            case 24:
                return new zal[i];
            case 25:
                return new SafeParcelResponse[i];
            case 26:
                return new zat[i];
            case 27:
                return new zav[i];
            case 28:
                return new zax[i];
            // Shares the fallback rule of createFromParcel: any other type code gives a
            // CameraPosition array.
            default:
                return new CameraPosition[i];
        }
    }
}
