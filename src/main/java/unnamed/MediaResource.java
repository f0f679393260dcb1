/*
 * An immutable status record, built mostly through three factories that fill only the fields of
 * their status. data is null except on success; errorCode is 0 and errorDetail is null except on
 * error. No factory builds STATUS_UPDATED, so that status comes only from the public constructor.
 */
package unnamed;

/**
 * The gallery's load/change result as its observers read it: a status ("loading", "success",
 * "updated" or "error"), the data on success, and the NAS error code and detail on error.
 */
public final class MediaResource {
    public static final String STATUS_LOADING = "loading";
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_UPDATED = "updated";
    public static final String STATUS_ERROR = "error";

    public final String status;
    public final Object data;
    public final int errorCode;
    public final String errorDetail;

    public MediaResource(String status, Object data, int errorCode, String errorDetail) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    public static MediaResource loading() {
        return new MediaResource(STATUS_LOADING, null, 0, null);
    }

    public static MediaResource success(Object data) {
        return new MediaResource(STATUS_SUCCESS, data, 0, null);
    }

    public static MediaResource error(int errorCode, String errorDetail) {
        return new MediaResource(STATUS_ERROR, null, errorCode, errorDetail);
    }

    public boolean isSuccess() {
        // Putting the constant first keeps these checks false, rather than throwing, when status
        // is null.
        return STATUS_SUCCESS.equals(this.status);
    }

    public boolean isError() {
        return STATUS_ERROR.equals(this.status);
    }
}
