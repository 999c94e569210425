// Stand-in for the shop backend, written for tests and local runs only.
package stub.shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One parsed request. Arguments may come from the query string, a form body, a JSON body or the
 * text parts of a multipart body; lookups try the JSON body first, then the other fields.
 */
final class Req {
    /** A file part of a multipart body. */
    record Part(String name, String fileName, String contentType, byte[] bytes) {
    }

    final String method;
    final String path;
    final Map<String, List<String>> fields = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    JsonObject json;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getRawPath();
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8);
        if (lower.startsWith("multipart/")) {
            parseMultipart(body, boundary(type));
        } else if (lower.contains("json") || (lower.isEmpty() && text.trim().startsWith("{"))) {
            if (!text.isBlank()) {
                JsonElement el;
                try {
                    el = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw Util.fail("请求体不是合法的JSON");
                }
                if (el.isJsonObject()) {
                    json = el.getAsJsonObject();
                }
            }
        } else {
            parseForm(text);
        }
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String boundary(String type) {
        for (String piece : type.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                return p.substring(9).replace("\"", "");
            }
        }
        throw Util.fail("multipart请求缺少boundary");
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = null;
            String fileName = null;
            String partType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.add(new Part(name, fileName, partType, content));
                } else {
                    fields.computeIfAbsent(name, k -> new ArrayList<>())
                            .add(new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The value of an argument as text, or null when it was not sent. */
    String str(String key) {
        if (json != null && json.has(key)) {
            JsonElement el = json.get(key);
            if (el.isJsonNull()) {
                return null;
            }
            return el.isJsonPrimitive() ? el.getAsString() : el.toString();
        }
        List<String> values = fields.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    String str(String key, String def) {
        String v = str(key);
        return Util.blank(v) ? def : v.trim();
    }

    int num(String key, int def) {
        String v = str(key);
        if (Util.blank(v)) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw Util.fail("参数" + key + "格式不正确");
        }
    }

    /** The text argument, refused when missing. */
    String need(String key) {
        String v = str(key);
        if (Util.blank(v)) {
            throw Util.fail("缺少参数" + key);
        }
        return v.trim();
    }

    /** All values of a repeated form key. */
    List<String> all(String key) {
        return fields.getOrDefault(key, List.of());
    }

    /** The values of indexed keys such as cateIds[0], cateIds[1], or a JSON array under the key. */
    List<String> indexed(String key) {
        List<String> out = new ArrayList<>();
        if (json != null && json.has(key) && json.get(key).isJsonArray()) {
            json.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        }
        out.addAll(all(key));
        for (Map.Entry<String, List<String>> e : fields.entrySet()) {
            if (e.getKey().startsWith(key + "[")) {
                out.addAll(e.getValue());
            }
        }
        out.removeIf(Util::blank);
        return out;
    }
}
