/*
 * A value class for one licence. All six fields take part in equals and hashCode, so two entries
 * with the same key but different text are not equal, and entries can be used as set members or
 * map keys. toString leaves out the licence text.
 */
package unnamed;

import java.util.Objects;

/**
 * A licence of the open-source libraries screen (aboutlibraries.json "licenses" entry): its name,
 * URL, year, SPDX id, text, and id, the key the libraries refer to it by.
 */
public final class LibraryInfo {
    public final String name;
    public final String url;
    public final String year;
    public final String spdxId;
    public final String licenseContent;
    public final String id;

    public LibraryInfo(String name, String url, String year, String spdxId, String licenseContent, String id) {
        this.name = name;
        this.url = url;
        this.year = year;
        this.spdxId = spdxId;
        this.licenseContent = licenseContent;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo that = (LibraryInfo) other;
        // Objects.equals and Objects.hash accept null fields, so an entry with missing values
        // still compares and hashes without failing.
        return Objects.equals(name, that.name) && Objects.equals(url, that.url) && Objects.equals(year, that.year)
                && Objects.equals(spdxId, that.spdxId) && Objects.equals(licenseContent, that.licenseContent)
                && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, year, spdxId, licenseContent, id);
    }

    @Override
    public String toString() {
        return "License(name=" + name + ", url=" + url + ", year=" + year + ", spdxId=" + spdxId + ", hash=" + id + ")";
    }
}
