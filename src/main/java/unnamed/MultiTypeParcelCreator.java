/*
 * Turns a field-tagged Parcel payload into one of many map, Street View, connection-status,
 * telemetry and other objects. The kind of object is fixed when the creator is built.
 * createFromParcel switches on the stored type number, and every branch follows the same path. It
 * gets the payload's end position from ParcelReader.validateObjectHeader, then loops: it reads an
 * int header and dispatches on its field id to a typed ParcelReader call. After the loop it calls
 * ParcelReader.ensureAtEnd and builds the result from local variables. newArray uses the same
 * numbering to allocate arrays, so the two switches must map each number to the same class. The
 * only state shared between calls is the immutable type number.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Point;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.DeleteBytesRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzam;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzao;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaq;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzas;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzau;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbt;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbv;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;

/**
 * One creator shared by many parcelable classes; {@link #type} selects which class is read.
 * Each field in the parcel is prefixed by a header whose low 16 bits hold the field id.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * The selector passed to the constructor. It never changes, so one creator instance always
     * yields the same class. Numbers 0 to 28 each select a specific class. Any other value,
     * including negatives and numbers above 28, falls to the default branch in both methods and
     * produces zzbc.
     */
    public final int type;

    /**
     * Stores the selector without checking its range. An unexpected number is not rejected here;
     * it silently decodes and allocates zzbc, so a wrong number shows up later as a
     * ClassCastException or as wrongly read fields, not at construction time.
     */
    public MultiTypeParcelCreator(int parcelType) {
        this.type = parcelType;
    }

    /**
     * Decodes one object starting at the parcel's current position. Each branch keeps one local
     * per known field, preset to the value used when that field is absent, and overwrites it as
     * fields arrive. Fields may come in any order, a repeated field id keeps its last value, and
     * an object with no fields returns the presets. The constructor or field assignments at the
     * end follow the target class, not the field ids, so check both sides when adding a field.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        // The switch picks one branch per call. The remaining bytes of the parcel are read only
        // through the chosen branch, so a creator with the wrong type number reads another class's
        // fields under the wrong ids.
        switch (this.type) {
            // Type 0 builds a WakeLockEvent from field ids 1, 2, 4, 5, 6, 8 and 10 to 18. Ids 3, 7
            // and 9 have no branch and go to skipUnknownField like any other unknown id, so their
            // contents never reach the event.
            case 0: {
                // The returned value is used only as the loop bound compared with
                // in.dataPosition(). It therefore marks the absolute position just past this
                // object's payload, and decoding of this object stops there even if the parcel
                // holds more data afterwards.
                int end = ParcelReader.validateObjectHeader(in);
                // All locals start at zero, false or null. Those are exactly the values the
                // constructor receives for any field the parcel leaves out.
                long timeMillis = 0;
                int deviceState = 0;
                int eventType = 0;
                int wakeLockType = 0;
                int versionCode = 0;
                String wakeLockName = null;
                ArrayList callingPackages = null;
                String hostPackage = null;
                long elapsedRealtime = 0;
                String eventKey = null;
                String secondaryWakeLockName = null;
                String codePackage = null;
                long timeout = 0;
                float beginPowerPercentage = 0.0f;
                boolean acquiredWithTimeout = false;
                // Each pass must consume exactly one field, header included, so that dataPosition
                // moves forward. The loop ends only when the position reaches end. A branch that
                // consumed the header but not the payload would make the next pass read payload
                // bytes as a new header.
                while (in.dataPosition() < end) {
                    // The header is read here, before dispatch, and then handed to every reader
                    // call as its second argument. Every branch therefore starts with the position
                    // just after the header.
                    int header = in.readInt();
                    // Casting an int to char keeps only its low 16 bits. For a header of
                    // 0x00080002 the id is 2, and the upper half plays no part in choosing the
                    // branch. The full header still goes to the reader call.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(in, header);
                    } else if (fieldId == 2) {
                        timeMillis = ParcelReader.readLong(in, header);
                    } else if (fieldId == 4) {
                        wakeLockName = ParcelReader.createString(in, header);
                    } else if (fieldId == 5) {
                        wakeLockType = ParcelReader.readInt(in, header);
                    } else if (fieldId == 6) {
                        // callingPackages holds whatever createStringList returns and stays null
                        // when field 6 is absent. It is passed to the constructor as is, in sixth
                        // position.
                        callingPackages = ParcelReader.createStringList(in, header);
                    } else if (fieldId == 8) {
                        elapsedRealtime = ParcelReader.readLong(in, header);
                    } else if (fieldId == 10) {
                        hostPackage = ParcelReader.createString(in, header);
                    } else if (fieldId == 11) {
                        eventType = ParcelReader.readInt(in, header);
                    } else if (fieldId == '\f') {
                        eventKey = ParcelReader.createString(in, header);
                    } else if (fieldId == '\r') {
                        secondaryWakeLockName = ParcelReader.createString(in, header);
                    } else if (fieldId == 14) {
                        deviceState = ParcelReader.readInt(in, header);
                    } else if (fieldId == 15) {
                        beginPowerPercentage = ParcelReader.readFloat(in, header);
                    } else if (fieldId == 16) {
                        timeout = ParcelReader.readLong(in, header);
                    } else if (fieldId == 17) {
                        codePackage = ParcelReader.createString(in, header);
                    } else if (fieldId != 18) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        acquiredWithTimeout = ParcelReader.readBoolean(in, header);
                    }
                }
                // Runs once with the same end value before any object is built. The loop checks
                // the position only before each header, so a last field that reads past end leaves
                // the position beyond it at this point.
                ParcelReader.ensureAtEnd(in, end);
                // Argument order follows the WakeLockEvent constructor, not the field ids. For
                // example, eventType from field 11 comes third, elapsedRealtime from field 8 comes
                // eighth, and the boolean from field 18 comes last.
                return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, hostPackage, secondaryWakeLockName, beginPowerPercentage, timeout, codePackage, acquiredWithTimeout);
            }
            // Type 1 builds a Scope from an int in field 1 and a string in field 2. A parcel
            // without field 2 yields a Scope constructed with a null string, and one without field
            // 1 passes 0.
            case 1: {
                int end = ParcelReader.validateObjectHeader(in);
                int versionCode = 0;
                String scopeUri = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(in, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        scopeUri = ParcelReader.createString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new Scope(versionCode, scopeUri);
            }
            // Type 2 creates zzn with its no-argument constructor and assigns its fields directly.
            // Field 2 goes to zza, and fields 3, 4 and 5 go to zzb, zzc and zzd in that order.
            // Field 1 has no branch here and is skipped.
            case 2: {
                int end = ParcelReader.validateObjectHeader(in);
                int number = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        number = ParcelReader.readInt(in, header);
                    } else if (fieldId == 3) {
                        firstText = ParcelReader.createString(in, header);
                    } else if (fieldId == 4) {
                        secondText = ParcelReader.createString(in, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        thirdText = ParcelReader.createString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // The fields are set only after ensureAtEnd has run. No partially decoded zzn
                // exists while the loop is still reading.
                zzn result = new zzn();
                result.zza = number;
                result.zzb = firstText;
                result.zzc = secondText;
                result.zzd = thirdText;
                return result;
            }
            // Type 3 reads two floats. The nested tests check id 2 first, then id 3, and skip
            // everything else. Field 2 becomes the first constructor argument and field 3 the
            // second.
            case 3: {
                int end = ParcelReader.validateObjectHeader(in);
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(in, header);
                        } else {
                            bearing = ParcelReader.readFloat(in, header);
                        }
                    } else {
                        tilt = ParcelReader.readFloat(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // StreetViewPanoramaOrientation receives tilt and bearing in field-id order. A
                // missing field passes 0.0f in its position.
                StreetViewPanoramaOrientation streetViewPanoramaOrientation = new StreetViewPanoramaOrientation(tilt, bearing);
                return streetViewPanoramaOrientation;
            }
            // Type 4 reads two doubles for a zzo: field 2 goes to zza and field 3 to zzb. Each
            // defaults to 0.0 when its field is missing, and a repeated field keeps its last
            // value.
            case 4: {
                int end = ParcelReader.validateObjectHeader(in);
                double first = 0.0d;
                double second = 0.0d;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(in, header);
                        } else {
                            second = ParcelReader.readDouble(in, header);
                        }
                    } else {
                        first = ParcelReader.readDouble(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzo result = new zzo();
                result.zza = first;
                result.zzb = second;
                return result;
            }
            // Type 5 has a single int field, id 2, so the cast is compared inline and no fieldId
            // local is kept. Every other id, including 1, is skipped. An empty payload gives a
            // StreetViewSource constructed with 0.
            case 5: {
                int end = ParcelReader.validateObjectHeader(in);
                int sourceType = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        sourceType = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                StreetViewSource streetViewSource = new StreetViewSource(sourceType);
                return streetViewSource;
            }
            // Type 6 builds GoogleMapOptions. The flags are kept as raw bytes so that
            // ByteBooleanConverter.toBoolean decides later what each one becomes. minZoom, maxZoom
            // and backgroundColor use boxed types so that a missing field stays null instead of
            // becoming 0.
            case 6: {
                int end = ParcelReader.validateObjectHeader(in);
                int mapType = 0;
                int colorScheme = 0;
                CameraPosition cameraPosition = null;
                LatLngBounds latLngBounds = null;
                Integer backgroundColor = null;
                String mapId = null;
                // Every flag byte starts at -1, which is therefore what toBoolean receives for any
                // flag field the parcel leaves out.
                byte zOrderOnTop = -1;
                byte useViewLifecycle = -1;
                byte zoomControlsEnabled = -1;
                byte compassEnabled = -1;
                byte scrollGesturesEnabled = -1;
                byte zoomGesturesEnabled = -1;
                byte tiltGesturesEnabled = -1;
                byte rotateGesturesEnabled = -1;
                byte liteMode = -1;
                byte mapToolbarEnabled = -1;
                byte ambientEnabled = -1;
                byte scrollDuringRotateOrZoom = -1;
                Float minZoom = null;
                Float maxZoom = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // The switch uses the low 16 bits just as the if-chains elsewhere do. Ids 1,
                    // 13 and 22 have no case and go to the default skip, along with every id above
                    // 23.
                    switch ((char) header) {
                        case 2:
                            zOrderOnTop = ParcelReader.readByte(in, header);
                            break;
                        case 3:
                            useViewLifecycle = ParcelReader.readByte(in, header);
                            break;
                        case 4:
                            mapType = ParcelReader.readInt(in, header);
                            break;
                        case 5:
                            // Nested objects are decoded by handing their class's CREATOR to
                            // createParcelable. The cast must name the same class as that CREATOR,
                            // or the assignment fails with a ClassCastException.
                            cameraPosition = (CameraPosition) ParcelReader.createParcelable(in, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            zoomControlsEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 7:
                            compassEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 8:
                            scrollGesturesEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 9:
                            zoomGesturesEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 10:
                            tiltGesturesEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 11:
                            rotateGesturesEnabled = ParcelReader.readByte(in, header);
                            break;
                        case '\f':
                            liteMode = ParcelReader.readByte(in, header);
                            break;
                        case 14:
                            mapToolbarEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 15:
                            ambientEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 16:
                            // readFloatObject supplies a boxed Float, so minZoom keeps null when
                            // field 16 is absent. Field 17 feeds maxZoom the same way.
                            minZoom = ParcelReader.readFloatObject(in, header);
                            break;
                        case 17:
                            maxZoom = ParcelReader.readFloatObject(in, header);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) ParcelReader.createParcelable(in, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            scrollDuringRotateOrZoom = ParcelReader.readByte(in, header);
                            break;
                        case 20:
                            // backgroundColor comes from readIntegerObject and keeps null when
                            // field 20 is absent. A plain int here would turn a missing field into
                            // 0.
                            backgroundColor = ParcelReader.readIntegerObject(in, header);
                            break;
                        case 21:
                            mapId = ParcelReader.createString(in, header);
                            break;
                        case 23:
                            colorScheme = ParcelReader.readInt(in, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // The object is created with the int constructor. Z, n0, o0, p0, r0 and s0 are
                // then preset to -1 or null, and every one of them is assigned again below from
                // the decoded locals. Their final values therefore come from the parcel or the
                // local defaults, not from these presets.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                googleMapOptions.Z = -1;
                googleMapOptions.n0 = null;
                googleMapOptions.o0 = null;
                googleMapOptions.p0 = null;
                googleMapOptions.r0 = null;
                googleMapOptions.s0 = null;
                // Each stored flag is toBoolean applied to its own byte, with -1 for an absent
                // field. Thirteen flag bytes are converted; mapType, cameraPosition, the zoom
                // bounds, latLngBounds, backgroundColor, mapId and colorScheme are copied without
                // conversion.
                googleMapOptions.X = ByteBooleanConverter.toBoolean(zOrderOnTop);
                googleMapOptions.Y = ByteBooleanConverter.toBoolean(useViewLifecycle);
                googleMapOptions.Z = mapType;
                googleMapOptions.d0 = cameraPosition;
                googleMapOptions.e0 = ByteBooleanConverter.toBoolean(zoomControlsEnabled);
                googleMapOptions.f0 = ByteBooleanConverter.toBoolean(compassEnabled);
                googleMapOptions.g0 = ByteBooleanConverter.toBoolean(scrollGesturesEnabled);
                googleMapOptions.h0 = ByteBooleanConverter.toBoolean(zoomGesturesEnabled);
                googleMapOptions.i0 = ByteBooleanConverter.toBoolean(tiltGesturesEnabled);
                googleMapOptions.j0 = ByteBooleanConverter.toBoolean(rotateGesturesEnabled);
                googleMapOptions.k0 = ByteBooleanConverter.toBoolean(liteMode);
                googleMapOptions.l0 = ByteBooleanConverter.toBoolean(mapToolbarEnabled);
                googleMapOptions.m0 = ByteBooleanConverter.toBoolean(ambientEnabled);
                googleMapOptions.n0 = minZoom;
                googleMapOptions.o0 = maxZoom;
                googleMapOptions.p0 = latLngBounds;
                googleMapOptions.q0 = ByteBooleanConverter.toBoolean(scrollDuringRotateOrZoom);
                googleMapOptions.r0 = backgroundColor;
                googleMapOptions.s0 = mapId;
                // t0 receives colorScheme as a plain int. When field 23 is absent that is 0, the
                // local default.
                googleMapOptions.t0 = colorScheme;
                return googleMapOptions;
            }
            // Type 7 collects up to seven strings for a zzp. Field 2 goes to zza and fields 3 to 8
            // go to zzb through zzg in order. The locals are declared in a different order from
            // the fields they end up in, so follow the case labels, not the declarations.
            case 7: {
                int end = ParcelReader.validateObjectHeader(in);
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String fifthText = null;
                String sixthText = null;
                String seventhText = null;
                String firstText = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            firstText = ParcelReader.createString(in, header);
                            break;
                        case 3:
                            secondText = ParcelReader.createString(in, header);
                            break;
                        case 4:
                            thirdText = ParcelReader.createString(in, header);
                            break;
                        case 5:
                            fourthText = ParcelReader.createString(in, header);
                            break;
                        case 6:
                            fifthText = ParcelReader.createString(in, header);
                            break;
                        case 7:
                            sixthText = ParcelReader.createString(in, header);
                            break;
                        case 8:
                            seventhText = ParcelReader.createString(in, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Each string that never arrived is stored as null in its zzp field.
                zzp result = new zzp();
                result.zza = firstText;
                result.zzb = secondText;
                result.zzc = thirdText;
                result.zzd = fourthText;
                result.zze = fifthText;
                result.zzf = sixthText;
                result.zzg = seventhText;
                return result;
            }
            // Type 8 puts the int from field 2 into zzq.zza and the string from field 3 into zzb.
            // Unknown ids, including 1, are skipped.
            case 8: {
                int end = ParcelReader.validateObjectHeader(in);
                int number = 0;
                String text = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        number = ParcelReader.readInt(in, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        text = ParcelReader.createString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzq result = new zzq();
                result.zza = number;
                result.zzb = text;
                return result;
            }
            // Type 9 builds a StrokeStyle from a float (field 2), two ints (fields 3 and 4), a
            // boolean (field 5) and a nested StampStyle (field 6). The StampStyle is decoded with
            // StampStyle.CREATOR, and a missing field 6 passes null.
            case 9: {
                int end = ParcelReader.validateObjectHeader(in);
                float width = 0.0f;
                int fromColor = 0;
                int toColor = 0;
                boolean visible = false;
                StampStyle stampStyle = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelReader.skipUnknownField(in, header);
                                    } else {
                                        stampStyle = (StampStyle) ParcelReader.createParcelable(in, header, StampStyle.CREATOR);
                                    }
                                } else {
                                    visible = ParcelReader.readBoolean(in, header);
                                }
                            } else {
                                toColor = ParcelReader.readInt(in, header);
                            }
                        } else {
                            fromColor = ParcelReader.readInt(in, header);
                        }
                    } else {
                        width = ParcelReader.readFloat(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Constructor arguments follow field ids 2 to 6 in order, so the two ints keep
                // their relative position.
                StrokeStyle strokeStyle = new StrokeStyle(width, fromColor, toColor, visible, stampStyle);
                return strokeStyle;
            }
            // Type 10 reads two strings: field 2 goes to zzr.zza and field 3 to zzb. Either one is
            // null when absent.
            case 10: {
                int end = ParcelReader.validateObjectHeader(in);
                String firstText = null;
                String secondText = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(in, header);
                        } else {
                            secondText = ParcelReader.createString(in, header);
                        }
                    } else {
                        firstText = ParcelReader.createString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzr result = new zzr();
                result.zza = firstText;
                result.zzb = secondText;
                return result;
            }
            // Type 11 wraps a nested StrokeStyle from field 2 and a double from field 3 into a
            // StyleSpan. The constructor takes the nested object first. Without field 2 it
            // receives null, and without field 3 it receives 0.0.
            case 11: {
                int end = ParcelReader.validateObjectHeader(in);
                double segments = 0.0d;
                StrokeStyle strokeStyle = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(in, header);
                        } else {
                            segments = ParcelReader.readDouble(in, header);
                        }
                    } else {
                        strokeStyle = (StrokeStyle) ParcelReader.createParcelable(in, header, StrokeStyle.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                StyleSpan styleSpan = new StyleSpan(strokeStyle, segments);
                return styleSpan;
            }
            // Type 12 has the same layout as type 10 but builds zzs. secondText is declared first
            // yet still receives field 3, and firstText receives field 2.
            case 12: {
                int end = ParcelReader.validateObjectHeader(in);
                String secondText = null;
                String firstText = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(in, header);
                        } else {
                            secondText = ParcelReader.createString(in, header);
                        }
                    } else {
                        firstText = ParcelReader.createString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzs result = new zzs();
                result.zza = firstText;
                result.zzb = secondText;
                return result;
            }
            // Type 13 reads strings in fields 2 and 3 and an int in field 4. The int is declared
            // first but assigned to zzc, after the two strings go to zza and zzb.
            case 13: {
                int end = ParcelReader.validateObjectHeader(in);
                int number = 0;
                String firstText = null;
                String secondText = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelReader.skipUnknownField(in, header);
                            } else {
                                number = ParcelReader.readInt(in, header);
                            }
                        } else {
                            secondText = ParcelReader.createString(in, header);
                        }
                    } else {
                        firstText = ParcelReader.createString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzt result = new zzt();
                result.zza = firstText;
                result.zzb = secondText;
                result.zzc = number;
                return result;
            }
            // Type 14 reads ints in fields 2 and 3 and a byte array in field 4. Tile's constructor
            // takes the array first, then the field 2 and field 3 ints. A missing field 4 passes a
            // null array.
            case 14: {
                int end = ParcelReader.validateObjectHeader(in);
                int width = 0;
                int height = 0;
                byte[] data = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelReader.skipUnknownField(in, header);
                            } else {
                                data = ParcelReader.createByteArray(in, header);
                            }
                        } else {
                            height = ParcelReader.readInt(in, header);
                        }
                    } else {
                        width = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                Tile tile = new Tile(data, width, height);
                return tile;
            }
            // Type 15 puts the int from field 2 into zzah.zza and the boolean from field 3 into
            // zzb. Both default to 0 and false.
            case 15: {
                int end = ParcelReader.validateObjectHeader(in);
                int number = 0;
                boolean flag = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(in, header);
                        } else {
                            flag = ParcelReader.readBoolean(in, header);
                        }
                    } else {
                        number = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzah result = new zzah();
                result.zza = number;
                result.zzb = flag;
                return result;
            }
            // Type 16 builds TileOverlayOptions. fadeIn starts at true while visible starts at
            // false, so a parcel without field 3 stores false and one without field 5 stores true.
            // zIndex and transparency default to 0.0f.
            case 16: {
                int end = ParcelReader.validateObjectHeader(in);
                float zIndex = 0.0f;
                float transparency = 0.0f;
                boolean visible = false;
                IBinder tileProviderBinder = null;
                boolean fadeIn = true;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelReader.skipUnknownField(in, header);
                                    } else {
                                        transparency = ParcelReader.readFloat(in, header);
                                    }
                                } else {
                                    fadeIn = ParcelReader.readBoolean(in, header);
                                }
                            } else {
                                zIndex = ParcelReader.readFloat(in, header);
                            }
                        } else {
                            visible = ParcelReader.readBoolean(in, header);
                        }
                    } else {
                        tileProviderBinder = ParcelReader.readIBinder(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Y, d0 and e0 are given true, true and 0.0f here. All three are overwritten below
                // by visible, fadeIn and transparency, so the values that survive are the local
                // defaults or the decoded fields.
                TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                tileOverlayOptions.Y = true;
                tileOverlayOptions.d0 = true;
                tileOverlayOptions.e0 = 0.0f;
                int constantValue = TileOverlayConstants.value;
                TileProviderDelegate tileProvider;
                // Without field 2 the stored provider is null. Otherwise the binder is wrapped as
                // described below.
                if (tileProviderBinder == null) {
                    tileProvider = null;
                } else {
                    // Use the local implementation when present, otherwise talk to the binder remotely.
                    IInterface queryLocalInterface = tileProviderBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    // queryLocalInterface is the standard Binder lookup. It returns the in-process
                    // object registered under that descriptor, or null when the binder lives in
                    // another process. null fails instanceof, so the proxy built around the binder
                    // is used. The descriptor string must match exactly, or even a local binder is
                    // treated as remote.
                    tileProvider = queryLocalInterface instanceof TileProviderDelegate ? (TileProviderDelegate) queryLocalInterface
                            : new RemoteTileProviderProxy(tileProviderBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 2);
                }
                tileOverlayOptions.X = tileProvider;
                tileOverlayOptions.Y = visible;
                tileOverlayOptions.Z = zIndex;
                tileOverlayOptions.d0 = fadeIn;
                tileOverlayOptions.e0 = transparency;
                return tileOverlayOptions;
            }
            // Type 17 reads five fields numbered 1 to 5: an int, two booleans and two ints. They
            // are passed to RootTelemetryConfiguration in the same order as their ids, each
            // defaulting to 0 or false.
            case 17: {
                int end = ParcelReader.validateObjectHeader(in);
                int version = 0;
                boolean invocationTelemetryEnabled = false;
                boolean timingTelemetryEnabled = false;
                int batchPeriod = 0;
                int maxInvocationsInBatch = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelReader.skipUnknownField(in, header);
                                    } else {
                                        maxInvocationsInBatch = ParcelReader.readInt(in, header);
                                    }
                                } else {
                                    batchPeriod = ParcelReader.readInt(in, header);
                                }
                            } else {
                                timingTelemetryEnabled = ParcelReader.readBoolean(in, header);
                            }
                        } else {
                            invocationTelemetryEnabled = ParcelReader.readBoolean(in, header);
                        }
                    } else {
                        version = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                RootTelemetryConfiguration rootTelemetryConfiguration = new RootTelemetryConfiguration(version, invocationTelemetryEnabled, timingTelemetryEnabled, batchPeriod, maxInvocationsInBatch);
                return rootTelemetryConfiguration;
            }
            // Type 18 reads four LatLng values from fields 2 to 5 and a LatLngBounds from field 6,
            // each decoded by its own class's CREATOR. Constructor order equals field order, and
            // any missing value is passed as null.
            case 18: {
                int end = ParcelReader.validateObjectHeader(in);
                LatLng nearLeft = null;
                LatLng nearRight = null;
                LatLng farLeft = null;
                LatLng farRight = null;
                LatLngBounds latLngBounds = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelReader.skipUnknownField(in, header);
                                    } else {
                                        latLngBounds = (LatLngBounds) ParcelReader.createParcelable(in, header, LatLngBounds.CREATOR);
                                    }
                                } else {
                                    farRight = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
                                }
                            } else {
                                farLeft = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
                            }
                        } else {
                            nearRight = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
                        }
                    } else {
                        nearLeft = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                VisibleRegion visibleRegion = new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
                return visibleRegion;
            }
            // Type 19 passes the int from field 1 and the string array from field 2 to zzam's
            // constructor. An absent array is passed as null.
            case 19: {
                int end = ParcelReader.validateObjectHeader(in);
                int number = 0;
                String[] values = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(in, header);
                        } else {
                            values = ParcelReader.createStringArray(in, header);
                        }
                    } else {
                        number = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzam result = new zzam(number, values);
                return result;
            }
            // Type 20 has a single int in field 1, compared inline. An empty payload constructs
            // zzak with 0.
            case 20: {
                int end = ParcelReader.validateObjectHeader(in);
                int number = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        number = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzak result = new zzak(number);
                return result;
            }
            // Type 21 reads ints in fields 2, 3, 4 and 6 and a long in field 5. The constructor
            // takes the long in fourth position, between the int from field 4 and the int from
            // field 6.
            case 21: {
                int end = ParcelReader.validateObjectHeader(in);
                long longValue = 0;
                int firstNumber = 0;
                int secondNumber = 0;
                int thirdNumber = 0;
                int fourthNumber = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelReader.skipUnknownField(in, header);
                                    } else {
                                        fourthNumber = ParcelReader.readInt(in, header);
                                    }
                                } else {
                                    longValue = ParcelReader.readLong(in, header);
                                }
                            } else {
                                thirdNumber = ParcelReader.readInt(in, header);
                            }
                        } else {
                            secondNumber = ParcelReader.readInt(in, header);
                        }
                    } else {
                        firstNumber = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzan result = new zzan(firstNumber, secondNumber, thirdNumber, longValue, fourthNumber);
                return result;
            }
            // Type 22 builds StreetViewPanoramaOptions. Its flag bytes start at 0, unlike the -1
            // used for GoogleMapOptions, so an absent flag here reaches toBoolean as 0. Field 1
            // and every id above 11 are skipped.
            case 22: {
                int end = ParcelReader.validateObjectHeader(in);
                byte userNavigationEnabled = 0;
                byte zoomGesturesEnabled = 0;
                byte panningGesturesEnabled = 0;
                byte streetNamesEnabled = 0;
                byte useViewLifecycle = 0;
                String panoramaId = null;
                LatLng position = null;
                Integer radius = null;
                StreetViewSource source = null;
                StreetViewPanoramaCamera camera = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            camera = (StreetViewPanoramaCamera) ParcelReader.createParcelable(in, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case 3:
                            panoramaId = ParcelReader.createString(in, header);
                            break;
                        case 4:
                            position = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
                            break;
                        case 5:
                            radius = ParcelReader.readIntegerObject(in, header);
                            break;
                        case 6:
                            userNavigationEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 7:
                            zoomGesturesEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 8:
                            panningGesturesEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 9:
                            streetNamesEnabled = ParcelReader.readByte(in, header);
                            break;
                        case 10:
                            useViewLifecycle = ParcelReader.readByte(in, header);
                            break;
                        case 11:
                            source = (StreetViewSource) ParcelReader.createParcelable(in, header, StreetViewSource.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // The values assigned right after construction are all replaced further down: TRUE
                // for e0 to h0, and StreetViewSource.Y for j0. e0 to h0 end up as toBoolean of the
                // decoded bytes, and j0 ends up null when field 11 is absent.
                StreetViewPanoramaOptions streetViewPanoramaOptions = new StreetViewPanoramaOptions();
                Boolean enabled = Boolean.TRUE;
                streetViewPanoramaOptions.e0 = enabled;
                streetViewPanoramaOptions.f0 = enabled;
                streetViewPanoramaOptions.g0 = enabled;
                streetViewPanoramaOptions.h0 = enabled;
                streetViewPanoramaOptions.j0 = StreetViewSource.Y;
                streetViewPanoramaOptions.X = camera;
                streetViewPanoramaOptions.Z = position;
                streetViewPanoramaOptions.d0 = radius;
                streetViewPanoramaOptions.Y = panoramaId;
                streetViewPanoramaOptions.e0 = ByteBooleanConverter.toBoolean(userNavigationEnabled);
                streetViewPanoramaOptions.f0 = ByteBooleanConverter.toBoolean(zoomGesturesEnabled);
                streetViewPanoramaOptions.g0 = ByteBooleanConverter.toBoolean(panningGesturesEnabled);
                streetViewPanoramaOptions.h0 = ByteBooleanConverter.toBoolean(streetNamesEnabled);
                // i0 is set only from the decoded byte; no preset precedes it.
                streetViewPanoramaOptions.i0 = ByteBooleanConverter.toBoolean(useViewLifecycle);
                streetViewPanoramaOptions.j0 = source;
                return streetViewPanoramaOptions;
            }
            // Type 23 builds zzay from fifteen fields with ids 1 to 15. Ids 7 to 15 are each a
            // nested parcelable decoded with its own class's CREATOR. Each of them is null when
            // absent.
            case 23: {
                int end = ParcelReader.validateObjectHeader(in);
                int format = 0;
                int valueType = 0;
                String rawValue = null;
                String displayValue = null;
                byte[] rawBytes = null;
                Point[] cornerPoints = null;
                zzar email = null;
                zzau phone = null;
                zzav sms = null;
                zzax wifi = null;
                zzaw urlBookmark = null;
                zzas geoPoint = null;
                zzao calendarEvent = null;
                zzap contactInfo = null;
                zzaq driverLicense = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            format = ParcelReader.readInt(in, header);
                            break;
                        case 2:
                            rawValue = ParcelReader.createString(in, header);
                            break;
                        case 3:
                            displayValue = ParcelReader.createString(in, header);
                            break;
                        case 4:
                            rawBytes = ParcelReader.createByteArray(in, header);
                            break;
                        case 5:
                            // createTypedArray receives Point.CREATOR, so each element is decoded
                            // as an android.graphics.Point. The result is cast to Point[] and
                            // stays null when field 5 is absent.
                            cornerPoints = (Point[]) ParcelReader.createTypedArray(in, header, Point.CREATOR);
                            break;
                        case 6:
                            valueType = ParcelReader.readInt(in, header);
                            break;
                        case 7:
                            email = (zzar) ParcelReader.createParcelable(in, header, zzar.CREATOR);
                            break;
                        case 8:
                            phone = (zzau) ParcelReader.createParcelable(in, header, zzau.CREATOR);
                            break;
                        case 9:
                            sms = (zzav) ParcelReader.createParcelable(in, header, zzav.CREATOR);
                            break;
                        case 10:
                            wifi = (zzax) ParcelReader.createParcelable(in, header, zzax.CREATOR);
                            break;
                        case 11:
                            urlBookmark = (zzaw) ParcelReader.createParcelable(in, header, zzaw.CREATOR);
                            break;
                        case 12:
                            geoPoint = (zzas) ParcelReader.createParcelable(in, header, zzas.CREATOR);
                            break;
                        case 13:
                            calendarEvent = (zzao) ParcelReader.createParcelable(in, header, zzao.CREATOR);
                            break;
                        case 14:
                            contactInfo = (zzap) ParcelReader.createParcelable(in, header, zzap.CREATOR);
                            break;
                        case 15:
                            driverLicense = (zzaq) ParcelReader.createParcelable(in, header, zzaq.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Constructor arguments follow field ids 1 to 15 in order. A new field must be
                // inserted at the matching position in both the switch and this call.
                zzay result = new zzay(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, email, phone, sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense);
                return result;
            }
            // Type 24 builds a Cap from an int (field 2), a binder (field 3) and a nullable Float
            // (field 4). The Float stays null when field 4 is absent.
            case 24: {
                int end = ParcelReader.validateObjectHeader(in);
                int capType = 0;
                IBinder bitmapBinder = null;
                Float refWidth = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelReader.skipUnknownField(in, header);
                            } else {
                                refWidth = ParcelReader.readFloatObject(in, header);
                            }
                        } else {
                            bitmapBinder = ParcelReader.readIBinder(in, header);
                        }
                    } else {
                        capType = ParcelReader.readInt(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                BitmapDescriptorImpl bitmapDescriptor;
                // Without field 3 the Cap receives a null descriptor. Otherwise
                // RemoteObjectHandles.fromBinder turns the binder into a handle, which is wrapped
                // in BitmapDescriptorImpl before the Cap is constructed.
                if (bitmapBinder == null) {
                    bitmapDescriptor = null;
                } else {
                    RemoteObjectHandle remoteObject = RemoteObjectHandles.fromBinder(bitmapBinder);
                    bitmapDescriptor = new BitmapDescriptorImpl(remoteObject);
                }
                Cap cap = new Cap(capType, bitmapDescriptor, refWidth);
                return cap;
            }
            // Type 25 builds a ConnectionResult. The constructor takes the PendingIntent from
            // field 3 before the string from field 4, and the version code from field 1 comes
            // first.
            case 25: {
                int end = ParcelReader.validateObjectHeader(in);
                int versionCode = 0;
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        versionCode = ParcelReader.readInt(in, header);
                    } else if (fieldId == 2) {
                        statusCode = ParcelReader.readInt(in, header);
                    } else if (fieldId == 3) {
                        // The PendingIntent is decoded through PendingIntent.CREATOR and stays
                        // null when field 3 is missing.
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        message = ParcelReader.createString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                ConnectionResult connectionResult = new ConnectionResult(versionCode, statusCode, pendingIntent, message);
                return connectionResult;
            }
            // Type 26 builds a Status, with a ConnectionResult nested in field 4 and decoded
            // through ConnectionResult.CREATOR. The constructor order is: the code from field 1,
            // the string from field 2, the intent from field 3, then the nested result.
            case 26: {
                int end = ParcelReader.validateObjectHeader(in);
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                String statusMessage = null;
                int statusCode = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        statusCode = ParcelReader.readInt(in, header);
                    } else if (fieldId == 2) {
                        statusMessage = ParcelReader.createString(in, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        connectionResult = (ConnectionResult) ParcelReader.createParcelable(in, header, ConnectionResult.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                Status status = new Status(statusCode, statusMessage, pendingIntent, connectionResult);
                return status;
            }
            // Type 27 reads a string list from field 1 and a boolean from field 2 and passes them
            // to DeleteBytesRequest in that order. A missing list is passed as null.
            case 27: {
                int end = ParcelReader.validateObjectHeader(in);
                ArrayList keys = null;
                boolean deleteAll = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(in, header);
                        } else {
                            deleteAll = ParcelReader.readBoolean(in, header);
                        }
                    } else {
                        keys = ParcelReader.createStringList(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                DeleteBytesRequest deleteBytesRequest = new DeleteBytesRequest(keys, deleteAll);
                return deleteBytesRequest;
            }
            // Type 28 passes the int from field 1 and the boolean from field 2 to zzba's
            // constructor, defaulting to 0 and false.
            case 28: {
                int end = ParcelReader.validateObjectHeader(in);
                int number = 0;
                boolean flag = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number = ParcelReader.readInt(in, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        flag = ParcelReader.readBoolean(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzba result = new zzba(number, flag);
                return result;
            }
            // Every type value not matched above, including negatives and numbers past 28, decodes
            // a zzbc. It is built from two nested parcelables (fields 1 and 2) and the boolean in
            // field 4.
            default: {
                int end = ParcelReader.validateObjectHeader(in);
                boolean flag = false;
                zzbt firstPart = null;
                zzbv secondPart = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstPart = (zzbt) ParcelReader.createParcelable(in, header, zzbt.CREATOR);
                    } else if (fieldId == 2) {
                        secondPart = (zzbv) ParcelReader.createParcelable(in, header, zzbv.CREATOR);
                    } else if (fieldId == 3) {
                        // Field 3 is read but not used.
                        ParcelReader.readBoolean(in, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        flag = ParcelReader.readBoolean(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                zzbc result = new zzbc(firstPart, secondPart, flag);
                return result;
            }
        }
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type number. Both
     * switches must list the same numbers and classes. size is used as given, and all elements
     * start as null.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new WakeLockEvent[size];
            case 1:
                return new Scope[size];
            case 2:
                return new zzn[size];
            case 3:
                return new StreetViewPanoramaOrientation[size];
            case 4:
                return new zzo[size];
            case 5:
                return new StreetViewSource[size];
            case 6:
                return new GoogleMapOptions[size];
            case 7:
                return new zzp[size];
            case 8:
                return new zzq[size];
            case 9:
                return new StrokeStyle[size];
            case 10:
                return new zzr[size];
            case 11:
                return new StyleSpan[size];
            case 12:
                return new zzs[size];
            case 13:
                return new zzt[size];
            case 14:
                return new Tile[size];
            case 15:
                return new zzah[size];
            case 16:
                return new TileOverlayOptions[size];
            case 17:
                return new RootTelemetryConfiguration[size];
            case 18:
                return new VisibleRegion[size];
            case 19:
                return new zzam[size];
            case 20:
                return new zzak[size];
            case 21:
                return new zzan[size];
            case 22:
                return new StreetViewPanoramaOptions[size];
            case 23:
                return new zzay[size];
            case 24:
                return new Cap[size];
            case 25:
                return new ConnectionResult[size];
            case 26:
                return new Status[size];
            case 27:
                return new DeleteBytesRequest[size];
            case 28:
                return new zzba[size];
            // As in createFromParcel, every unlisted number, including negatives, falls through to
            // zzbc.
            default:
                return new zzbc[size];
        }
    }
}
