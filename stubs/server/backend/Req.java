package backend;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Part of the stand-in of the shop's backend: one request as the handlers see it — the normalised
 * path, the query and form parameters (urlencoded or multipart), the uploaded files and the user
 * the ticket belongs to (null when anonymous).
 */
final class Req {

    /** An uploaded file part. */
    static final class Upload {
        final String filename;
        final String contentType;
        final byte[] data;

        Upload(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String path;
    final Map<String, String> params;
    final Map<String, Upload> files;
    final String ticket;
    Model.User user;

    Req(String path, Map<String, String> params, Map<String, Upload> files, String ticket) {
        this.path = path;
        this.params = params;
        this.files = files;
        this.ticket = ticket;
    }

    /** The parameter trimmed, or "" when absent. */
    String s(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    boolean has(String name) {
        return !s(name).isEmpty();
    }

    int i(String name, int def) {
        try {
            return Integer.parseInt(s(name));
        } catch (NumberFormatException e) {
            try {
                return new BigDecimal(s(name)).intValue();
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    /** The parameter as a decimal, or null when it is not a number. */
    BigDecimal dec(String name) {
        try {
            return new BigDecimal(s(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
