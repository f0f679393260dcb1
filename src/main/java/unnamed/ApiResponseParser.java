/*
 * Runs one of thirty small suspend lambdas chosen by caseIndex, each turning a payload into a
 * result: connection-state checks, fields pulled out of JSON API replies, parsing bundled library
 * and license metadata, logging a paging message, or clearing a preference flag. A caller builds
 * an instance with a case index. invoke then calls create, which makes a fresh instance with the
 * same index and stores the payload in it. It then runs invokeSuspend on that copy, which reads
 * payload and switches on caseIndex again. Every case first passes the resume value to
 * ResultUtils.throwOnFailure, and any throwable raised in a case reaches the caller unwrapped.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.velveza.connection.kt.VelvezaConnectionException;
import com.velveza.libraryasustorlogin.monitor.data.AdmUpdateStatus;
import com.velveza.libraryasustorlogin.monitor.data.EventStatusResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import com.google.gson.reflect.TypeToken;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/**
 * Serves as a Function2 whose first argument is the payload and whose second is the continuation;
 * the instance the caller builds only acts as a template for copies made by create.
 */
public final class ApiResponseParser extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; each case casts it to the type that its branch in
     * invoke used, so a payload of another type fails with ClassCastException.
     */
    public Object payload;
    /**
     * Chooses the branch in create, invoke and invokeSuspend; it is fixed at construction, and all
     * three switches must keep the same numbering.
     */
    public final int caseIndex;

    /**
     * arity is handed to SuspendLambda unchanged; create always passes 2, matching the two
     * Function2 arguments.
     */
    public ApiResponseParser(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    /**
     * Each case builds a new instance with arity 2 and its own index, so concurrent calls never
     * share a payload field.
     */
    @Override
    public final Continuation create(Object payload, Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 0);
                parser.payload = payload;
                return parser;
            }
            case 1: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 1);
                parser.payload = payload;
                return parser;
            }
            case 2: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 2);
                parser.payload = payload;
                return parser;
            }
            case 3: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 3);
                parser.payload = payload;
                return parser;
            }
            case 4: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 4);
                parser.payload = payload;
                return parser;
            }
            case 5: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 5);
                parser.payload = payload;
                return parser;
            }
            case 6: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 6);
                parser.payload = payload;
                return parser;
            }
            case 7: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 7);
                parser.payload = payload;
                return parser;
            }
            case 8: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 8);
                parser.payload = payload;
                return parser;
            }
            case 9: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 9);
                parser.payload = payload;
                return parser;
            }
            case 10: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 10);
                parser.payload = payload;
                return parser;
            }
            case 11: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 11);
                parser.payload = payload;
                return parser;
            }
            case 12: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 12);
                parser.payload = payload;
                return parser;
            }
            case 13: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 13);
                parser.payload = payload;
                return parser;
            }
            case 14: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 14);
                parser.payload = payload;
                return parser;
            }
            case 15: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 15);
                parser.payload = payload;
                return parser;
            }
            case 16: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 16);
                parser.payload = payload;
                return parser;
            }
            case 17: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 17);
                parser.payload = payload;
                return parser;
            }
            case 18: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 18);
                parser.payload = payload;
                return parser;
            }
            case 19: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 19);
                parser.payload = payload;
                return parser;
            }
            case 20: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 20);
                parser.payload = payload;
                return parser;
            }
            case 21: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 21);
                parser.payload = payload;
                return parser;
            }
            case 22: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 22);
                parser.payload = payload;
                return parser;
            }
            case 23: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 23);
                parser.payload = payload;
                return parser;
            }
            case 24: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 24);
                parser.payload = payload;
                return parser;
            }
            case 25: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 25);
                parser.payload = payload;
                return parser;
            }
            case 26: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 26);
                parser.payload = payload;
                return parser;
            }
            case 27: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 27);
                parser.payload = payload;
                return parser;
            }
            case 28: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 28);
                parser.payload = payload;
                return parser;
            }
            // Any index outside 0 to 28 becomes 29 here, so an instance built with, for example,
            // 35 or -1 runs the ReplayCommand check in invokeSuspend.
            default: {
                ApiResponseParser parser = new ApiResponseParser(2, continuation, 29);
                parser.payload = payload;
                return parser;
            }
        }
    }

    /**
     * The casts only check the payload type before create; cases 17 and 21 return Unit themselves
     * and drop whatever invokeSuspend produced, while every other case returns the invokeSuspend
     * value directly.
     */
    @Override
    public final Object invoke(Object payload, Object continuation) {
        switch (caseIndex) {
            case 0: return ((ApiResponseParser) create((ConnectionState) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1: return ((ApiResponseParser) create((ConnectionState) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3: return ((ApiResponseParser) create((UpdateTask) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4: return ((ApiResponseParser) create((ConnectionState) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5: return ((ApiResponseParser) create((DataResult) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 6: return ((ApiResponseParser) create((InputStream) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 7: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 8: return ((ApiResponseParser) create((Context) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 9: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 10: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 11: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 12: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 13: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 14: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 15: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 16: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 17: {
                ApiResponseParser parser = (ApiResponseParser) create((PagingMessage) payload, (Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                parser.invokeSuspend(unit);
                return unit;
            }
            case 18: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 19: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 20: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 21: {
                ApiResponseParser parser = (ApiResponseParser) create((MutablePreferences) payload, (Continuation) continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                parser.invokeSuspend(unit);
                return unit;
            }
            case 22: return ((ApiResponseParser) create((ShutDownState) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 23: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 24: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 25: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 26: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 27: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 28: return ((ApiResponseParser) create((JSONObject) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default: return ((ApiResponseParser) create((ReplayCommand) payload, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * result is the coroutine resume value and is checked in every case; none of the cases
     * suspends, so each finishes in a single call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (caseIndex) {
                // True for ConnectedState or DisconnectedState and false for any other state or
                // for a null payload.
                case 0: {
                    ResultUtils.throwOnFailure(result);
                    ConnectionState state = (ConnectionState) this.payload;
                    return state instanceof ConnectedState || state instanceof DisconnectedState;
                }
                // Only DisconnectedState yields true.
                case 1: {
                    ResultUtils.throwOnFailure(result);
                    return ((ConnectionState) this.payload) instanceof DisconnectedState;
                }
                case 2: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    return Boolean.valueOf(root.optBoolean("success"));
                }
                // Reports whether an update task exists at all; the task itself is not inspected.
                case 3: {
                    ResultUtils.throwOnFailure(result);
                    return ((UpdateTask) this.payload) != null;
                }
                // A null payload is not an ErrorState, so it also yields true.
                case 4: {
                    ResultUtils.throwOnFailure(result);
                    return !(((ConnectionState) this.payload) instanceof ErrorState);
                }
                // False only when the result is a DataStoreError.
                case 5: {
                    ResultUtils.throwOnFailure(result);
                    return !(((DataResult) this.payload) instanceof DataStoreError);
                }
                // Wraps the stream without reading or closing it, so the receiver of the success
                // takes over the stream.
                case 6: {
                    InputStream stream = (InputStream) this.payload;
                    ResultUtils.throwOnFailure(result);
                    return new ConnectionResultSuccess(stream);
                }
                case 7: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // getJSONArray throws JSONException when "items" is missing or is not an
                    // array; the outer catch passes that exception on unchanged.
                    JSONArray items = root.getJSONArray("items");
                    // The array is serialised back to text so that Gson can map it to the list
                    // type described by ListTypeToken.
                    return new com.google.gson.Gson().fromJson(items.toString(), new ListTypeToken().getType());
                }
                case 8: {
                    ResultUtils.throwOnFailure(result);
                    Context ctx = (Context) this.payload;
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    // getIdentifier returns 0 when no raw resource named "aboutlibraries" exists;
                    // openRawResource then throws, and the catch below turns that into a null
                    // jsonString.
                    int resourceId = ctx.getResources().getIdentifier("aboutlibraries", "raw", ctx.getPackageName());
                    String jsonString = null;
                    try {
                        InputStream raw = ctx.getResources().openRawResource(resourceId);
                        Intrinsics.checkNotNullExpressionValue(raw, "openRawResource(...)");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(raw, Charsets.UTF_8), 8192);
                        String readText;
                        // If reading fails, the reader is closed with the first throwable attached
                        // before it is thrown again; on success it is closed just after.
                        try {
                            readText = TextStreams.readText(reader);
                        } catch (Throwable throwable) {
                            try {
                                throw throwable;
                            } catch (Throwable close) {
                                CloseableUtils.closeFinally(reader, throwable);
                                throw close;
                            }
                        }
                        reader.close();
                        jsonString = readText;
                    } catch (Throwable ignored) {
                        Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
                        System.out.println((Object) "Could not retrieve libraries");
                    }
                    // A missing or unreadable resource ends in an IllegalStateException, while
                    // JSON that cannot be parsed only leads to empty lists further down.
                    if (jsonString == null) {
                        throw new IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                    }
                    LibraryData data;
                    try {
                        JSONObject rootJson = new JSONObject(jsonString);
                        // Licenses are parsed first because each library entry is resolved against
                        // the map built from them.
                        Iterable parsedList = JsonMapParser.parseMap(rootJson.getJSONObject("licenses"), new LicenseKeyExtractor(0));
                        // Capacity comes from capacityFor applied to the list size, or to 10 when
                        // that size cannot be read, and is raised to at least 16.
                        int capacity = FlowBuilder.capacityFor(CollectionsKt.collectionSizeOrDefault(parsedList, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap licenseMap = new LinkedHashMap(capacity);
                        java.util.Iterator iterator = parsedList.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            // Keyed by license id; if two entries share an id, the later one
                            // replaces the earlier in the map, but both stay in parsedList.
                            licenseMap.put(((LibraryInfo) item).id, item);
                        }
                        // ResultCallback receives the license map so that it can link each library
                        // to its licenses by id.
                        List libraryList = JsonMapParser.parseList(rootJson.getJSONArray("libraries"), new ResultCallback(3, licenseMap));
                        data = new LibraryData(19, libraryList, parsedList);
                    } catch (Throwable throwable) {
                        Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + throwable);
                        EmptyList empty = EmptyList.INSTANCE;
                        data = new LibraryData(19, empty, empty);
                    }
                    Iterable libraries = (Iterable) data.first;
                    Iterable licenses = (Iterable) data.second;
                    // Libraries are sorted with the ItemMapper comparator before being copied into
                    // an immutable list; licenses become an immutable set.
                    return new LicensedLibraries(ImmutableCopies.listOf(CollectionJoins.sortedWith(libraries, new ItemMapper(16))), ImmutableCopies.setOf(licenses));
                }
                case 9: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // optInt gives 0 when "main_id" is missing or not numeric.
                    int mainId = root.optInt("main_id");
                    return new Integer(mainId);
                }
                case 10: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // optString gives an empty string when "path" is missing, never null.
                    String path = root.optString("path");
                    return path;
                }
                case 11: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    return Boolean.valueOf(root.optBoolean("success"));
                }
                case 12: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    return new ConnectionResultSuccess(root);
                }
                case 13: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    int phase = root.optInt("phase");
                    double progress = root.optDouble("progress");
                    String requester = root.optString("requester");
                    // Each phase covers a quarter of the overall percentage.
                    int percentage = 0;
                    // Phases 1 and 2 share the first band, and phases 4, 5 and 6 start at 25, 50
                    // and 75; any other phase, 3 included, leaves the percentage at 0. For
                    // example, phase 5 with progress 60.0 gives 60 / 4 = 15, plus 50, which is 65.
                    if (phase != 1 && phase != 2) {
                        if (phase != 4) {
                            if (phase != 5) {
                                if (phase == 6) {
                                    percentage = (int)(progress / 4) + 75;
                                }
                            } else {
                                percentage = (int)(progress / 4) + 50;
                            }
                        } else {
                            percentage = (int)(progress / 4) + 25;
                        }
                    } else {
                        percentage = (int)(progress / 4);
                    }
                    // optString has already replaced a missing requester with an empty string, so
                    // this check does not fail for an absent key.
                    Intrinsics.checkNotNull((Object) requester);
                    return new AdmUpdateStatus(phase, progress, percentage, requester);
                }
                case 14: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    JSONObject maintenance = root.optJSONObject("maintenance");
                    // Stays -1 unless the maintenance object names the "remove_volume" function;
                    // in that case it is the reported progress, or 0 when progress is missing.
                    Object progress = -1;
                    String maintenanceFunction = maintenance != null
                        ? maintenance.optString("function")
                        : null;
                    // areEqual is null-safe, so a missing maintenance object simply falls through
                    // and returns -1.
                    if (Intrinsics.areEqual((Object) maintenanceFunction, (Object) "remove_volume")) {
                        progress = Integer.valueOf(maintenance.optInt("progress", 0));
                    }
                    return progress;
                }
                case 15: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // Missing keys fall back to "0" for stamp, "NONE" for halt and 0 for
                    // adm_update; function stays null when there is no maintenance object.
                    String stamp = root.optString("stamp", "0");
                    String halt = root.optString("halt", "NONE");
                    int admUpdate = root.optInt("adm_update");
                    JSONObject maintenance = root.optJSONObject("maintenance");
                    String function = maintenance != null
                        ? maintenance.optString("function")
                        : null;
                    Intrinsics.checkNotNull((Object) stamp);
                    Intrinsics.checkNotNull((Object) halt);
                    return new EventStatusResponse(stamp, halt, admUpdate, function);
                }
                // Any phase other than 0, negative phases included, is reported as "ADM_UPDATE"; a
                // missing phase counts as 0 and gives "NONE".
                case 16: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    int phase = root.optInt("phase");
                    if (phase != 0) {
                        return "ADM_UPDATE";
                    }
                    return "NONE";
                }
                case 17: {
                    ResultUtils.throwOnFailure(result);
                    PagingMessage message = (PagingMessage) this.payload;
                    // Logs at verbose level (2) only when that level is enabled for the "Paging"
                    // tag; the message text is built only in that case.
                    boolean debugLoggingEnabled = Build.ID != null && Log.isLoggable("Paging", 2);
                    if (debugLoggingEnabled) {
                        String msg = "Sent " + message;
                        Intrinsics.checkNotNullParameter((Object)msg, "message");
                        Log.v("Paging", msg, null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 18: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // 9999 stands in when error_code is missing; for code 5013 the whole JSON text
                    // becomes the message instead of error_msg.
                    int errorCode = root.optInt("error_code", 9999);
                    if (errorCode == 5013) {
                        String msg = root.toString();
                        ApiResult result2 = new ApiResult(errorCode, msg);
                        return result2;
                    }
                    // The lookup in QrScannerUi runs on every call that reaches here, even when
                    // error_msg is present in the reply.
                    String errorMsg = root.optString("error_msg", QrScannerUi.getErrorMessage(errorCode));
                    ApiResult result3 = new ApiResult(errorCode, errorMsg);
                    return result3;
                }
                // Same mapping as case 18.
                case 19: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    int errorCode = root.optInt("error_code", 9999);
                    if (errorCode == 5013) {
                        String msg = root.toString();
                        ApiResult result4 = new ApiResult(errorCode, msg);
                        return result4;
                    }
                    String errorMsg = root.optString("error_msg", QrScannerUi.getErrorMessage(errorCode));
                    ApiResult result5 = new ApiResult(errorCode, errorMsg);
                    return result5;
                }
                case 20: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // Round-trips the JSON through its text form so that Gson can fill SidResult
                    // from its field names.
                    TypeToken<SidResult> typeRef = TypeToken.get(SidResult.class);
                    SidResult parsed = (SidResult) new com.google.gson.Gson().fromJson(root.toString(), typeRef);
                    return parsed;
                }
                case 21: {
                    MutablePreferences snapshot = (MutablePreferences) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // Calling getClass makes a null snapshot throw NullPointerException before
                    // anything is written.
                    snapshot.getClass();
                    Boolean flag = Boolean.FALSE;
                    Preferences.Key key = ScanPreferences.enabledKey;
                    Intrinsics.checkNotNullParameter((Object)key, "key");
                    // Writes false under ScanPreferences.enabledKey into the mutable preferences
                    // that the caller is editing; the write is kept only if the caller saves that
                    // edit.
                    snapshot.set(key, flag);
                    return kotlin.Unit.INSTANCE;
                }
                case 22: {
                    ResultUtils.throwOnFailure(result);
                    // True only for ShutDownState.ShutDown.
                    return ((ShutDownState) this.payload) == ShutDownState.ShutDown;
                }
                case 23: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // Each of the three settings is 0 when its key is missing.
                    int dateFormat = root.optInt("DateFormat", 0);
                    int timeFormat = root.optInt("TimeFormat", 0);
                    int timeZone = root.optInt("LocalTimeGmtOffset", 0);
                    return new ViewState(new Integer(dateFormat), new Integer(timeFormat), new Integer(timeZone));
                }
                case 24: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    return new ConnectionResultSuccess(root);
                }
                case 25: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    TypeToken<SettingsResponse> typeRef = TypeToken.get(SettingsResponse.class);
                    SettingsResponse response = (SettingsResponse) new com.google.gson.Gson().fromJson(root.toString(), typeRef);
                    // Updates the static FaceRecognitionConfig.enabled as a side effect, setting
                    // it to false when "setting" or "face_recognition" is absent; other code
                    // reading that flag sees the last parsed reply.
                    JSONObject setting = root.optJSONObject("setting");
                    FaceRecognitionConfig.enabled = setting != null
                        ? setting.optBoolean("face_recognition")
                        : false;
                    return response;
                }
                case 26: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // A reply without success set to true throws a connection exception with code
                    // 9000 instead of returning a value.
                    if (!root.optBoolean("success")) {
                        throw new VelvezaConnectionException(9000, null);
                    }
                    // A missing cloud_id gives an empty string rather than an exception.
                    String cloudId = root.optString("cloud_id", "");
                    return cloudId;
                }
                case 27: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // Same success check as case 26; a missing hostname gives an empty string.
                    if (!root.optBoolean("success")) {
                        throw new VelvezaConnectionException(9000, null);
                    }
                    String hostname = root.optString("hostname", "");
                    return hostname;
                }
                case 28: {
                    JSONObject root = (JSONObject) this.payload;
                    ResultUtils.throwOnFailure(result);
                    // Same success check as case 26; a missing ip gives an empty string.
                    if (!root.optBoolean("success")) {
                        throw new VelvezaConnectionException(9000, null);
                    }
                    String ip = root.optString("ip", "");
                    return ip;
                }
                default: {
                    ResultUtils.throwOnFailure(result);
                    // Any command other than START, null included, yields true.
                    return ((ReplayCommand) this.payload) != ReplayCommand.START;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; writing throw lets the compiler treat this branch as
            // ending the method while the original throwable goes out unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs and the throwable keeps
        // its own type.
        throw (T) thrown;
    }
}
