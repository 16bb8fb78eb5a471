/* Stand-in backend (see BackendServer): reads multipart/form-data request bodies. */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a multipart body on its boundary into named parts kept in arrival order, where part
 * returns the first with a given name. Parsing expects CRLF line ends and takes the boundary as
 * all text after boundary= in the content type, quotes included.
 */
public final class Multipart {

  public static final class Part {
    public final String name;
    public final String filename;
    public final byte[] data;

    Part(String name, String filename, byte[] data) {
      this.name = name;
      this.filename = filename;
      this.data = data;
    }

    public String text() {
      return new String(data, StandardCharsets.UTF_8);
    }
  }

  private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
  private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

  public final List<Part> parts = new ArrayList<>();

  public Part part(String name) {
    for (Part part : parts) {
      if (part.name.equals(name)) {
        return part;
      }
    }
    return null;
  }

  /** A text field; absent reads as null. */
  public String text(String name) {
    Part part = part(name);
    return part == null ? null : part.text();
  }

  static Multipart parse(byte[] body, String contentType) {
    if (contentType == null || !contentType.startsWith("multipart/")) {
      throw new IllegalArgumentException("Se esperaba multipart/form-data.");
    }
    String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
    byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    Multipart multipart = new Multipart();
    int start = indexOf(body, delimiter, 0);
    while (start >= 0) {
      int headersStart = start + delimiter.length + 2;
      if (headersStart > body.length || body[start + delimiter.length] == '-') {
        break;
      }
      int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
      int next = indexOf(body, delimiter, headersEnd);
      String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
      byte[] data = new byte[next - 2 - (headersEnd + 4)];
      System.arraycopy(body, headersEnd + 4, data, 0, data.length);
      Matcher name = NAME.matcher(headers);
      Matcher filename = FILENAME.matcher(headers);
      multipart.parts.add(new Part(name.find() ? name.group(1) : "", filename.find() ? filename.group(1) : null, data));
      start = next;
    }
    return multipart;
  }

  private static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = from; i <= data.length - pattern.length; i++) {
      for (int j = 0; j < pattern.length; j++) {
        if (data[i + j] != pattern[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
  }
}
