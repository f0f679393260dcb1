/*
 * Reads SQLite's per-connection change counters and checks one camera capability. getChangeCount
 * prepares a one-column query, steps it once, reads column 0 and closes the statement.
 * getLastInsertedRowId follows the same pattern, but first calls getChangeCount so it answers -1
 * when the latest insert, update or delete changed no rows. count and getTotalChangedRows forward
 * to getChangeCount. isBackwardCompatible reads a camera's capability list through Session and
 * wraps camera access failures in InitializationException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

import androidx.camera.core.InitializationException;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.ArraysKt;

public abstract class ChangeCounter {
    public static final long getLastInsertedRowId(SQLiteConnection sqlConnection) {
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        // SQLite's last_insert_rowid() keeps reporting an earlier insert when the latest statement
        // changed nothing, so a zero change count short-circuits to -1 instead.
        if (ChangeCounter.getChangeCount(sqlConnection) == 0) {
            return -1L;
        }
        SQLiteStatement sqlStatement = sqlConnection.prepare("SELECT last_insert_rowid()");
        long l;
        try {
            sqlStatement.step();
            l = sqlStatement.getLong(0);
        }
        catch (Throwable throwable) {
            // Rethrowing inside a try whose finally calls closeFinally closes the statement with
            // the failure attached, then lets the original throwable propagate.
            try {
                throw throwable;
            }
            finally {
                CloseableUtils.closeFinally(sqlStatement, throwable);
            }
        }
        CloseableUtils.closeFinally(sqlStatement, null);
        return l;
    }

    public static final int getChangeCount(SQLiteConnection sqlConnection) {
        Intrinsics.checkNotNullParameter(sqlConnection, "connection");
        SQLiteStatement sqlStatement = sqlConnection.prepare("SELECT changes()");
        long l;
        try {
            sqlStatement.step();
            l = sqlStatement.getLong(0);
        }
        catch (Throwable throwable) {
            try {
                throw throwable;
            }
            finally {
                CloseableUtils.closeFinally(sqlStatement, throwable);
            }
        }
        CloseableUtils.closeFinally(sqlStatement, null);
        // changes() is read as a long, and the cast to int keeps only its low 32 bits.
        return (int)l;
    }

    /** The same count under the names the DAO bodies call it by (Room's getTotalChangedRows). */
    public static final int count(SQLiteConnection sqlConnection) {
        return getChangeCount(sqlConnection);
    }

    public static final int getTotalChangedRows(SQLiteConnection sqlConnection) {
        return getChangeCount(sqlConnection);
    }

    public static final boolean isBackwardCompatible(Session cameraDevices, String cameraId) throws InitializationException {
        Intrinsics.checkNotNullParameter(cameraId, "cameraId");
        Intrinsics.checkNotNullParameter(cameraDevices, "cameraDevices");
        // Under a Robolectric build fingerprint no camera is queried and the answer is always
        // true.
        if (Intrinsics.areEqual(Build.FINGERPRINT, "robolectric")) {
            if (CameraLog.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "isBackwardCompatible method returns true because robolectric build detected.");
            }
            return true;
        }
        try {
            // lets the checked CameraAccessException be caught below
            if (false) {
                throw (CameraAccessException) null;
            }
            PipeInfo.validateCameraId(cameraId);
            CameraProperties cameraProperties = Session.getCameraCharacteristics(cameraDevices, cameraId);
            CameraCharacteristics.Key<int[]> key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
            Intrinsics.checkNotNullExpressionValue(key, "REQUEST_AVAILABLE_CAPABILITIES");
            int[] capabilities = (int[]) ((CharacteristicsAccessor) cameraProperties).get(key);
            // A camera that reports no capability array counts as not backward compatible;
            // otherwise the answer is whether the array holds the value 0.
            if (capabilities != null) {
                return ArraysKt.contains(capabilities, 0);
            }
            return false;
        }
        catch (CameraAccessException cameraAccessException) {
            // Logs at level 6, matching Log.e, before wrapping the access error, so callers only
            // ever see InitializationException.
            if (CameraLog.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Error while accessing metadata for cameraID: ".concat(cameraId), cameraAccessException);
            }
            throw new InitializationException(cameraAccessException);
        }
    }
}
