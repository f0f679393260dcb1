/*
 * Models the possible outcomes of a QR scan as an abstract base with nested final subclasses, so
 * callers tell the cases apart by type. Cases without data are shared singletons held in INSTANCE.
 * The others carry one value, which is checked for null when it is built: a login entity, a list
 * of entities, or the scanned string.
 */
package com.velveza.libraryasustorlogin.ui.kt.data;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class QRScanResult {
    private QRScanResult() {}
    /**
     * Every nested subclass calls this with null. The marker is ignored, and the call goes on to
     * the private constructor.
     */
    public QRScanResult(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class QRScanDefault extends QRScanResult {
        private final NasLoginInfoEntity entity;

        public QRScanDefault(NasLoginInfoEntity entity) {
            super(null);
            // A null entity throws a NullPointerException that names the parameter, so getEntity
            // never returns null.
            Intrinsics.checkNotNullParameter(entity, "entity");

            this.entity = entity;
        }

        public final NasLoginInfoEntity getEntity() {
            return this.entity;
        }
    }

    public static final class QRScanIdle extends QRScanResult {
        /**
         * Being stateless, this case is one shared object, so an identity check and an instanceof
         * check both match it.
         */
        public static final QRScanIdle INSTANCE = new QRScanIdle();
        private QRScanIdle() {
            super(null);
        }
    }

    public static final class QRScanInitial extends QRScanResult {
        private final NasLoginInfoEntity entity;

        public QRScanInitial(NasLoginInfoEntity entity) {
            super(null);
            Intrinsics.checkNotNullParameter(entity, "entity");

            this.entity = entity;
        }

        public final NasLoginInfoEntity getEntity() {
            return this.entity;
        }
    }

    public static final class QRScanNoPermission extends QRScanResult {
        public static final QRScanNoPermission INSTANCE = new QRScanNoPermission();
        private QRScanNoPermission() {
            super(null);
        }
    }

    public static final class QRScanNone extends QRScanResult {
        public static final QRScanNone INSTANCE = new QRScanNone();
        private QRScanNone() {
            super(null);
        }
    }

    public static final class QRScanOpenBrowser extends QRScanResult {
        private final String qrCode;

        public QRScanOpenBrowser(String qrCode) {
            super(null);
            // The same null check applies to the scanned text, so getQrCode never returns null.
            Intrinsics.checkNotNullParameter(qrCode, "qrCode");

            this.qrCode = qrCode;
        }

        public final String getQrCode() {
            return this.qrCode;
        }
    }

    public static final class QRScanSaved extends QRScanResult {
        private final List<NasLoginInfoEntity> list;

        public QRScanSaved(List<NasLoginInfoEntity> list) {
            super(null);
            Intrinsics.checkNotNullParameter(list, "list");

            // The list reference is stored as given, so later changes made through the caller's
            // reference show through getList.
            this.list = list;
        }

        public final List<NasLoginInfoEntity> getList() {
            return this.list;
        }
    }
}
