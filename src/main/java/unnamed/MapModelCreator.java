/*
 * Rebuilds Parcel data into Maps model values, objects made by CertificateParcels factories, and
 * classes from the mlkit_vision_barcode package, for the Android Parcelable framework. Each
 * creator instance handles one target type, chosen by the int passed to its constructor.
 * createFromParcel reads an object header to learn where the object's fields end. It then loops
 * over field headers, dispatching on the low 16 bits of each to a ParcelReader call, and finally
 * builds the result through a constructor, a factory method or direct field writes. newArray uses
 * the same index numbering to allocate arrays of the matching element class, and any index without
 * its own branch falls to the last branch in both methods. Nested values are read by handing
 * another type's CREATOR to ParcelReader, so one parse can recurse into others.
 */
package unnamed;

import android.graphics.Point;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.common.CertificateParcels;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyd;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MapModelParcels;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.MarkerOptionsFields;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;

// One Parcelable.Creator shared by many parcelable types; the type index selects which one is built.
public final class MapModelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray. It is final and set once, so an
     * instance only ever produces one kind of object. Values 0 through 28 have their own branches;
     * any other value, negative ones included, reaches the default branch that builds zzya.
     */
    public final int type;

    /**
     * No range check is made here. An unlisted index is not rejected: it maps to the default zzya
     * branch in both methods, so a wrong index changes the produced type instead of failing.
     */
    public MapModelCreator(int type) {
        this.type = type;
    }

    /**
     * Every branch follows one pattern. It finds the object's end position, reads field headers
     * until the parcel position reaches it, and keeps each known field's value in a local. It
     * sends unknown ids to skipUnknownField and then builds the result from the locals. A field
     * missing from the parcel keeps its local's initial value. A field id seen twice is read twice
     * and the last value wins, because each read only reassigns the local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The branch numbering here is the same numbering newArray uses, so a change to one index
        // must be made in both methods.
        switch (type) {
            case 0: {
                // validateObjectHeader consumes the object header and returns the parcel position
                // where this object's fields stop. The loop compares dataPosition against this
                // bound, so reading stops at that boundary instead of running into whatever
                // follows in the parcel.
                int end = ParcelReader.validateObjectHeader(parcel);
                // Both coordinates start at 0.0. A parcel missing field 2 or field 3 therefore
                // passes 0.0 for that coordinate to the LatLng constructor, and no error is raised
                // for the gap.
                double latitude = 0.0;
                double longitude = 0.0;
                // Each pass reads one header int and hands it to a reader. The loop relies on
                // every reader call advancing dataPosition toward end; a call that left the
                // position unchanged would keep the loop from finishing.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, so those bits
                    // alone choose the field id. For example, a header whose low half is 3 goes to
                    // case 3 whatever its upper half holds. The full, uncast header is still what
                    // gets passed to the reader.
                    switch ((char) header) {
                        case 2:
                            latitude = ParcelReader.readDouble(parcel, header);
                            break;
                        case 3:
                            longitude = ParcelReader.readDouble(parcel, header);
                            break;
                        // Ids this branch does not list, such as 1 here, go to skipUnknownField
                        // with the full header. Parsing then continues with the next header
                        // instead of stopping at an unexpected field.
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // ensureAtEnd receives the same end bound the loop used, and it runs before the
                // object is constructed. If it throws, no object is returned for this parcel.
                ParcelReader.ensureAtEnd(parcel, end);
                return new LatLng(latitude, longitude);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Only field 2 is read. When the parcel lacks it, MapStyleOptions is constructed
                // with a null string.
                String style = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            style = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new MapStyleOptions(style);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Every local here is copied into options after the loop, so these initial values
                // are exactly what the built object receives when a field is missing. For example,
                // a parcel without field 9 gives visible false, and one without field 14 gives
                // alpha 1.0f.
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                // collisionBehavior comes from id 17 and markerType from id 19. Both are ints that
                // stay 0 when their field is absent.
                int collisionBehavior = 0;
                int markerType = 0;
                float alpha = 1.0f;
                float infoWindowAnchorU = 0.5f;
                LatLng position = null;
                // title, snippet and contentDescription come from ids 3, 4 and 20. Each is null
                // when its field is absent.
                String title = null;
                String snippet = null;
                // The icon arrives as a raw binder and is turned into a descriptor only after the
                // loop, once every field has been read.
                IBinder iconBinder = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                // This is a second binder, separate from the icon binder of field 5. It is
                // unwrapped into a View after the loop.
                IBinder iconViewBinder = null;
                float rotation = 0.0f;
                float infoWindowAnchorV = 0.0f;
                float zIndex = 0.0f;
                String contentDescription = null;
                float altitude = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // The position is a nested object read through LatLng's own CREATOR,
                            // so this parse recurses into another creator. It stays null if field
                            // 2 is absent, and that null is passed on to options unchanged.
                            position = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            title = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            snippet = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            iconBinder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            anchorU = ParcelReader.readFloat(parcel, header);
                            break;
                        case 7:
                            anchorV = ParcelReader.readFloat(parcel, header);
                            break;
                        case 8:
                            draggable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            visible = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flat = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            rotation = ParcelReader.readFloat(parcel, header);
                            break;
                        case 12:
                            infoWindowAnchorU = ParcelReader.readFloat(parcel, header);
                            break;
                        case 13:
                            infoWindowAnchorV = ParcelReader.readFloat(parcel, header);
                            break;
                        case 14:
                            alpha = ParcelReader.readFloat(parcel, header);
                            break;
                        case 15:
                            zIndex = ParcelReader.readFloat(parcel, header);
                            break;
                        // No case handles id 16. A field with that id goes to skipUnknownField and
                        // has no effect on the marker.
                        case 17:
                            collisionBehavior = ParcelReader.readInt(parcel, header);
                            break;
                        case 18:
                            iconViewBinder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 19:
                            markerType = ParcelReader.readInt(parcel, header);
                            break;
                        case 20:
                            contentDescription = ParcelReader.createString(parcel, header);
                            break;
                        case 21:
                            altitude = ParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // MarkerOptionsFields collects all values before build() creates the returned
                // object. The assignments that follow fill it in two groups.
                MarkerOptionsFields options = new MarkerOptionsFields();
                // The same fields are assigned again, unconditionally, from the parsed locals
                // further down, so those later values are the ones build() sees. For instance,
                // anchorV ends as the local anchorV, which is 0.0f when field 7 is absent, not the
                // 1.0f written here.
                options.anchorU = 0.5f;
                options.anchorV = 1.0f;
                options.visible = true;
                options.flat = false;
                options.rotation = 0.0f;
                options.infoWindowAnchorU = 0.5f;
                options.infoWindowAnchorV = 0.0f;
                options.alpha = 1.0f;
                options.collisionBehavior = 0;
                options.position = position;
                options.title = title;
                options.snippet = snippet;
                // A null icon binder leaves icon null. Otherwise the binder is wrapped by
                // DynamicWrappers.asObjectWrapper, and that wrapper is handed to a new
                // BitmapDescriptorImpl.
                if (iconBinder == null) {
                    options.icon = null;
                } else {
                    options.icon = new BitmapDescriptorImpl(DynamicWrappers.asObjectWrapper(iconBinder));
                }
                options.anchorU = anchorU;
                options.anchorV = anchorV;
                options.draggable = draggable;
                options.visible = visible;
                options.flat = flat;
                options.rotation = rotation;
                options.infoWindowAnchorU = infoWindowAnchorU;
                options.infoWindowAnchorV = infoWindowAnchorV;
                options.alpha = alpha;
                options.zIndex = zIndex;
                options.markerType = markerType;
                options.collisionBehavior = collisionBehavior;
                // Here the null test is made on the wrapper returned by asObjectWrapper, not on
                // the binder as with the icon. A non-null wrapper is unwrapped and cast to View.
                // The cast throws ClassCastException if the unwrapped object is not a View.
                IObjectWrapper iconView = DynamicWrappers.asObjectWrapper(iconViewBinder);
                options.iconView = iconView == null ? null : (View) DynamicWrappers.unwrap(iconView);
                options.contentDescription = contentDescription;
                options.altitude = altitude;
                // The value of build() is what this branch returns. newArray allocates
                // MarkerOptions arrays for this same index.
                return options.build();
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // These are four booleans plus a package name and a binder. Each defaults to false
                // or null when its field is missing.
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                String packageName = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            packageName = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The factory takes its arguments in a different order from the field ids. The
                // binder from id 4 sits between the flag from id 3 and the flag from id 5, so
                // check this mapping when adding or moving a field.
                return CertificateParcels.newLookupQuery(packageName, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // length is a boxed Float read with readFloatObject, so it can stay null when
                // field 3 is absent, which a primitive float could not express. patternType
                // defaults to 0.
                Float length = null;
                int patternType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            patternType = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            length = ParcelReader.readFloatObject(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PatternItem(patternType, length);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // The flag sits at id 1 but is read into a local that is passed last to the
                // factory below.
                boolean flag = false;
                int secondCode = 0;
                String message = null;
                int firstCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            message = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            firstCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            secondCode = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments are reordered relative to the field ids: id 3, then id 4, then id
                // 2, then id 1. For a parcel with only field 3 set to 7, this call receives 7, 0,
                // null and false.
                return CertificateParcels.newLookupResponse(firstCode, secondCode, message, flag);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // The position is a nested LatLng, while placeId and name are plain strings. Any
                // of the three that is missing stays null.
                LatLng position = null;
                String placeId = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            position = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            placeId = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            name = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PointOfInterest(position, placeId, name);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                String packageName = null;
                IBinder binder = null;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            packageName = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Here the binder from id 2 comes before the two flags from ids 3 and 4. In the
                // index-3 branch, by contrast, the binder sits among the flags.
                return CertificateParcels.newQuery(packageName, binder, firstFlag, secondFlag);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // The three list fields stay null when absent, and nulls are passed to the factory
                // as they are. The lists use the raw ArrayList type, so their element types come
                // only from the CREATOR passed when each list is read.
                ArrayList points = null;
                Cap startCap = null;
                Cap endCap = null;
                ArrayList pattern = null;
                ArrayList spans = null;
                int color = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
                float width = 0.0f;
                float zIndex = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Each list element is built by the named CREATOR. A polyline parse
                            // can therefore recurse into LatLng, PatternItem and StyleSpan
                            // parsing.
                            points = ParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            width = ParcelReader.readFloat(parcel, header);
                            break;
                        case 4:
                            color = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            zIndex = ParcelReader.readFloat(parcel, header);
                            break;
                        case 6:
                            visible = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            geodesic = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            clickable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            // The start and end caps are separate fields, 9 and 10, read through
                            // the same Cap.CREATOR. Either may be absent and stay null.
                            startCap = (Cap) ParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case 10:
                            endCap = (Cap) ParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case 11:
                            jointType = ParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            pattern = ParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        case 13:
                            spans = ParcelReader.createTypedList(parcel, header, StyleSpan.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow field ids 2 to 13 in order, which makes it simple to check
                // that a new field lands in the right slot.
                return MapModelParcels.newPolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int format = 0;
                String rawValue = null;
                String displayValue = null;
                int valueType = 0;
                // cornerPoints and every nested value start as null, and the numeric fields start
                // as 0, 0.0 or false. A parcel carrying only format and rawValue therefore yields
                // a zzu with those two set and defaults everywhere else.
                Point[] cornerPoints = null;
                zzn email = null;
                // The fully qualified mlkit class names are needed here because the simple names
                // zzo, zzq and zzs would otherwise resolve to the types imported from
                // com.google.android.gms.common.
                com.google.android.gms.internal.mlkit_vision_barcode.zzq phone = null;
                zzr sms = null;
                zzt wifi = null;
                byte[] rawBytes = null;
                com.google.android.gms.internal.mlkit_vision_barcode.zzo geoPoint = null;
                com.google.android.gms.internal.mlkit_vision_barcode.zzs urlBookmark = null;
                zzk calendarEvent = null;
                zzl contactInfo = null;
                zzm driverLicense = null;
                boolean recognized = false;
                double scale = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            format = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            rawValue = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            displayValue = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            valueType = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            // cornerPoints is an array of android.graphics.Point built element by
                            // element with Point.CREATOR. The cast to Point[] throws
                            // ClassCastException if the returned array has any other runtime type.
                            cornerPoints = (Point[])ParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                            break;
                        case 7:
                            email = (zzn)ParcelReader.createParcelable(parcel, header, zzn.CREATOR);
                            break;
                        case 8:
                            phone = (com.google.android.gms.internal.mlkit_vision_barcode.zzq)ParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzq.CREATOR);
                            break;
                        case 9:
                            sms = (zzr)ParcelReader.createParcelable(parcel, header, zzr.CREATOR);
                            break;
                        case 10:
                            wifi = (zzt)ParcelReader.createParcelable(parcel, header, zzt.CREATOR);
                            break;
                        case 11:
                            urlBookmark = (com.google.android.gms.internal.mlkit_vision_barcode.zzs)ParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzs.CREATOR);
                            break;
                        case 12:
                            geoPoint = (com.google.android.gms.internal.mlkit_vision_barcode.zzo)ParcelReader.createParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzo.CREATOR);
                            break;
                        case 13:
                            calendarEvent = (zzk)ParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                            break;
                        case 14:
                            contactInfo = (zzl)ParcelReader.createParcelable(parcel, header, zzl.CREATOR);
                            break;
                        case 15:
                            driverLicense = (zzm)ParcelReader.createParcelable(parcel, header, zzm.CREATOR);
                            break;
                        case 16:
                            // In this layout, ids start at 2 and the bytes sit at id 16, after all
                            // the nested values. The index-17 branch, which has the same kinds of
                            // locals, starts at 1 and puts the bytes at id 4.
                            rawBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 17:
                            recognized = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            scale = ParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzu is filled by direct field writes instead of a constructor. The field letters
                // do not follow field-id order; rawBytes from id 16, for example, goes to zzo
                // right after rawValue. Match each write by its local's name, not by its position.
                zzu barcode = new zzu();
                barcode.zza = format;
                barcode.zzb = rawValue;
                barcode.zzo = rawBytes;
                barcode.zzc = displayValue;
                barcode.zzd = valueType;
                barcode.zze = cornerPoints;
                barcode.zzp = recognized;
                barcode.zzq = scale;
                barcode.zzf = email;
                barcode.zzg = phone;
                barcode.zzh = sms;
                barcode.zzi = wifi;
                barcode.zzj = urlBookmark;
                barcode.zzk = geoPoint;
                barcode.zzl = calendarEvent;
                barcode.zzm = contactInfo;
                barcode.zzn = driverLicense;
                return barcode;
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String rawValue = null;
                // The date and time parts start at 0, and utc starts at false. A parcel carrying
                // only the raw string (id 9) gives a zzj whose numeric parts are all 0.
                int year = 0;
                int month = 0;
                int day = 0;
                int hours = 0;
                int minutes = 0;
                int seconds = 0;
                boolean utc = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            year = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            month = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            day = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            hours = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            minutes = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            seconds = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            utc = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            rawValue = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The parts go into zza through zzg in the same order as ids 2 to 8, and the raw
                // string from id 9 goes into zzh.
                zzj dateTime = new zzj();
                dateTime.zza = year;
                dateTime.zzb = month;
                dateTime.zzc = day;
                dateTime.zzd = hours;
                dateTime.zze = minutes;
                dateTime.zzf = seconds;
                dateTime.zzg = utc;
                dateTime.zzh = rawValue;
                return dateTime;
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Only one binder field is read. It is passed to MapModelParcels.newStampStyle
                // even when absent, in which case the factory receives null.
                IBinder stampBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stampBinder = ParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return MapModelParcels.newStampStyle(stampBinder);
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // All three camera values default to 0.0f and are passed to the constructor in
                // field-id order, 2 to 4.
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            zoom = ParcelReader.readFloat(parcel, header);
                            break;
                        case 3:
                            tilt = ParcelReader.readFloat(parcel, header);
                            break;
                        case 4:
                            bearing = ParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaCamera(zoom, tilt, bearing);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Five strings are followed by two nested times. The times are read with
                // zzj.CREATOR, the type that the index-10 branch of this class builds.
                String summary = null;
                String description = null;
                String location = null;
                String organizer = null;
                String status = null;
                zzj startTime = null;
                zzj endTime = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            summary = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            description = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            location = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            organizer = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            status = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            startTime = (zzj) ParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                            break;
                        case 8:
                            endTime = (zzj) ParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The fields are filled by direct writes in the same order as ids 2 to 8.
                zzk event = new zzk();
                event.zza = summary;
                event.zzb = description;
                event.zzc = location;
                event.zzd = organizer;
                event.zze = status;
                event.zzf = startTime;
                event.zzg = endTime;
                return event;
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // addressLines is read as a String array and stays null if id 2 is absent.
                // addressType, from id 1, is passed first to the constructor.
                String[] addressLines = null;
                int addressType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            addressType = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            addressLines = ParcelReader.createStringArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzxp(addressType, addressLines);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                zzp name = null;
                String organization = null;
                String title = null;
                // Phones, emails and addresses are typed arrays built element by element through
                // their CREATORs. Phones use the mlkit zzq, spelled out in full because the simple
                // name zzq is taken by the common import.
                com.google.android.gms.internal.mlkit_vision_barcode.zzq[] phones = null;
                zzn[] emails = null;
                String[] urls = null;
                zzi[] addresses = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            name = (zzp) ParcelReader.createParcelable(parcel, header, zzp.CREATOR);
                            break;
                        case 3:
                            organization = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            title = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            phones = (com.google.android.gms.internal.mlkit_vision_barcode.zzq[])ParcelReader.createTypedArray(parcel, header, com.google.android.gms.internal.mlkit_vision_barcode.zzq.CREATOR);
                            break;
                        case 6:
                            emails = (zzn[])ParcelReader.createTypedArray(parcel, header, zzn.CREATOR);
                            break;
                        case 7:
                            urls = ParcelReader.createStringArray(parcel, header);
                            break;
                        case 8:
                            addresses = (zzi[])ParcelReader.createTypedArray(parcel, header, zzi.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The fields are written one by one, in the order of ids 2 to 8, into zza through
                // zzg.
                zzl contact = new zzl();
                contact.zza = name;
                contact.zzb = organization;
                contact.zzc = title;
                contact.zzd = phones;
                contact.zze = emails;
                contact.zzf = urls;
                contact.zzg = addresses;
                return contact;
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // panoId comes from id 2 and bearing from id 3, and the constructor takes them in
                // that order. A missing bearing is 0.0f.
                float bearing = 0.0f;
                String panoId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            panoId = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            bearing = ParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLink(panoId, bearing);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // This branch holds the same kinds of values as the index-9 branch, but in a
                // different layout. Format is id 1, the bytes come at id 4 instead of 16,
                // cornerPoints and valueType swap places, and there are no recognized or scale
                // fields. The nested types are the zzx and zzy classes instead of the
                // single-letter mlkit ones.
                String rawValue = null;
                String displayValue = null;
                byte[] rawBytes = null;
                Point[] cornerPoints = null;
                zzxu email = null;
                zzxx phone = null;
                zzxy sms = null;
                zzya wifi = null;
                zzxz urlBookmark = null;
                zzxv geoPoint = null;
                zzxr calendarEvent = null;
                zzxs contactInfo = null;
                zzxt driverLicense = null;
                int format = 0;
                int valueType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            format = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            rawValue = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            displayValue = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            rawBytes = ParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            cornerPoints = (Point[])ParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                            break;
                        case 6:
                            valueType = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            email = (zzxu)ParcelReader.createParcelable(parcel, header, zzxu.CREATOR);
                            break;
                        case 8:
                            phone = (zzxx)ParcelReader.createParcelable(parcel, header, zzxx.CREATOR);
                            break;
                        case 9:
                            sms = (zzxy)ParcelReader.createParcelable(parcel, header, zzxy.CREATOR);
                            break;
                        case 10:
                            wifi = (zzya)ParcelReader.createParcelable(parcel, header, zzya.CREATOR);
                            break;
                        case 11:
                            urlBookmark = (zzxz)ParcelReader.createParcelable(parcel, header, zzxz.CREATOR);
                            break;
                        case 12:
                            geoPoint = (zzxv)ParcelReader.createParcelable(parcel, header, zzxv.CREATOR);
                            break;
                        case 13:
                            calendarEvent = (zzxr)ParcelReader.createParcelable(parcel, header, zzxr.CREATOR);
                            break;
                        case 14:
                            contactInfo = (zzxs)ParcelReader.createParcelable(parcel, header, zzxs.CREATOR);
                            break;
                        case 15:
                            driverLicense = (zzxt)ParcelReader.createParcelable(parcel, header, zzxt.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments follow ids 1 to 15 in order.
                return new zzyb(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, email, phone, sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense);
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // An int comes from id 1 and a boolean from id 2. They default to 0 and false.
                int value = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            value = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzyd(value, flag);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // These are the same parts as the index-10 branch, but numbered from 1, so year is
                // id 1 and the raw string is id 8. A month sent here as id 2 would be read as the
                // year by the index-10 branch.
                String rawValue = null;
                int year = 0;
                int month = 0;
                int day = 0;
                int hours = 0;
                int minutes = 0;
                int seconds = 0;
                boolean utc = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            year = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            month = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            day = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            hours = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            minutes = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            seconds = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            utc = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            rawValue = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the parts in id order, with the raw string last.
                return new zzxq(year, month, day, hours, minutes, seconds, utc, rawValue);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String summary = null;
                String description = null;
                String location = null;
                String organizer = null;
                String status = null;
                // The start and end times are nested zzxq values, the type the index-19 branch of
                // this class builds. Each stays null when its field is absent.
                zzxq startTime = null;
                zzxq endTime = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            summary = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            description = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            location = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            organizer = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            status = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            startTime = (zzxq) ParcelReader.createParcelable(parcel, header, zzxq.CREATOR);
                            break;
                        case 7:
                            endTime = (zzxq) ParcelReader.createParcelable(parcel, header, zzxq.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments follow ids 1 to 7 in order.
                return new zzxr(summary, description, location, organizer, status, startTime, endTime);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // This branch mirrors the index-15 layout with ids numbered from 1. The name is a
                // nested zzxw, and the addresses are zzxp values, the type the index-14 branch
                // builds.
                zzxw name = null;
                String organization = null;
                String title = null;
                zzxx[] phones = null;
                zzxu[] emails = null;
                String[] urls = null;
                zzxp[] addresses = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = (zzxw) ParcelReader.createParcelable(parcel, header, zzxw.CREATOR);
                            break;
                        case 2:
                            organization = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            title = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            phones = (zzxx[])ParcelReader.createTypedArray(parcel, header, zzxx.CREATOR);
                            break;
                        case 5:
                            emails = (zzxu[])ParcelReader.createTypedArray(parcel, header, zzxu.CREATOR);
                            break;
                        case 6:
                            urls = ParcelReader.createStringArray(parcel, header);
                            break;
                        case 7:
                            addresses = (zzxp[])ParcelReader.createTypedArray(parcel, header, zzxp.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzxs(name, organization, title, phones, emails, urls, addresses);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // There are fourteen string fields with ids 1 to 14, and each is null when absent.
                String documentType = null;
                String firstName = null;
                String middleName = null;
                String lastName = null;
                String gender = null;
                String addressStreet = null;
                String addressCity = null;
                String addressState = null;
                String addressZip = null;
                String licenseNumber = null;
                String issueDate = null;
                String expiryDate = null;
                String birthDate = null;
                String issuingCountry = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            documentType = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstName = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            middleName = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            lastName = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            gender = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            addressStreet = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            addressCity = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            addressState = ParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            addressZip = ParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            licenseNumber = ParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            issueDate = ParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            expiryDate = ParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            birthDate = ParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            issuingCountry = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The strings are passed in id order. Because every argument is a String, swapping
                // two of them would still compile but would store the values under the wrong
                // fields, so keep this order matched to the ids.
                return new zzxt(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String address = null;
                String body = null;
                // emailType is id 1 and defaults to 0. The three strings follow as ids 2 to 4.
                int emailType = 0;
                String subject = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            emailType = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            address = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            subject = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            body = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order matches ids 1 to 4.
                return new zzxu(emailType, address, subject, body);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // These are the same two doubles as the index-0 LatLng branch, but at ids 1 and 2
                // instead of 2 and 3. Data written for one layout would put its latitude in the
                // other layout's longitude slot.
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            latitude = ParcelReader.readDouble(parcel, header);
                            break;
                        case 2:
                            longitude = ParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzxv(latitude, longitude);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // There are seven string fields with ids 1 to 7, and each is null when absent.
                String formattedName = null;
                String pronunciation = null;
                String prefix = null;
                String firstName = null;
                String middleName = null;
                String lastName = null;
                String suffix = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            formattedName = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            pronunciation = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            prefix = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            firstName = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            middleName = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            lastName = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            suffix = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The arguments are passed in id order, 1 to 7.
                return new zzxw(formattedName, pronunciation, prefix, firstName, middleName, lastName, suffix);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String number = null;
                // phoneType is id 1 and defaults to 0, and the number string is id 2.
                int phoneType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            phoneType = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            number = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzxx(phoneType, number);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // message is id 1 and phoneNumber is id 2, and they are passed to the constructor
                // in that order.
                String message = null;
                String phoneNumber = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            message = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            phoneNumber = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzxy(message, phoneNumber);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // title is id 1 and url is id 2. Both are null when absent and are passed in that
                // order.
                String title = null;
                String url = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            title = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            url = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzxz(title, url);
            }
            // This branch is reached for index 29 and also for any other index without its own
            // case, including negative values. It reads ssid from id 1, password from id 2 and
            // encryptionType from id 3.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int encryptionType = 0;
                String ssid = null;
                String password = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            ssid = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            password = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            encryptionType = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is ssid, password, encryptionType, matching ids 1 to 3.
                // encryptionType is 0 when id 3 is absent.
                return new zzya(ssid, password, encryptionType);
            }
        }
    }

    /**
     * Allocates an empty array of the element class for the same index numbering as
     * createFromParcel. Size 0 gives an empty array, and a negative size makes the array creation
     * throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new LatLng[size];
            case 1:
                return new MapStyleOptions[size];
            // For this index, createFromParcel returns the value of options.build(), while the
            // array allocated here has MarkerOptions elements.
            case 2:
                return new MarkerOptions[size];
            // The unqualified zzo, zzq and zzs in this method resolve through the imports to
            // com.google.android.gms.common. They are not the mlkit classes with the same simple
            // names that createFromParcel names in full.
            case 3:
                return new zzo[size];
            case 4:
                return new PatternItem[size];
            case 5:
                return new zzq[size];
            case 6:
                return new PointOfInterest[size];
            case 7:
                return new zzs[size];
            // createFromParcel builds this index's value through
            // MapModelParcels.newPolylineOptions, while the array here has PolylineOptions
            // elements.
            case 8:
                return new PolylineOptions[size];
            case 9:
                return new zzu[size];
            case 10:
                return new zzj[size];
            case 11:
                return new StampStyle[size];
            case 12:
                return new StreetViewPanoramaCamera[size];
            case 13:
                return new zzk[size];
            case 14:
                return new zzxp[size];
            case 15:
                return new zzl[size];
            case 16:
                return new StreetViewPanoramaLink[size];
            case 17:
                return new zzyb[size];
            case 18:
                return new zzyd[size];
            case 19:
                return new zzxq[size];
            case 20:
                return new zzxr[size];
            case 21:
                return new zzxs[size];
            case 22:
                return new zzxt[size];
            case 23:
                return new zzxu[size];
            case 24:
                return new zzxv[size];
            case 25:
                return new zzxw[size];
            case 26:
                return new zzxx[size];
            case 27:
                return new zzxy[size];
            case 28:
                return new zzxz[size];
            // This matches the default parse branch: every index without its own case gets a zzya
            // array.
            default:
                return new zzya[size];
        }
    }
}
