/*
 * Wraps Gson's JsonElement adapter to read and write whole JSON trees, and adapts any Appendable
 * to a Writer. read turns the reader's exceptions into Gson's unchecked JSON exceptions, keeping
 * an empty input apart from a broken one.
 */
package tattoo.on.my.photo.json;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonIOException;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;

public final class JsonStreams {
  public static JsonElement read(JsonReader reader) {
    boolean isEmpty = true;
    try {
      // peek reads up to the first token, so an EOF that happens while isEmpty is still true means
      // the input had no tokens at all.
      reader.peek();
      isEmpty = false;
      return TypeAdapters.JSON_ELEMENT.read(reader);
    } catch(EOFException e) {
      // an empty document reads as null, a truncated one is a syntax error
      if (isEmpty) {
        return JsonNull.INSTANCE;
      }
      throw new JsonSyntaxException(e);
    } catch(MalformedJsonException e) {
      throw new JsonSyntaxException(e);
    } catch(IOException e) {
      // EOFException and MalformedJsonException are both IOExceptions, so they have to be caught
      // first; only other I/O errors reach this branch.
      throw new JsonIOException(e);
    } catch(NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }

  public static void write(JsonElement value, JsonWriter writer) throws IOException {
    TypeAdapters.JSON_ELEMENT.write(writer, value);
  }

  public static Writer asWriter(Appendable appendable) {
    // A Writer is returned as is; for example, a StringBuilder gets wrapped.
    return appendable instanceof Writer
        ? (Writer) appendable
        : new AppendableWriter(appendable);
  }

  /**
   * Adapts an {@link Appendable} such as a {@link StringBuilder} or {@link
   * java.io.PrintWriter}
   * to the {@link java.io.Writer} interface.
   */
  public static final class AppendableWriter extends Writer {
    public final CharArraySequence buffer = new CharArraySequence();
    public final Appendable appendable;

    public AppendableWriter(Appendable appendable) {
      this.appendable = appendable;
    }

    /**
     * Appendable has no close or flush, so both do nothing, and the wrapped target is never closed
     * through this writer.
     */
    @Override public void close() {
    }

    @Override public void flush() {
    }

    @Override public void write(int i) throws IOException {
      appendable.append((char)i);
    }

    @Override public void write(char[] chars, int offset, int length) throws IOException {
      buffer.chars = chars;
      // One CharArraySequence is reused, pointing at the caller's array without copying it; append
      // takes an exclusive end, so offset 2 and length 3 append chars 2 through 4.
      appendable.append(buffer, offset, offset + length);
    }

    /** A mutable char sequence. */
    public static class CharArraySequence implements CharSequence {
      public char[] chars;

      @Override public char charAt(int i) {
        return chars[i];
      }

      @Override public int length() {
        // This is the whole array's length, not the slice being written.
        return chars.length;
      }

      @Override public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
      }
    }
  }
}
