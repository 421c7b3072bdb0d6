/*
 * Tests JsonStreams' reading of a JsonReader into a Gson tree, its writing of a tree to a
 * JsonWriter, and its adapting of an Appendable to a Writer. The helper read wraps the static
 * call; failure returns whatever RuntimeException JsonStreams.read throws and fails the test if
 * none is thrown, so tests can check both the exception type and its cause. Failures are expected
 * to split by source: truncated or malformed text becomes JsonSyntaxException, and a failing
 * reader becomes JsonIOException carrying the original IOException.
 */
package tattoo.on.my.photo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tattoo.on.my.photo.json.JsonStreams;

@RunWith(RobolectricTestRunner.class)
public class JsonStreamsTest {
    private static JsonElement read(String text) {
        return JsonStreams.read(new JsonReader(new StringReader(text)));
    }

    private static Throwable failure(Reader reader) {
        try {
            JsonStreams.read(new JsonReader(reader));
        } catch (RuntimeException e) {
            return e;
        }
        fail("no failure");
        // Never reached after fail(); it is only there so the method compiles.
        return null;
    }

    @Test
    public void readsATreeAndEmptyInputAsNull() {
        JsonElement tree = read("{\"a\":[1,2]}");
        assertEquals(2, tree.getAsJsonObject().getAsJsonArray("a").get(1).getAsInt());
        // Empty input returns the JsonNull singleton instead of throwing, so callers must test for
        // JsonNull, not null.
        assertSame(JsonNull.INSTANCE, read(""));
    }

    @Test
    public void brokenInputIsASyntaxFailureAndAReadErrorAnIoFailure() {
        // "{" ends in the middle of an object, so the cause is the reader's EOFException.
        Throwable truncated = failure(new StringReader("{"));
        assertTrue(truncated instanceof JsonSyntaxException);
        assertTrue(truncated.getCause() instanceof EOFException);
        Throwable malformed = failure(new StringReader("{\"a\":}"));
        assertTrue(malformed instanceof JsonSyntaxException);
        assertTrue(malformed.getCause() instanceof MalformedJsonException);
        // An unquoted property name must also fail as a syntax error.
        assertTrue(failure(new StringReader("{a:1}")) instanceof JsonSyntaxException);
        IOException disk = new IOException("disk");
        // A reader that throws the same IOException on every read, to check that it reaches the
        // caller unchanged as the cause.
        Throwable io = failure(new Reader() {
            @Override public int read(char[] buf, int off, int len) throws IOException { throw disk; }
            @Override public void close() {}
        });
        assertTrue(io instanceof JsonIOException);
        assertSame(disk, io.getCause());
    }

    @Test
    public void writesATreeThroughAnAppendable() throws IOException {
        StringBuilder sb = new StringBuilder();
        JsonStreams.write(JsonParser.parseString("{\"k\":[1,\"x\"]}"), new JsonWriter(JsonStreams.asWriter(sb)));
        // The output is compact: no spaces or indentation are added.
        assertEquals("{\"k\":[1,\"x\"]}", sb.toString());
    }

    @Test
    public void asWriterKeepsWritersAndAppendsCharRanges() throws IOException {
        StringWriter stringWriter = new StringWriter();
        // An argument that is already a Writer is returned as it is, without a wrapper.
        assertSame(stringWriter, JsonStreams.asWriter(stringWriter));
        StringBuilder sb = new StringBuilder();
        Writer writer = JsonStreams.asWriter(sb);
        assertTrue(writer instanceof JsonStreams.AppendableWriter);
        // write(buf, 3, 4) appends the four chars from offset 3 of "abcdefgh", that is "defg".
        writer.write("abcdefgh".toCharArray(), 3, 4);
        // Closing and flushing must not block later writes, since '!' is still appended after
        // close.
        writer.close();
        writer.flush();
        writer.write('!');
        assertEquals("defg!", sb.toString());
    }
}
